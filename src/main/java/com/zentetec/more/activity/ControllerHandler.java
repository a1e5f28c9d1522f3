/*
 * Handles the gateway answer for each controller step, with the step type in msg.arg1 and the body
 * in msg.obj. A failed or unreadable answer closes the screen with result 100 and only a message.
 * Types 2 and 3 close with result 200 and the whole answer. Other types parse the body into a User
 * kept on the activity, then open the next screen for that type.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zentetec.more.bean.User;
import com.zentetec.more.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 调控流程的网关应答：失败带着该类型的失败码返回；开户、转账、授权、三合一打开下一步页面，充值、提现直接返回应答
 */
class ControllerHandler extends Handler {

	// The failure code of each type, indexed by type: 1 → 100 ... 6 → 700.
	private static final int[] CODES = { 100, 100, 300, 400, 500, 600, 700 };

	private final ControllerActivity activity;

	ControllerHandler(ControllerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		int type = msg.arg1;
		// The type indexes CODES, so it must be 0 to 6; type 4, for example, reports code 500.
		int code = CODES[type];
		Map<String, String> result = JsonUtil.toMap((String) msg.obj);
		// Only the exact string "1" counts as success, so a missing status fails too.
		if (result == null || !"1".equals(result.get("status"))) {
			// The failure map holds only message, so back puts just code and message into the
			// result.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("message", result == null ? "网络连接失败，请稍后重试" : result
					.get("message"));
			activity.back(code, 100, map);
			return;
		}
		if (type == 2 || type == 3) {
			activity.back(code, 200, result);
			return;
		}
		try {
			// The body is parsed again as a JSON object. If that, or a loanList element, fails,
			// handling stops here: no result is set and no screen opens.
			activity.user = parseUser(new JSONObject((String) msg.obj));
		} catch (Exception e) {
			return;
		}
		Intent intent;
		// Type 1 also forwards the activity's params; types 4 and 5 and any other type, such as 6,
		// each open their own screen with only the user.
		if (type == 1) {
			intent = new Intent(activity, BindActivity.class);
			intent.putExtra("params", activity.params);
		} else if (type == 4) {
			intent = new Intent(activity, AccountActivity.class);
		} else if (type == 5) {
			intent = new Intent(activity, AuthorizationActivity.class);
		} else {
			intent = new Intent(activity, ThreeinoneActivity.class);
		}
		intent.putExtra("user", activity.user);
		// The request code equals the type, so the result that comes back can be matched to the
		// step that started it.
		activity.startActivityForResult(intent, type);
	}

	/**
	 * The answer's keys are the User's field names; loanList is an array of objects, each kept as
	 * a map of strings.
	 */
	private User parseUser(JSONObject json) throws Exception {
		User user = new User();
		// optInt gives 0 and optString gives an empty string for a missing key, so absent fields
		// leave defaults instead of throwing.
		user.setFlag(json.optInt("flag"));
		user.setCardType(json.optInt("cardType"));
		user.setName(json.optString("name"));
		user.setRealname(json.optString("realname"));
		user.setIdcard(json.optString("idcard"));
		user.setEmail(json.optString("email"));
		user.setMobile(json.optString("mobile"));
		user.setCompanyName(json.optString("companyName"));
		user.setPlatformName(json.optString("platformName"));
		user.setPlatformAccount(json.optString("platformAccount"));
		user.setMddAccount(json.optString("mddAccount"));
		user.setRid(json.optString("rid"));
		user.setMid(json.optString("mid"));
		user.setRecordId(json.optString("recordId"));
		user.setLoanjsonList(json.optString("loanjsonList"));
		user.setSmid(json.optString("smid"));
		user.setAuthorizeOpened(json.optString("authorizeOpened"));
		user.setAuthorizeOpen(json.optString("authorizeOpen"));
		user.setAuthorizeClose(json.optString("authorizeClose"));
		user.setAuthorizeTypeOpen(json.optString("authorizeTypeOpen"));
		user.setAuthorizeTypeClose(json.optString("authorizeTypeClose"));
		user.setNotifyURL(json.optString("notifyURL"));
		user.setRandomTimeStamp(json.optString("randomTimeStamp"));
		user.setRemark1(json.optString("remark1"));
		user.setRemark2(json.optString("remark2"));
		user.setRemark3(json.optString("remark3"));
		user.setSignInfo(json.optString("signInfo"));
		user.setBankName(json.optString("bankName"));
		user.setCardNo(json.optString("cardNo"));
		user.setCityInfo(json.optString("cityInfo"));
		user.setBranchBankName(json.optString("branchBankName"));
		user.setAmount(json.optString("amount"));
		// Without a loanList array, the user's loan list stays unset. An element that is not an
		// object makes getJSONObject throw to the caller.
		JSONArray rows = json.optJSONArray("loanList");
		if (rows != null) {
			List<Map<String, String>> list = new ArrayList<Map<String, String>>();
			for (int i = 0; i < rows.length(); i++) {
				list.add(JsonUtil.toMap(rows.getJSONObject(i).toString()));
			}
			user.setLoanList(list);
		}
		return user;
	}
}

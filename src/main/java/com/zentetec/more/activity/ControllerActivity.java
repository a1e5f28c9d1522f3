/*
 * Reads a ParamMap and an integer type from the intent, checks the required keys for that type and
 * starts the matching server request on a BaseThread given a ControllerHandler. A progress dialog
 * stays up during this, and the startActivityForResult override closes it when a next screen is
 * launched. A screen started from here reports back through onActivityResult, which relays its
 * result to the caller and finishes. Missing params, a null map or an unknown type end through
 * back with the message 参数错误.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zentetec.more.R;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.ParamMap;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调控流程选择类
 */
public class ControllerActivity extends BaseActivity {

	User user;
	List list;

	ParamMap params;

	ProgressDialog progressDialog;

	int lastType = -1;

	Handler handler = new ControllerHandler(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The child's result code and data pass through unchanged, so the caller sees what the
		// last screen set.
		setResult(resultCode, data);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_controller);

		// Shown before any check; error paths leave through back, and the startActivityForResult
		// override below dismisses it when a screen is launched.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(
				R.string.dialog_message));
		progressDialog.setCancelable(false);
		progressDialog.show();

		initTitle(findViewById(R.id.controller_title), "示例钱包托管系统", null);

		params = (ParamMap) getIntent().getSerializableExtra("params");

		// Defaults to -1 when the extra is absent, which reaches the parameter-error branch.
		int type = getIntent().getIntExtra("type", -1);// 获取类型

		if (params != null) {// 有参数

			Map paramMap = params.getMap();
			if (paramMap != null) {// 是否有参数
				// phone is written into the caller's map before validation, so every request below
				// carries phone=1.
				paramMap.put("phone", "1");
				// 开户
				if (type == 1) {
					// 开户验证参数 必填项
					if (checkRequiredParams(Conts.getKaihuMustParams(),
							paramMap, 100)) {
						// Each type has its own required keys from Conts and its own callback flag
						// for checkRequiredParams: 100, 300, 400, 500, 600 and 700 for types 1 to
						// 6. Each thread's type equals the intent's type.
						String action = Conts.getKaihuAction();
	
						BaseThread thread = new BaseThread(handler, paramMap,
								BaseHttpClient.getHttpClient());
						thread.setAction(action);
						thread.setType(1);
						thread.start();
	
					}
	
				} else if (type == 2) {// 充值
					// 充值验证参数 必填项
					if (checkRequiredParams(Conts.getToloanRechargeParams(),
							paramMap, 300)) {
						String action = Conts.getRechargeAction();
	
						BaseThread thread = new BaseThread(handler, paramMap,
								BaseHttpClient.getHttpClient());
						thread.setAction(action);
						thread.setType(2);
						thread.start();
	
					}
	
				} else if (type == 3) {// 提现
					if (checkRequiredParams(Conts.getDepositMustParams(),
							paramMap, 400)) {
						String action = Conts.getWidthdrawDepositAction();
	
						BaseThread thread = new BaseThread(handler, paramMap,
								BaseHttpClient.getHttpClient());
						thread.setAction(action);
						thread.setType(3);
						thread.start();
	
					}
	
				} else if (type == 4) {// 转账
					if (checkRequiredParams(Conts.getLoadMustParams(),
							paramMap, 500)) {
						String action = Conts.getLoanAction();
	
						BaseThread thread = new BaseThread(handler, paramMap,
								BaseHttpClient.getHttpClient());
						thread.setAction(action);
						thread.setType(4);
						thread.start();
	
					}
	
				} else if (type == 5) {// 授权
					if (checkRequiredParams(Conts.getAuthorizationParams(),
							paramMap, 600)) {
						String action = Conts.getAuthorizationAction();
	
						BaseThread thread = new BaseThread(handler, paramMap,
								BaseHttpClient.getHttpClient());
						thread.setAction(action);
						thread.setType(5);
						thread.start();
	
					}
	
				} else if (type == 6) {// 三合一
					if (checkRequiredParams(Conts.getThreeInoneParams(),
							paramMap, 700)) {
						// Type 6 also requires Action to be "1", "2" or "5"; for example, "3"
						// passes the key check but ends in back(700, 100, ...) and starts no
						// request.
						String action = (String) paramMap.get("Action");
						if ("1".equals(action) || "2".equals(action)
								|| "5".equals(action)) {
	
							BaseThread thread = new BaseThread(handler,
									paramMap, BaseHttpClient.getHttpClient());
							thread.setAction(Conts.getThreeInOne());
							thread.setType(6);
							thread.start();
	
						} else {
							Map<String, Object> map = new HashMap<String, Object>();
							map.put("message", "Action参数必须为1或者2或者5");
							back(700, 100, map);
						}
	
					}
	
				} else {// 参数错误
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("message", "参数错误");
					back(100, -1, map);
				}
			} else {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("message", "参数错误");
				back(100, -1, map);
			}
		} else {// 无参数
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("message", "参数错误");
			back(100, -1, map);
		}

	}

	/**
	 * Walks requiredParams in order and stops at the first key whose value StringUtil.isEmpty
	 * reports empty. For example, required {"A","B"} with B blank calls back once with "B参数不符合规范"
	 * and returns false, so the caller starts no thread. Values are cast to String, so a
	 * non-String value under a required key throws ClassCastException.
	 */
	private boolean checkRequiredParams(String[] requiredParams, Map param,
			int callbackFlag) {
		boolean ok = true;
		for (String key : requiredParams) {
			if (StringUtil.isEmpty((String) param.get(key))) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("message", key + "参数不符合规范");
				back(callbackFlag, 100, map);
				ok = false;
				break;
			}
		}
		return ok;
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		// Any launch from this activity closes the dialog opened in onCreate, right after the
		// super call.
		progressDialog.dismiss();
	}
}

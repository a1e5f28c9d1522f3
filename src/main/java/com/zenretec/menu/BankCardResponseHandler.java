/*
 * Drives UserInfoFragment's loading dialog around a bank card or withdrawal info request: the
 * dialog shows when the request starts and is dismissed on success or failure. A reply with status
 * 1 goes to decodeTheUserCardInfo; any other status shows the server's message as a toast.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 请求服务获得银行卡信息（提现信息同样处理）
 */
class BankCardResponseHandler extends JsonHttpResponseHandler {

	final UserInfoFragment userInfoFragment;

	BankCardResponseHandler(UserInfoFragment userInfoFragment) {
		super();
		this.userInfoFragment = userInfoFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, e, errorResponse);

		userInfoFragment.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		super.onStart();

		userInfoFragment.showLoadingDialogNoCancle("请稍后努力加载中...");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);

		userInfoFragment.dismissLoadingDialog();

		MyLog.e("银行卡信息", response.toString());
		try {
			// A reply missing status or message throws JSONException, which is only printed, so
			// the user sees nothing.
			if (response.getInt("status") == 1) {
				userInfoFragment.decodeTheUserCardInfo(response);
			} else {
				userInfoFragment.showCustomToast(response.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Drives the user info request on screen: a loading dialog that the user can't cancel opens when
 * the request starts and closes on either success or failure. A success body whose status is 1
 * fills the fragment with the user's data. Any other status shows the server's message and asks
 * the fragment to log in again.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 请求服务获得用户信息
 */
class UserInfoResponseHandler extends JsonHttpResponseHandler {

	final UserInfoFragment userInfoFragment;

	UserInfoResponseHandler(UserInfoFragment userInfoFragment) {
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

		MyLog.e("用户信息", response.toString());
		try {
			// 状态1显示用户信息，否则提示并重新登录
			if (response.getInt("status") == 1) {
				userInfoFragment.updateUserInfo(response);
			} else {
				userInfoFragment.showCustomToast(response.getString("message"));
				userInfoFragment.login(1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Shows UserInfoFragment's loading dialog while an avatar upload runs and closes it on success or
 * failure. On success the server's message is shown as a toast whatever the status; a failure
 * shows nothing more.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 上传头像的结果
 */
class PhotoUploadHandler extends JsonHttpResponseHandler {

	final UserInfoFragment userInfoFragment;

	PhotoUploadHandler(UserInfoFragment userInfoFragment) {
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

		userInfoFragment.showLoadingDialogNoCancle("正在上传头像...");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);

		userInfoFragment.dismissLoadingDialog();

		MyLog.e("上传头像", response.toString());
		try {
			// A reply without a message throws JSONException, which is only printed.
			userInfoFragment.showCustomToast(response.getString("message"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Handles the JSON reply to ModifyUserPWDActivity's password-change request. onStart shows a
 * non-cancelable loading dialog. onSuccess toasts the server's message and closes the activity
 * when status is 1. Both onSuccess and onFailure dismiss the dialog.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class ModifyPwdResponseHandler extends JsonHttpResponseHandler {
	final ModifyUserPWDActivity activity;

	ModifyPwdResponseHandler(ModifyUserPWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.dismissLoadingDialog();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			if (statusCode == 200) {
				if (null != response) {
					// A response with no status key produces no toast at all; a status other than
					// 1 shows the message and the screen stays open.
					if (response.has("status")) {
						if (response.getInt("status") == 1) {
							activity.showCustomToast(response.getString("message"));
							activity.finish();
						} else {
							activity.showCustomToast(response.getString("message"));
						}
					}
				} else {
					activity.showCustomToast(R.string.toast_error);
				}
				MyLog.e("找回密码---1", response.toString());
			}
		} catch (Exception e) {
		}
		// Sits after the try block so the dialog closes even when parsing throws.
		activity.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoadingDialogNoCancle(activity.getResources().getString(
				R.string.loading));
	}
}

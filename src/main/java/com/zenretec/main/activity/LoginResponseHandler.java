/*
 * Handles the reply to the login post. A loading dialog covers the request. On status 1 the uid is
 * stored in Default and the login screen returns RESULT_OK and closes.
 */
package com.zenretec.main.activity;

import android.app.Activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.util.Default;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 登录回调：成功时记下用户并返回
 */
class LoginResponseHandler extends JsonHttpResponseHandler {
	final loginActivity activity;

	LoginResponseHandler(loginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoadingDialogNoCancle(activity.getResources().getString(
				R.string.loading));
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		// Failures with a JSON body or with none both arrive here through the app's base handler.
		// Only a generic error toast is shown.
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.dismissLoadingDialog();
		activity.showCustomToast(R.string.toast_error);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		activity.dismissLoadingDialog();
		try {
			if (response.getInt("status") == 1) {
				// getLong throws if uid is missing. In that case userId, layout_type and the
				// result are all skipped, and the screen stays open.
				Default.userId = response.getLong("uid");
				Default.layout_type = 1;
				activity.setResult(Activity.RESULT_OK);
				activity.finish();
			} else {
				activity.showCustomToast(response.getString("message"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

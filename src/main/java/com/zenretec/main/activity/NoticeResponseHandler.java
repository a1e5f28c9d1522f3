/*
 * Handles notice-list replies. A loading dialog covers each request, both list spinners stop on
 * either outcome, and a good reply goes to NoticeActivity.initData.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 说明：新闻数据解析
 * 
 */
class NoticeResponseHandler extends JsonHttpResponseHandler {
	final NoticeActivity activity;

	NoticeResponseHandler(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.dismissLoadingDialog();
		activity.listView.onRefreshComplete();
		activity.listView.onLoadMoreComplete();
		// responseString carries the JSON body or the error's text from the app's base handler,
		// and the toast shows it as is.
		activity.showCustomToast(responseString);
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showLoadingDialogNoCancle(activity.getResources().getString(
				R.string.loading));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		activity.listView.onRefreshComplete();
		activity.listView.onLoadMoreComplete();
		try {
			// Checks the HTTP code, then the body's status; only 200 with status 1 reaches
			// initData.
			if (statusCode == 200) {
				if (response.getInt("status") == 1) {
					activity.initData(response);
				} else {
					activity.showCustomToast(response.getString("message"));
				}
			} else {
				activity.showCustomToast(R.string.toast_error);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Dismissed last; the catch above ensures this line runs even when the reply is malformed.
		activity.dismissLoadingDialog();
	}
}

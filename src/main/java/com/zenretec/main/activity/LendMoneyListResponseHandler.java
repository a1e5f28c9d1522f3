/*
 * Receives the JSON reply to LendMoneyRecordActivity's loan-list request. onStart shows a
 * non-cancelable loading dialog. Both onSuccess and onFailure close that dialog and end the list's
 * refresh and load-more states. On success, a status-1 response goes to initData; any other reply,
 * and every failure, ends in a toast.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class LendMoneyListResponseHandler extends JsonHttpResponseHandler {
	final LendMoneyRecordActivity activity;

	LendMoneyListResponseHandler(LendMoneyRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			activity.dismissLoadingDialog();
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
			// Only HTTP 200 is examined, and any other code gets the generic error toast. A
			// missing status or message key throws JSONException, which is caught and printed; the
			// dialog has already been dismissed above.
			if (statusCode == 200) {
				MyLog.e("用户借款信息列表：", response.toString());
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
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.dismissLoadingDialog();
		activity.listView.onRefreshComplete();
		activity.listView.onLoadMoreComplete();
		activity.showCustomToast(responseString);
	}
}

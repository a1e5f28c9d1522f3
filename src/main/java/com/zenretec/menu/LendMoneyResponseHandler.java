/*
 * Handles the result of the LendMoneyFragment's request, with a loading dialog that cannot be
 * cancelled while it runs. A status-1 response shows the server message and switches the main tab
 * activity to its index view. Any other status shows the message only, and a non-200 code shows
 * the failtip string.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @description 请求服务获得数据
 */
class LendMoneyResponseHandler extends JsonHttpResponseHandler {

	final LendMoneyFragment lendMoneyFragment;

	LendMoneyResponseHandler(LendMoneyFragment lendMoneyFragment) {
		super();
		this.lendMoneyFragment = lendMoneyFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,
			String responseString, Throwable e) {
		// This overrides the failure variant that carries a String body, while the other handlers
		// in this package override the JSONObject variant.
		super.onFailure(statusCode, headers, responseString, e);

		lendMoneyFragment.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		super.onStart();

		lendMoneyFragment.showLoadingDialogNoCancle(lendMoneyFragment
				.getResources().getString(R.string.waitloading));

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {

			MyLog.e("我发布借款从服务器获得的数据", response.toString());

			if (statusCode == 200) {

				if (response.getInt("status") == 1) { // 走向首页项目列表
					lendMoneyFragment.showCustomToast(response
							.getString("message"));

					// mainTabActivity is read through a static field; if it is null, the
					// NullPointerException lands in the catch below and the dialog is still
					// dismissed.
					MainTabActivity.mainTabActivity.IndexView();

				} else {
					lendMoneyFragment.showCustomToast(response
							.getString("message"));
				}
			} else {

				lendMoneyFragment.showCustomToast(R.string.failtip);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
		// Sits after the catch, so the dialog closes on every success path, including a parse
		// error.
		lendMoneyFragment.dismissLoadingDialog();
	}

}

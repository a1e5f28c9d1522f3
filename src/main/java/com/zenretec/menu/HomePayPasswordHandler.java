/*
 * Handles the HomeFragment's query for a payment PIN. If has_pin is true the response goes to
 * showZQDialog; if it is false a toast asks the user to set one first; a non-200 code shows the
 * failtip string. The loading dialog opened in onStart is dismissed on every outcome.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @description 查询是否已设置支付密码
 */
class HomePayPasswordHandler extends JsonHttpResponseHandler {

	final HomeFragment homeFragment;

	HomePayPasswordHandler(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {

		// On failure the list is also redrawn and its refresh and load-more indicators end, as in
		// the list-loading handlers of this package.
		super.onFailure(statusCode, headers, e, errorResponse);

		homeFragment.adapter.notifyDataSetChanged();

		homeFragment.listView.onRefreshComplete();

		homeFragment.adapter.notifyDataSetChanged();

		homeFragment.listView.onLoadMoreComplete();
		homeFragment.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		super.onStart();

		homeFragment.showLoadingDialogNoCancle(homeFragment.getResources()
				.getString(R.string.waitloading));

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			if (statusCode == 200) {
				homeFragment.dismissLoadingDialog();
				// getBoolean throws if has_pin is missing or is not a boolean value; no dialog or
				// toast is shown then, only the final dismissal runs.
				boolean has_paypassword = response.getBoolean("has_pin");
				if (!has_paypassword) {

					homeFragment.showCustomToast("请先设置支付密码！");
				} else {

					homeFragment.showZQDialog(response);
				}
			} else {
				homeFragment.showCustomToast(R.string.failtip);
			}
			homeFragment.dismissLoadingDialog();
		} catch (Exception e) {

			e.printStackTrace();
		}
		// Sits after the catch, so the dialog closes on every success path, including a caught
		// exception.
		homeFragment.dismissLoadingDialog();

	}

}

/*
 * Handles requests that add or update the InvestFragment's list. Status 1 passes the response to
 * updateAddInfo, any other status shows the server message, and a non-200 code shows the failtip
 * string. ListInfo is not cleared on a non-1 status, so the rows already shown stay in place.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @description 请求服务获得更新的数据
 */
class InvestUpdateResponseHandler extends JsonHttpResponseHandler {

	final InvestFragment investFragment;

	InvestUpdateResponseHandler(InvestFragment investFragment) {
		super();
		this.investFragment = investFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {
		// Failure keeps the current rows, redraws them and ends both pull indicators, so the list
		// can be pulled again.
		super.onFailure(statusCode, headers, e, errorResponse);
		investFragment.adapter.notifyDataSetChanged();
		investFragment.listView.onRefreshComplete();
		investFragment.adapter.notifyDataSetChanged();
		investFragment.listView.onLoadMoreComplete();
		investFragment.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		super.onStart();
		investFragment.showLoadingDialogNoCancle(investFragment.getResources()
				.getString(R.string.waitloading));

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		try {
			if (statusCode == 200) {

				// Example: a response with status 0 only shows its message, and the list stays
				// exactly as it was.
				if (response.getInt("status") == 1) {
					investFragment.updateAddInfo(response);
				} else {

					investFragment.showCustomToast(response.getString("message"));
				}
			} else {
				investFragment.showCustomToast(R.string.failtip);
			}
			investFragment.dismissLoadingDialog();
		} catch (Exception e) {

			e.printStackTrace();
		}
		// These also run after a caught exception, so the dialog closes and both list indicators
		// end even when parsing fails.
		investFragment.dismissLoadingDialog();
		investFragment.listView.onRefreshComplete();
		investFragment.listView.onLoadMoreComplete();

	}

}

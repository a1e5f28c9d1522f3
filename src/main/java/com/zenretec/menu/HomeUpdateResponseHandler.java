/*
 * Handles requests that add or update the HomeFragment's list data. Status 1 passes the response
 * to updateAddInfo, any other status shows the server message, and a non-200 code shows the
 * failtip string. Unlike the first-load handler it leaves ListInfo alone on a non-1 status, so the
 * rows already shown stay in place.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * @description 请求服务获得更新的数据
 */
class HomeUpdateResponseHandler extends JsonHttpResponseHandler {

	final HomeFragment homeFragment;

	HomeUpdateResponseHandler(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {

		// Failure keeps the current rows, redraws them and ends both pull indicators, so the user
		// can try again.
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

				// A missing status or message key throws JSONException, which lands in the catch
				// below.
				if (response.getInt("status") == 1) {
					homeFragment.updateAddInfo(response);

				} else {

					homeFragment.showCustomToast(response.getString("message"));
				}
			} else {
				homeFragment.showCustomToast(R.string.failtip);
			}
			homeFragment.dismissLoadingDialog();
		} catch (Exception e) {

			e.printStackTrace();
		}
		// These also run after a caught exception, so a parse error still closes the dialog and
		// ends both list indicators.
		homeFragment.dismissLoadingDialog();
		homeFragment.listView.onRefreshComplete();
		homeFragment.listView.onLoadMoreComplete();

	}

}

/*
 * Handles the HomeFragment's first list request. When the request starts it shows a loading dialog
 * that cannot be cancelled. When it finishes, a status-1 response goes to initData, and any other
 * status shows the server message and empties ListInfo. Either way the adapter is then redrawn and
 * both list indicators end.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 请求服务获得数据
 */
class HomeInitDataHandler extends JsonHttpResponseHandler {

	final HomeFragment homeFragment;

	HomeInitDataHandler(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {

		// A failed request keeps the rows already loaded, but still ends both pull indicators so
		// the list does not stay in a loading state.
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

		homeFragment.showLoadingDialogNoCancle("请稍后努力加载中...");

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		homeFragment.dismissLoadingDialog();

		MyLog.e("statusCode=" + statusCode + "--headers=" + headers.toString()
				+ "--json=" + response.toString());
		// With a non-200 code, or when getInt or getString throws, only the dismissLoadingDialog
		// call above has run, and the list indicators are left as they were.
		try {
			if (statusCode == 200) {

				if (response.getInt("status") == 1) {
					homeFragment.initData(response);

				} else {

					homeFragment.showCustomToast(response.getString("message"));

					homeFragment.ListInfo.clear();
				}

				homeFragment.dismissLoadingDialog();

				homeFragment.adapter.notifyDataSetChanged();

				homeFragment.listView.onRefreshComplete();

				homeFragment.listView.onLoadMoreComplete();
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}

	}
}

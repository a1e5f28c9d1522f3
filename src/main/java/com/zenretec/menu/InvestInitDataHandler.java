/*
 * Handles the InvestFragment's list request. It shows a loading dialog that cannot be cancelled
 * when the request starts. A status-1 response goes to initData, and any other status shows the
 * server message and empties ListInfo. After either, the adapter is redrawn and both list
 * indicators end.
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
class InvestInitDataHandler extends JsonHttpResponseHandler {

	final InvestFragment investFragment;

	InvestInitDataHandler(InvestFragment investFragment) {
		super();
		this.investFragment = investFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {

		// A failed request keeps the loaded rows but redraws the list and ends both pull
		// indicators, so the list is not left waiting.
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

		investFragment.showLoadingDialogNoCancle("请稍后努力加载中...");

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {

		super.onSuccess(statusCode, headers, response);

		investFragment.dismissLoadingDialog();

		MyLog.e("statusCode=" + statusCode + "--headers=" + headers.toString()
				+ "--json=" + response.toString());
		try {
			// With a non-200 code, or when a key is missing and JSONException is thrown, only the
			// earlier dismissal has run, and ListInfo and the indicators are not touched.
			if (statusCode == 200) {

				if (response.getInt("status") == 1) {
					investFragment.initData(response);

				} else {

					investFragment.showCustomToast(response.getString("message"));

					investFragment.ListInfo.clear();
				}

				investFragment.dismissLoadingDialog();

				investFragment.adapter.notifyDataSetChanged();

				investFragment.listView.onRefreshComplete();

				investFragment.listView.onLoadMoreComplete();
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}
}

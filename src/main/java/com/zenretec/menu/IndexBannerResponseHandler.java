/*
 * Loads the IndexFragment's banners. A status-1 response goes to initBannerData and the fragment's
 * adapter is redrawn, while any other status shows the server message. The loading dialog opened
 * in onStart is dismissed on failure and as the first step of onSuccess.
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
class IndexBannerResponseHandler extends JsonHttpResponseHandler {

	final IndexFragment indexFragment;

	IndexBannerResponseHandler(IndexFragment indexFragment) {
		super();
		this.indexFragment = indexFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {

		super.onFailure(statusCode, headers, e, errorResponse);

		indexFragment.dismissLoadingDialog();
	}

	@Override
	public void onStart() {
		super.onStart();

		indexFragment.showLoadingDialogNoCancle("请稍后努力加载中...");

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			JSONObject response) {

		super.onSuccess(statusCode, headers, response);

		indexFragment.dismissLoadingDialog();

		MyLog.e("statusCode=" + statusCode + "--headers=" + headers.toString()
				+ "--json=" + response.toString());
		try {
			// A non-200 code, or a JSONException from a missing key, skips both branches, and the
			// banner data stays as it was.
			if (statusCode == 200) {

				if (response.getInt("status") == 1) {

					indexFragment.initBannerData(response);

					// 刷新适配器
					indexFragment.adapter.notifyDataSetChanged();
				} else {

					indexFragment.showCustomToast(response.getString("message"));

				}

				indexFragment.dismissLoadingDialog();
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}
}

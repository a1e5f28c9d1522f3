/*
 * Receives one page of the category list and merges it into IndexTouZiActivity through addData,
 * using the page this handler was created for.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类列表回调
 */
class IndexTouZiListHandler extends JsonHttpResponseHandler {
    final IndexTouZiActivity activity;
    private final int page;

    IndexTouZiListHandler(IndexTouZiActivity activity, int page) {
        super();
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // The base class passes the failure on to the String form. Both spinners are stopped
        // because the request may have come from either refresh or load-more.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.showCustomToast(R.string.TipConnectionFailed);
        activity.listView.onRefreshComplete();
        activity.listView.onLoadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // Only status 1 changes the list. Otherwise the server's message is shown and the list
            // is kept as it is.
            if (response.getInt("status") == 1) {
                activity.addData(response, page);
            } else {
                activity.showCustomToast(response.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after a status error or a JSON error too, so the list does not stay in its
        // loading state after a reply.
        activity.listView.onRefreshComplete();
        activity.listView.onLoadMoreComplete();
    }
}

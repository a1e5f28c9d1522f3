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
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(i, headers, throwable, jsonObject);
        activity.showCustomToast(R.string.TipConnectionFailed);
        activity.listView.onRefreshComplete();
        activity.listView.onLoadMoreComplete();
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        try {
            if (jsonObject.getInt("status") == 1) {
                activity.addData(jsonObject, page);
            } else {
                activity.showCustomToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.listView.onRefreshComplete();
        activity.listView.onLoadMoreComplete();
    }
}

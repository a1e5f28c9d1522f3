package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资记录回调：isUpdate为true时追加，否则重建列表
 */
class InvestLogResponseHandler extends JsonHttpResponseHandler {
    final tzDetailsListActivity activity;
    private final boolean isUpdate;

    InvestLogResponseHandler(tzDetailsListActivity activity, boolean isUpdate) {
        super();
        this.activity = activity;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(i, headers, throwable, jsonObject);
        activity.showCustomToast(R.string.TipConnectionFailed);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        try {
            if (jsonObject.getInt("status") == 1) {
                if (isUpdate) {
                    activity.addData(jsonObject);
                } else {
                    activity.updateData(jsonObject);
                }
            } else {
                activity.showCustomToast(jsonObject.getString("message"));
                activity.handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

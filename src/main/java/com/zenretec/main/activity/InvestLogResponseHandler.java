/*
 * Handles replies to the investment-log request. A good reply goes to addData for load-more or to
 * updateData for refresh, as chosen by the flag fixed when the handler was made.
 */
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
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        // After the base class handles the failure, a toast is shown and message 1 on the
        // activity's handler stops the spinners.
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.showCustomToast(R.string.TipConnectionFailed);
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            // Only status 1 changes the list. On success the spinners are not stopped here; a
            // status error stops them through message 1.
            if (response.getInt("status") == 1) {
                if (isUpdate) {
                    activity.addData(response);
                } else {
                    activity.updateData(response);
                }
            } else {
                activity.showCustomToast(response.getString("message"));
                activity.handler.sendEmptyMessage(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

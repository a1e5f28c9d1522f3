/*
 * Loads the detail of one item for itemInfo3_1Activity. A loading dialog that cannot be canceled
 * is shown when the request starts and is dismissed on either outcome before the reply is used.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目详情回调
 */
class ItemInfoResponseHandler extends JsonHttpResponseHandler {
    final itemInfo3_1Activity activity;

    ItemInfoResponseHandler(itemInfo3_1Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        activity.dismissLoadingDialog();
        activity.showCustomToast(R.string.TipConnectionFailed);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog cannot be canceled, so the user waits until the success or failure callback
        // dismisses it.
        activity.showLoadingDialogNoCancle(activity.getResources().getString(R.string.PleaseWaiting));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // Dismissed before parsing, so a status error or bad JSON does not leave the dialog
        // showing.
        activity.dismissLoadingDialog();
        try {
            if (response.getInt("status") == 1) {
                // Only status 1 reaches updateInfo; otherwise the server's message is shown in a
                // toast.
                activity.updateInfo(response);
            } else {
                activity.showCustomToast(response.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

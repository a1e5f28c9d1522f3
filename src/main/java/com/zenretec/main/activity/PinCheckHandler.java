/*
 * Handles the reply to a payment-password check for IndexTouZiActivity. A non-cancelable loading
 * dialog shows when the request starts. On success it opens the creditor-transfer dialog if the
 * account has a payment password, or toasts that one must be set first. Failures toast the raw
 * response text.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 验证支付密码回调
 */
class PinCheckHandler extends JsonHttpResponseHandler {
    /**
     * Activity whose dialogs and toasts every callback drives.
     */
    final IndexTouZiActivity activity;

    PinCheckHandler(IndexTouZiActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.dismissLoadingDialog();
        activity.showCustomToast(responseString);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoadingDialogNoCancle(activity.getResources().getString(R.string.PleaseWaiting));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (statusCode == 200) {
                activity.dismissLoadingDialog();
                // getBoolean throws JSONException when "has_pin" is missing or not readable as a
                // boolean; the catch below swallows it and no dialog opens.
                if (response.getBoolean("has_pin")) {
                    activity.showZQDialog(response);
                } else {
                    activity.showCustomToast("请先设置支付密码！");
                }
            } else {
                activity.showCustomToast(R.string.TipConnectionFailed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after the try block on each path, including a caught exception, so the loading
        // dialog opened in onStart gets closed.
        activity.dismissLoadingDialog();
    }
}

/*
 * Handles the reply to a request to buy a creditor transfer, started from IndexTouZiActivity. A
 * status of 1 switches Conts' service URL to the transfer host, builds a qddItem from the response
 * and hands it to the activity's startTransfer. Any other status toasts the server's message. The
 * payment-password dialog and the loading dialog are closed once the response is handled.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.item.qddItem;
import com.zentetec.more.basil.Conts;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买债权转让回调
 */
class TransferInitHandler extends JsonHttpResponseHandler {
    final IndexTouZiActivity activity;

    TransferInitHandler(IndexTouZiActivity activity) {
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
                // Only status 1 counts as success. If getInt or getString throws, the pinDialog
                // dismissal below is skipped, but the loading dialog still closes.
                if (response.getInt("status") == 1) {
                    // Changed before initTransfer and startTransfer run, so any later read of
                    // Conts' service URL sees the transfer host.
                    Conts.setServiceUrl("https://transfer.moneymoremore.com");
                    qddItem item = new qddItem();
                    item.initTransfer(response);
                    activity.startTransfer(item);
                } else {
                    activity.showCustomToast(response.getString("message"));
                }
            } else {
                activity.showCustomToast(R.string.TipConnectionFailed);
            }
            // Runs for both status outcomes and for non-200 codes, so the password prompt closes
            // whether or not the purchase started.
            activity.pinDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.dismissLoadingDialog();
    }
}

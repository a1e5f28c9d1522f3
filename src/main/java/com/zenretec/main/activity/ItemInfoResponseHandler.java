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
    public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
        super.onFailure(i, headers, throwable, jsonObject);
        activity.dismissLoadingDialog();
        activity.showCustomToast(R.string.TipConnectionFailed);
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoadingDialogNoCancle(activity.getResources().getString(R.string.PleaseWaiting));
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
        super.onSuccess(i, headers, jsonObject);
        activity.dismissLoadingDialog();
        try {
            if (jsonObject.getInt("status") == 1) {
                activity.updateInfo(jsonObject);
            } else {
                activity.showCustomToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

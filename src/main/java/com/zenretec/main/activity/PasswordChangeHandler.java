/*
 * Shared reply handler for forms that change account settings. It shows a loading dialog during
 * the request and shows the server's message in a toast. It closes the screen only when the reply
 * is 200 with status 1. The transaction-password and email handlers reuse it unchanged.
 */
package com.zenretec.main.activity;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.BaseActivity;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 修改登录密码的结果：成功提示后关闭页面；交易密码与关联邮箱的结果同样处理
 */
class PasswordChangeHandler extends JsonHttpResponseHandler {
    /**
     * Any BaseActivity fits, since only its toast, dialog and finish are used.
     */
    final BaseActivity activity;

    PasswordChangeHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showLoadingDialogNoCancle(activity.getResources().getString(
                R.string.loading));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
            String responseString, Throwable throwable) {
        // A failure only closes the dialog; no toast is shown here.
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.dismissLoadingDialog();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        try {
            if (statusCode == 200) {
                // Both branches show the server's message, but only status 1 also finishes the
                // activity.
                if (response.getInt("status") == 1) {
                    activity.showCustomToast(response.getString("message"));
                    activity.finish();
                } else {
                    activity.showCustomToast(response.getString("message"));
                }
            } else {
                activity.showCustomToast(R.string.toast_error);
            }
        } catch (Exception e) {
            // A missing status or message is only logged, and the dialog is still dismissed below.
            e.printStackTrace();
        }
        activity.dismissLoadingDialog();
    }
}

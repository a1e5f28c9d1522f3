/*
 * Screen for changing the login password. Tapping OK runs getInfo, which validates the three
 * inputs and returns them only when every check passes. A non-null result is stored in pwdValues,
 * and doHttp then posts the old and new passwords to the change-password endpoint, with
 * PasswordChangeHandler handling the reply. initView looks up the input views, so it runs after
 * setContentView.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

public class passwordActivity extends BaseActivity implements View.OnClickListener {
    private EditText oldPwdInput;
    private EditText newPwdInput;
    private EditText confirmPwdInput;
    /**
     * Set by onClick before doHttp reads it; holds the old password, new password and
     * confirmation, in that order.
     */
    private String[] pwdValues;

    public void doHttp() {
        JsonBuilder b = new JsonBuilder();
        b.put("oldpwd", pwdValues[0]);
        b.put("newpwd", pwdValues[1]);

        // Only the old and new values are sent; the confirmation is checked locally in getInfo.
        BaseHttpClient.post(getBaseContext(), "/Member/Mcenter/changepwd", b, new PasswordChangeHandler(this));
    }

    /**
     * Checks run in order and stop at the first failure, which is toasted and returns null. For
     * example, a new password of length 5 passes the under-4 check but fails the under-6 check.
     * Accepted new passwords are 6 to 16 characters long and must equal the confirmation.
     */
    public String[] getInfo() {
        String old = oldPwdInput.getText().toString();
        String newpwd = newPwdInput.getText().toString();
        String repwd = confirmPwdInput.getText().toString();
        String[] pwds = null;
        if (old.equals("")) {
            showCustomToast(R.string.TipEnterLoginPassword);
        } else if (newpwd.equals("")) {
            showCustomToast(R.string.TipEnterNewPassword);
        } else if (newpwd.length() < 4) {
            showCustomToast(R.string.TipPasswordLengthNotEqual);
        } else if (newpwd.length() < 6) {
            showCustomToast(R.string.TipPasswordLengthNotLess);
        } else if (newpwd.length() > 16) {
            showCustomToast(R.string.TipPasswordLengthNotLongThan);
        } else if (repwd.equals("")) {
            showCustomToast(R.string.TipEnterConfirmPassword);
        } else if (!repwd.equals(newpwd)) {
            showCustomToast(R.string.TipPasswordNotSame);
        } else {
            pwds = new String[3];
            pwds[0] = old;
            pwds[1] = newpwd;
            pwds[2] = repwd;
        }
        return pwds;
    }

    public void initView() {

        findViewById(R.id.okButton).setOnClickListener(this);
        findViewById(R.id.TopViewBack).setOnClickListener(this);
        ((TextView) findViewById(R.id.TopViewTitle)).setText(R.string.ChangeLoginPassword);

        oldPwdInput = (EditText) findViewById(R.id.oldPwdInput);
        newPwdInput = (EditText) findViewById(R.id.newPwdInput);
        confirmPwdInput = (EditText) findViewById(R.id.confirmPwdInput);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.okButton:
                pwdValues = getInfo();
                // Null means validation failed and a toast has already been shown, so no request
                // is sent.
                if (pwdValues != null) {
                    doHttp();
                }

                break;
            case R.id.TopViewBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        initView();
    }
}

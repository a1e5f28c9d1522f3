/*
 * Dialog for buying a debt transfer. It shows the item's name and formatted amount, collects the
 * pay password, and leaves the ok action to the listener the caller passes in.
 */
package com.zenretec.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.main.api.SystenmApi;
import com.zenretec.main.item.tzItem;

/**
 * 购买债权转让：输入支付密码
 */
class PinDialog extends Dialog implements View.OnClickListener {
    private final EditText pinView;

    PinDialog(Context context, tzItem item, View.OnClickListener okListener) {
        super(context);
        setContentView(R.layout.zq_request_dialog);
        setTitle("债权转让");
        ((TextView) findViewById(R.id.addPinName)).setText(item.getName());
        ((TextView) findViewById(R.id.addPinMoney)).setText(SystenmApi.getMoneyInfo(item.getMoney()) + "元");
        pinView = (EditText) findViewById(R.id.addPinEdit);
        findViewById(R.id.addPinCancelButton).setOnClickListener(this);
        // Only cancel dismisses through this class; on ok the dialog runs the caller's listener
        // and nothing else.
        findViewById(R.id.addPinOkButton).setOnClickListener(okListener);
    }

    String getPassword() {
        // Returns the typed text as is, or an empty string if nothing was entered.
        return pinView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}

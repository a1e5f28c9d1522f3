/*
 * Confirm dialog for buying a transferred debt: it shows the item's name and its formatted amount
 * with 元, plus a field for the pay password. The left button only closes the dialog. The right
 * button runs the caller's listener, which reads getPassword and decides when to close.
 */
package com.zenretec.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.main.api.SystenmApi;
import com.zenretec.main.item.tzItem;

/**
 * 债权转让：输入支付密码后确认购买
 */
class ZqzrPasswordDialog extends Dialog implements View.OnClickListener {

	private final EditText passwordView;

	ZqzrPasswordDialog(Context context, tzItem item, View.OnClickListener confirmListener) {
		super(context);
		// setContentView must come before the findViewById calls below, or they find nothing.
		setContentView(R.layout.diloag_zqzr);
		setTitle("债权转让");
		((TextView) findViewById(R.id.zqzr_name)).setText(item.getName());
		((TextView) findViewById(R.id.zqzr_money)).setText(SystenmApi.getMoneyInfo(item.getMoney()) + "元");
		passwordView = (EditText) findViewById(R.id.zqzr_password);
		findViewById(R.id.tv_btn_left).setOnClickListener(this);
		findViewById(R.id.tv_btn_right).setOnClickListener(confirmListener);
	}

	String getPassword() {
		return passwordView.getText().toString();
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}

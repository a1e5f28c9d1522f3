/*
 * Confirm button of the leave dialog: it closes the dialog, then calls the activity's back with
 * the code, result code and message it was built with, so the activity finishes with exactly that
 * result.
 */
package com.zentetec.more.basil;

import android.content.DialogInterface;

import java.util.Map;

/**
 * 返回确认框的确定按钮：带着结果返回
 */
class BackConfirmListener implements DialogInterface.OnClickListener {
	private final BaseActivity activity;
	private final int code;
	private final int resultCode;
	private final Map message;

	BackConfirmListener(BaseActivity activity, int code, int resultCode,
			Map message) {
		this.activity = activity;
		this.code = code;
		this.resultCode = resultCode;
		this.message = message;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.back(code, resultCode, message);
	}
}

/*
 * Closes the card picker with result code 100 and no data, so no card comes back.
 */
package com.zentetec.more.activity;

import android.view.View;

/**
 * 标头返回：结果码 100
 */
class TitleBackListener implements View.OnClickListener {

	private final UserCardActivity activity;

	TitleBackListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(100);
		activity.finish();
	}
}

/*
 * Ends the card picker with result 200 and the selected card as extra "card". With no card picked,
 * it shows a toast and the screen stays open.
 */
package com.zentetec.more.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * 标头确定：带着选中的银行卡（extra "card"）返回
 */
class CardBackListener implements View.OnClickListener {

	private final UserCardActivity activity;

	CardBackListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.selectedCard == null) {
			Toast.makeText(activity, "请选择银行卡", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent();
		intent.putExtra("card", activity.selectedCard);
		activity.setResult(200, intent);
		activity.finish();
	}
}

/*
 * Main-thread handler for LendMoneyRecordActivity that acts only on message what 1, which the
 * load-more listener sends when no pages remain.
 */
package com.zenretec.main.activity;

import android.os.Handler;
import android.os.Message;

class LendMoneyRecordHandler extends Handler {
	final LendMoneyRecordActivity activity;

	LendMoneyRecordHandler(LendMoneyRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Ends both list loading states, since no request follows to end them, then shows the
		// no-more-data toast.
		if (msg.what == 1) {
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
			activity.showCustomToast("无更多数据！");
		}
	}
}

/*
 * Shows InvestFragment messages on the handler's thread. A message with arg1 2 shows the "info"
 * string from its data. A message with what 1, sent by InvestLoadMoreListener when no page
 * remains, shows a toast and ends both list indicators. The two checks are separate, so one
 * message can do both.
 */
package com.zenretec.menu;

import android.os.Handler;
import android.os.Message;

/**
 * 消息处理Handler
 */
class InvestMessageHandler extends Handler {

	final InvestFragment investFragment;

	InvestMessageHandler(InvestFragment investFragment) {
		super();
		this.investFragment = investFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.arg1 == 2) {

			investFragment.showCustomToast(msg.getData().getString("info"));
		}

		if (msg.what == 1) {
			investFragment.showCustomToast("无更多数据！");
			investFragment.listView.onRefreshComplete();
			investFragment.listView.onLoadMoreComplete();
		}
	}
}

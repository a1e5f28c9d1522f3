/*
 * Serves NoticeActivity's messages. Message 1 ends refresh and load-more with a no-more-data
 * toast, and message 3 opens a news item.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zenretec.main.util.Default;

/**
 * 说明：新闻列表的刷新完成提示与新闻跳转
 * 
 */
class NoticeHandler extends Handler {
	final NoticeActivity activity;

	NoticeHandler(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			activity.listView.onRefreshComplete();
			activity.listView.onLoadMoreComplete();
			activity.showCustomToast("无更多数据！");
		}
		if (msg.what == 3) {
			Intent intent = new Intent(activity, itemNewsActivity.class);
			// The id comes from the static Default.showNewsId, so it must be set before message 3
			// is sent.
			intent.putExtra("id", Default.showNewsId);
			activity.startActivity(intent);
			Default.showNewsList = false;
		}
	}
}

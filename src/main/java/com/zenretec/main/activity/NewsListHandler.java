/*
 * Main-thread handler for NewsListActivity. Message what 1 ends both list loading states and shows
 * the no-more-data toast. Message what 3 opens itemNewsActivity with the news id held in
 * Default.showNewsId.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.zenretec.main.util.Default;

/**
 * 说明：公告列表的刷新完成提示与公告跳转
 * 
 */
class NewsListHandler extends Handler {
	final NewsListActivity activity;

	NewsListHandler(NewsListActivity activity) {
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
		// The two checks are independent, so what values other than 1 and 3 do nothing.
		if (msg.what == 3) {
			Intent intent = new Intent(activity, itemNewsActivity.class);
			intent.putExtra("id", Default.showNewsId);
			activity.startActivity(intent);
			Default.showNewsList = false;
		}
	}
}

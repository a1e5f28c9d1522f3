/*
 * Lets the investment-log callbacks stop the list's refresh and load-more spinners by sending
 * message 1. The message is handled on the thread whose looper the handler was created with.
 */
package com.zenretec.main.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 消息1：结束列表的刷新和加载更多
 */
class InvestLogHandler extends Handler {
    final tzDetailsListActivity activity;

    InvestLogHandler(tzDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other message code is ignored.
        if (msg.what == 1) {
            activity.listView.onRefreshComplete();
            activity.listView.onLoadMoreComplete();
        }
    }
}

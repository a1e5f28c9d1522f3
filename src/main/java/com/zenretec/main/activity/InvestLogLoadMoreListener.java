/*
 * Drives paging for tzDetailsListActivity through its shared page counter. loadInvestLog(true)
 * appends the next page, and loadInvestLog(false) rebuilds from page 1.
 */
package com.zenretec.main.activity;

import com.zenretec.view.MyListView.LoadMoreInfo;

/**
 * 投资记录：加载下一页或从第一页刷新
 */
class InvestLogLoadMoreListener implements LoadMoreInfo {
    final tzDetailsListActivity activity;

    InvestLogLoadMoreListener(tzDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The counter moves before the request. For example, page 2 of totalPage 3 becomes 3 and
        // is loaded with append.
        if (activity.page + 1 <= activity.totalPage) {
            activity.page = activity.page + 1;
            activity.loadInvestLog(true);
        } else {
            activity.showCustomToast("无更多数据！");
            // Message 1 stops both spinners without sending a request.
            activity.handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadInvestLog(false);
    }
}

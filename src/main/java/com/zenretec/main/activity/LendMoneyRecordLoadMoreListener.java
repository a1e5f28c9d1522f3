/*
 * Drives paging for LendMoneyRecordActivity by changing its page counter before calling doHttp.
 */
package com.zenretec.main.activity;

import com.zenretec.view.MyListView.LoadMoreInfo;

class LendMoneyRecordLoadMoreListener implements LoadMoreInfo {
	final LendMoneyRecordActivity activity;

	LendMoneyRecordLoadMoreListener(LendMoneyRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// Example: with page 3 and totalPage 3 the check fails, so message 1 is posted instead of
		// a request and page stays 3.
		if (activity.page + 1 <= activity.totalPage) {
			activity.page += 1;
			activity.doHttp();
		} else {
			activity.handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onRefresh() {
		// Refresh empties the loan list and restarts at page 1.
		activity.lendMoneyList.clear();
		activity.page = 1;
		activity.doHttp();
	}
}

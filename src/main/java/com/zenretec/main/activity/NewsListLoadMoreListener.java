/*
 * Paging callbacks for the news list. They use the static NewsListActivity.currentPage and
 * totalPage counters and send limit and page request bodies through activity.doHttp.
 */
package com.zenretec.main.activity;

import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.util.Data;
import com.zenretec.view.MyListView.LoadMoreInfo;

/**
 * 说明：公告列表拉动刷新
 * 
 */
class NewsListLoadMoreListener implements LoadMoreInfo {
	final NewsListActivity activity;

	NewsListLoadMoreListener(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		// Example: with currentPage 2 and totalPage 2 the check fails, so message 1 ends the
		// loading states and no request is sent.
		if (NewsListActivity.currentPage + 1 <= NewsListActivity.totalPage) {
			NewsListActivity.currentPage += 1;
			JsonBuilder jb = new JsonBuilder();
			jb.put("limit", activity.pageSize);
			jb.put("page", NewsListActivity.currentPage);
			/* 发起http从服务获取数据 */
			activity.doHttp(jb);
		} else {
			activity.handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onRefresh() {
		// Refresh empties the shared Data.NewsList before requesting page 1.
		Data.NewsList.clear();
		JsonBuilder jb = new JsonBuilder();
		jb.put("limit", activity.pageSize);
		jb.put("page", 1);
		/* 发起http从服务获取数据 */
		activity.doHttp(jb);
	}
}

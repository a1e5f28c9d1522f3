/*
 * Pages the notice list using NoticeActivity's static currentPage and totalPage. Load-more asks
 * for the next page. Refresh clears the shared list and asks for page 1.
 */
package com.zenretec.main.activity;

import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.util.Data;
import com.zenretec.view.MyListView.LoadMoreInfo;

/**
 * 说明：新闻列表拉动刷新
 * 
 */
class NoticeLoadMoreListener implements LoadMoreInfo {
	final NoticeActivity activity;

	NoticeLoadMoreListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		if (NoticeActivity.currentPage + 1 <= NoticeActivity.totalPage) {
			// For example, currentPage 1 of totalPage 3 becomes 2, and page 2 is requested with
			// pageSize rows.
			NoticeActivity.currentPage += 1;
			JsonBuilder jb = new JsonBuilder();
			jb.put("limit", activity.pageSize);
			jb.put("page", NoticeActivity.currentPage);
			/* 发起http从服务获取数据 */
			activity.doHttp(jb);
		} else {
			// Message 1 stops the spinners and shows the no-more-data toast without a request.
			activity.handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onRefresh() {
		// The shared list is emptied before the request, so the rows disappear until page 1
		// arrives.
		Data.NoticeList.clear();
		JsonBuilder jb = new JsonBuilder();
		jb.put("limit", activity.pageSize);
		jb.put("page", 1);
		/* 发起http从服务获取数据 */
		activity.doHttp(jb);
	}
}

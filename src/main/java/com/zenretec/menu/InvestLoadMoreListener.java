/*
 * Pages the InvestFragment's list. A load-more gesture asks for page nowPage + 1 with pageLimit
 * rows while pages remain, and a refresh calls the no-argument doHttp.
 */
package com.zenretec.menu;

import com.zenretec.main.api.JsonBuilder;
import com.zenretec.view.MyListView.LoadMoreInfo;

class InvestLoadMoreListener implements LoadMoreInfo {

	final InvestFragment investFragment;

	InvestLoadMoreListener(InvestFragment investFragment) {
		super();
		this.investFragment = investFragment;
	}

	@Override
	public void onLoadMore() {
		JsonBuilder builder = new JsonBuilder();

		// Example: at nowPage 4 of totalPage 5, page 5 is requested; at 5 of 5 no request is sent.
		if (investFragment.nowPage + 1 <= investFragment.totalPage) {
			investFragment.nowPage = investFragment.nowPage + 1;

			builder.put("page", investFragment.nowPage);
			builder.put("limit", investFragment.pageLimit);

			investFragment.doHttp(builder);

		} else {

			investFragment.handler.sendEmptyMessage(1); // 无更多数据
		}

	}

	@Override
	public void onRefresh() {

		investFragment.doHttp();
	}

}

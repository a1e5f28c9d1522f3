/*
 * Drives paging for the HomeFragment's list. A load-more gesture requests the next page while one
 * remains, and a refresh calls the fragment's no-argument doHttp.
 */
package com.zenretec.menu;

import com.zenretec.main.api.JsonBuilder;
import com.zenretec.view.MyListView.LoadMoreInfo;

class HomeLoadMoreListener implements LoadMoreInfo {

	final HomeFragment homeFragment;

	HomeLoadMoreListener(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void onLoadMore() {
		JsonBuilder builder = new JsonBuilder();

		// currentPage advances before the request. Example: at page 2 of 3 page 3 is requested; at
		// 3 of 3, message 1 goes to the fragment's handler instead.
		if (homeFragment.currentPage + 1 <= homeFragment.totalPage) {
			homeFragment.currentPage = homeFragment.currentPage + 1;
			builder.put("type", homeFragment.getType());
			builder.put("types", homeFragment.types);
			builder.put("page", homeFragment.currentPage);
			builder.put("limit", homeFragment.pageLimit);

			homeFragment.doHttp(builder);

		} else {

			homeFragment.handler.sendEmptyMessage(1);
		}

	}

	@Override
	public void onRefresh() {

		homeFragment.doHttp();
	}

}

/*
 * Waits until scrolling stops before loading images in the InvestFragment's list. Each change to
 * the idle state calls loadImage, and every other state and scroll position is ignored.
 */
package com.zenretec.menu;

import android.widget.AbsListView;

/**
 * 滑动停止时加载图片
 */
class InvestScrollListener implements AbsListView.OnScrollListener {

	final InvestFragment investFragment;

	InvestScrollListener(InvestFragment investFragment) {
		super();
		this.investFragment = investFragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

			investFragment.loadImage();
			break;

		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}
}

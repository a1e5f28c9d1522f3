/*
 * The constructor builds the header and footer as plain text rows. Taps on them call the caller's
 * LoadMoreInfo, and the caller must then call onRefreshComplete or onLoadMoreComplete to restore
 * the row text. showFootView decides whether the footer responds at all, so callers show it only
 * while another page can be loaded.
 */
package com.zenretec.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list with a header row that refreshes and a footer row that loads the next page when tapped.
 * The header takes position 0, so the rows' positions are one higher than their indexes.
 */
public class MyListView extends ListView {
	private static final String REFRESH = "点击刷新";
	private static final String REFRESHING = "正在刷新...";
	private static final String LOAD_MORE = "点击加载更多";
	private static final String LOADING = "正在加载...";

	private final TextView headView;
	private final TextView footView;
	/**
	 * Until this is set, taps on the header or footer do nothing but are still consumed.
	 */
	private LoadMoreInfo loadMoreInfo;

	public MyListView(Context context) {
		this(context, null);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		headView = createRow(context, REFRESH);
		footView = createRow(context, LOAD_MORE);
		// The footer starts hidden, so a new list offers no next page until showFootView(true) is
		// called.
		footView.setVisibility(View.GONE);
		addHeaderView(headView, null, true);
		addFooterView(footView, null, true);
	}

	private static TextView createRow(Context context, String text) {
		TextView row = new TextView(context);
		row.setText(text);
		row.setGravity(Gravity.CENTER);
		// Padding is 12 dp: at density 2.0 that is 24 pixels on each side.
		int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
		row.setPadding(padding, padding, padding, padding);
		return row;
	}

	public void setOnLoadMoreInfo(LoadMoreInfo loadMoreInfo) {
		this.loadMoreInfo = loadMoreInfo;
	}

	public void showFootView(boolean show) {
		footView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	public void onRefreshComplete() {
		headView.setText(REFRESH);
	}

	public void onLoadMoreComplete() {
		footView.setText(LOAD_MORE);
	}

	/**
	 * Taps on the header and the footer start a refresh or the next page and never reach the
	 * item click listener.
	 */
	@Override
	public boolean performItemClick(View view, int position, long id) {
		// Example: with 10 items the adapter count is 12, so position 0 is the header, 11 is the
		// footer, and only positions 1 to 10 reach the item listener.
		if (position < getHeaderViewsCount()) {
			if (loadMoreInfo != null) {
				headView.setText(REFRESHING);
				loadMoreInfo.onRefresh();
			}
			return true;
		}
		if (position >= getCount() - getFooterViewsCount()) {
			// A tap while the footer is hidden is swallowed and starts no load.
			if (loadMoreInfo != null && footView.getVisibility() == View.VISIBLE) {
				footView.setText(LOADING);
				loadMoreInfo.onLoadMore();
			}
			return true;
		}
		return super.performItemClick(view, position, id);
	}

	public interface LoadMoreInfo {
		void onLoadMore();

		void onRefresh();
	}
}

/*
 * Draws the notice list from the static Data.NoticeList rather than from NoticeActivity, so any
 * code that changes that list changes these rows.
 */
package com.zenretec.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Data;

class NoticeAdapter extends BaseAdapter {
	final NoticeActivity activity;

	NoticeAdapter(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list shows zero rows.
		return Data.NoticeList == null ? 0 : Data.NoticeList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the newsItem, so callers that need the item read
		// Data.NoticeList themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.inflater.inflate(
					R.layout.layout_helpcentre_item, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.news_name);
		TextView timeView = (TextView) convertView.findViewById(R.id.news_time);
		// Assumes the list holds newsItem objects.
		newsItem news = (newsItem) Data.NoticeList.get(position);
		name.setText(news.getName());
		timeView.setText(news.getTime());
		return convertView;
	}
}

/*
 * Adapter for NewsListActivity that reads the shared static Data.NewsList rather than holding its
 * own list, so rows reflect whatever that list holds when the view refreshes. Each row shows one
 * news item's name and time.
 */
package com.zenretec.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Data;

class NewsListAdapter extends BaseAdapter {
	final NewsListActivity activity;

	NewsListAdapter(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, giving zero rows.
		return Data.NewsList == null ? 0 : Data.NewsList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused as they are, and only new rows are inflated from
		// layout_helpcentre_item; both text fields are reset on every call.
		if (convertView == null) {
			convertView = activity.inflater.inflate(
					R.layout.layout_helpcentre_item, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.news_name);
		TextView timeView = (TextView) convertView.findViewById(R.id.news_time);
		newsItem news = (newsItem) Data.NewsList.get(position);
		name.setText(news.getName());
		timeView.setText(news.getTime());
		return convertView;
	}
}

/*
 * Opens itemNewsActivity for the tapped news entry, handing over its id through the static
 * Default.showNewsId rather than an intent extra.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Data;
import com.zenretec.main.util.Default;

class NewsListItemClickListener implements AdapterView.OnItemClickListener {
	final NewsListActivity activity;

	NewsListItemClickListener(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, itemNewsActivity.class);
		// The click position is one ahead of the list index, so position 1 reads Data.NewsList
		// index 0.
		Default.showNewsId = ((newsItem) Data.NewsList.get(position - 1)).getId();
		activity.startActivity(intent);
	}
}

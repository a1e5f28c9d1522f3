/*
 * Opens itemNewsActivity for a tapped notice and passes its id through the static
 * Default.showNewsId instead of an intent extra.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Data;
import com.zenretec.main.util.Default;

class NoticeItemClickListener implements AdapterView.OnItemClickListener {
	final NoticeActivity activity;

	NoticeItemClickListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(activity, itemNewsActivity.class);
		// position is shifted by one for the list header. For example, the first notice arrives as
		// position 1 and reads index 0.
		Default.showNewsId = ((newsItem) Data.NoticeList.get(position - 1)).getId();
		activity.startActivity(intent);
	}
}

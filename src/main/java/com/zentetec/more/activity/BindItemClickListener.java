/*
 * Only records the tapped row's position in the bind screen's selectedIndex; the row's data is not
 * read here.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点选要绑定的账户
 */
class BindItemClickListener implements AdapterView.OnItemClickListener {

	private final BindActivity activity;

	BindItemClickListener(BindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedIndex = position;
	}
}

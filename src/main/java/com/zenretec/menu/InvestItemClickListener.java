/*
 * Records which InvestFragment row was tapped in the fragment's selectedIndex and reads the
 * matching tzItem from ListInfo.
 */
package com.zenretec.menu;

import android.view.View;
import android.widget.AdapterView;

import com.zenretec.main.item.tzItem;

/**
 * @description item的点击监听
 */
class InvestItemClickListener implements AdapterView.OnItemClickListener {

	final InvestFragment investFragment;

	InvestItemClickListener(InvestFragment investFragment) {
		super();
		this.investFragment = investFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Example: a tap at position 1, the first row below the header, gives selectedIndex 0; a
		// tap on the header itself, position 0, gives -1.
		investFragment.selectedIndex = position - 1; // 减去列表头所占的位置

		final tzItem currentItem = (tzItem) investFragment.ListInfo
				.get(investFragment.selectedIndex);
	}
}

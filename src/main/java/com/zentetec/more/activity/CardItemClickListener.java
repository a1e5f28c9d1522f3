/*
 * Records the tapped position and the card at that position in cardList. cardList must therefore
 * hold the same rows, in the same order, as the list's adapter.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.bean.Card;

/**
 * 点选银行卡
 */
class CardItemClickListener implements AdapterView.OnItemClickListener {

	private final UserCardActivity activity;

	CardItemClickListener(UserCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedIndex = position;
		activity.selectedCard = (Card) activity.cardList.get(position);
	}
}

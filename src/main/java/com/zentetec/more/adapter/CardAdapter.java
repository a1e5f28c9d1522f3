/*
 * Lists Card objects by bank name and card number. setCardList replaces the backing list without
 * notifying, so a refresh also needs notifyDataSetChanged. Ids are positions, and a null list
 * counts as empty.
 */
package com.zentetec.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetec.more.R;
import com.zentetec.more.bean.Card;

import java.util.List;

/**
 * 银行卡列表
 */
public class CardAdapter extends BaseAdapter {

	private List cardList;
	private Context context;

	public CardAdapter(List cardList, Context context) {
		this.cardList = cardList;
		this.context = context;
	}

	public void setCardList(List cardList) {
		this.cardList = cardList;
	}

	@Override
	public int getCount() {
		return cardList == null ? 0 : cardList.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this does not check for a null list; a count of 0 keeps the list from
		// asking for any item.
		return cardList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only new rows are inflated; reused rows just get both texts replaced.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_usercar_list, parent, false);
		}
		Card card = (Card) cardList.get(position);
		((TextView) convertView.findViewById(R.id.card_bank_name)).setText(card
				.getBankName());
		((TextView) convertView.findViewById(R.id.card_no)).setText(card
				.getCardNo());
		return convertView;
	}
}

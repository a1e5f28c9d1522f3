/*
 * Shows the cards passed in the intent's "cardList" parcelable extra in a ListView for the user to
 * choose from. Item clicks go to CardItemClickListener, and the two title views go to
 * TitleBackListener and CardBackListener, each built with this activity.
 */
package com.zentetec.more.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.zentetec.more.R;
import com.zentetec.more.adapter.CardAdapter;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.bean.Card;

import java.util.List;

public class UserCardActivity extends BaseActivity{
	
	private View[] titleViews;
	
	private ListView cardListView;
	@SuppressWarnings("rawtypes")
	List cardList;
	CardAdapter cardAdapter;
	
	Card selectedCard;
	
	/**
	 * -1 means no card has been chosen.
	 */
	int selectedIndex = -1;
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usercard);
		cardList = this.getIntent().getParcelableArrayListExtra("cardList");
		titleViews = initTitle(findViewById(R.id.card_title), "示例钱包银行选择", null);
		cardListView = (ListView)findViewById(R.id.card_list);
		if(cardAdapter == null) {
			cardAdapter = new CardAdapter(cardList,this);
			cardListView.setAdapter(cardAdapter);
		}
		else {
			cardAdapter.setCardList(cardList);
			cardAdapter.notifyDataSetChanged();
		}
		cardListView.setOnItemClickListener(new CardItemClickListener(this));
		titleViews[0].setOnClickListener(new TitleBackListener(this));
		titleViews[2].setOnClickListener(new CardBackListener(this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			setResult(100);
			return false;
		}
		else {
			return super.onKeyDown(keyCode, event);
		}
	}
}

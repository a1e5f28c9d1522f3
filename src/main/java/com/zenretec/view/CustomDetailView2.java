/*
 * Shows the funds use page unchanged, only titled 投资收益.
 */
package com.zenretec.view;

import android.os.Bundle;
import android.widget.TextView;

import com.zenretec.main.R;

/**
 * 投资收益：与资金用途页相同，标题不同
 */
public class CustomDetailView2 extends CustomDetailView3 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The parent's setup runs first and sets its own title; the line below then overwrites it,
		// so this text wins.
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.title)).setText("投资收益");
	}
}

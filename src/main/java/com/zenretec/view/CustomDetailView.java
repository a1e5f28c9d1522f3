/*
 * Shows the funds use page unchanged, only titled 借款详情.
 */
package com.zenretec.view;

import android.os.Bundle;
import android.widget.TextView;

import com.zenretec.main.R;

/**
 * 借款详情：与资金用途页相同，标题不同
 */
public class CustomDetailView extends CustomDetailView3 {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The parent's onCreate must run first so the title view exists before its text is
		// replaced.
		super.onCreate(savedInstanceState);
		((TextView) findViewById(R.id.title)).setText("借款详情");
	}
}

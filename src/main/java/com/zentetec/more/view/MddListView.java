/*
 * A ListView that asks for the height of all its rows, so a parent scroll view scrolls it as one
 * block.
 */
package com.zentetec.more.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 放在 ScrollView 中的列表：按全部行的高度测量，不自己滚动
 */
public class MddListView extends ListView {

	public MddListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a huge size makes ListView measure every row; the value is shifted right by
		// two because the top two bits of a MeasureSpec hold the mode.
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
	}
}

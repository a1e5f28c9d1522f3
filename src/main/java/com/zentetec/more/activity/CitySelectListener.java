/*
 * Keeps the city spinner's current choice in selectedCity, read from cityAdapter at the selected
 * position. When the spinner reports no selection, for example after its list empties,
 * selectedCity goes back to null.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.bean.City;

/**
 * 选择开户城市
 */
class CitySelectListener implements AdapterView.OnItemSelectedListener {

	private final ThreeinoneActivity activity;

	CitySelectListener(ThreeinoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedCity = (City) activity.cityAdapter.getItem(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		activity.selectedCity = null;
	}
}

/*
 * Keeps the chosen province in selectedProvince, taken from cityList at the spinner's position,
 * and gives the city adapter that province's cities. notifyDataSetChanged makes the city spinner
 * redraw and choose again. With nothing selected, only the province is cleared and the city
 * adapter keeps its old rows.
 */
package com.zentetec.more.activity;

import android.view.View;
import android.widget.AdapterView;

import com.zentetec.more.bean.City;

/**
 * 选择开户省：记下省份，城市列表换成该省的城市
 */
class ProvinceSelectListener implements AdapterView.OnItemSelectedListener {

	private final ThreeinoneActivity activity;

	ProvinceSelectListener(ThreeinoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedProvince = (City) activity.cityList.get(position);
		activity.cityAdapter.setList(activity.selectedProvince.getCityList());
		activity.cityAdapter.notifyDataSetChanged();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		activity.selectedProvince = null;
	}
}

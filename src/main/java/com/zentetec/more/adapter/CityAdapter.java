/*
 * Serves City objects to both the province spinner and the city spinner. setList swaps the backing
 * list, as when a province change replaces the city choices, and the caller notifies afterwards.
 */
package com.zentetec.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetec.more.R;
import com.zentetec.more.bean.City;

import java.util.List;

/**
 * 省份、城市下拉列表
 */
public class CityAdapter extends BaseAdapter {

	private Context context;
	private List list;

	public CityAdapter(Context context, List list) {
		this.context = context;
		this.list = list;
	}

	public void setList(List list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list reports no rows, so a spinner can be built before the regions are parsed and
		// set.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The id follows the code, so a spinner reports a new selection when a new list puts another
	 * city at the same position.
	 */
	@Override
	public long getItemId(int position) {
		return ((City) list.get(position)).getCode().hashCode();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reused rows keep their layout and only get the new name text.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_city_list, parent, false);
		}
		((TextView) convertView.findViewById(R.id.city_name))
				.setText(((City) list.get(position)).getName());
		return convertView;
	}
}

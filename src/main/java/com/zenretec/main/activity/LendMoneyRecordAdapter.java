/*
 * Binds each JSONObject in LendMoneyRecordActivity's lendMoneyList to a row showing its title,
 * amount and status.
 */
package com.zenretec.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

class LendMoneyRecordAdapter extends BaseAdapter {
	final LendMoneyRecordActivity activity;

	LendMoneyRecordAdapter(LendMoneyRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Reads the activity's list on each call, so notifyDataSetChanged after an append is
		// enough to show the new rows.
		return activity.lendMoneyList.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.lendMoneyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with the activity's inflater only when no recycled view is given.
			convertView = activity.inflater.inflate(R.layout.tz_sqjl_item, null);
		}
		JSONObject loan = (JSONObject) activity.lendMoneyList.get(position);
		((TextView) convertView.findViewById(R.id.sqjl_title)).setText(loan.optString("title"));
		((TextView) convertView.findViewById(R.id.sqjl_money)).setText(loan.optString("money") + "元");
		((TextView) convertView.findViewById(R.id.sqjl_status)).setText(loan.optString("status"));
		return convertView;
	}
}

/*
 * Draws the rows of tzDetailsListActivity's items list and reads that list from the activity on
 * each call. Changes to the list show up only after notifyDataSetChanged.
 */
package com.zenretec.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretec.main.item.tzDetailItem;

/**
 * 投资记录列表适配器
 */
class InvestLogAdapter extends BaseAdapter {
    final tzDetailsListActivity activity;

    InvestLogAdapter(tzDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view can bind before the first reply arrives.
        return activity.items == null ? 0 : activity.items.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a view is inflated only when none is given. All three texts are set
        // on every call, so no values from an old row remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_item_tz_detail, null);
        }
        // Items must be tzDetailItem; any other type throws ClassCastException here.
        tzDetailItem item = (tzDetailItem) activity.items.get(position);
        ((TextView) convertView.findViewById(R.id.tz_detail_username)).setText(item.getUsername());
        ((TextView) convertView.findViewById(R.id.tz_detail_money)).setText(item.getMoney() + "元");
        ((TextView) convertView.findViewById(R.id.tz_detail_time)).setText(item.getTime());
        return convertView;
    }
}

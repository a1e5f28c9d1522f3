/*
 * Backs the bank dropdown with a list of Bank objects. setList swaps the list but does not notify,
 * so the caller must call notifyDataSetChanged afterwards.
 */
package com.zentetec.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetec.more.R;
import com.zentetec.more.bean.Bank;

import java.util.List;

/**
 * 开户行下拉列表
 */
public class BankAdapter extends BaseAdapter {

	private List list;
	private Context context;

	public BankAdapter(List list, Context context) {
		this.list = list;
		this.context = context;
	}

	public void setList(List list) {
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter may be built before any banks are set.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the bank's own id, not its position, so it stays with the bank when the
		// list is replaced.
		return ((Bank) list.get(position)).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only new rows are inflated; a recycled row just gets its bank name replaced.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_bank, parent, false);
		}
		((TextView) convertView.findViewById(R.id.bank_name))
				.setText(((Bank) list.get(position)).getName());
		return convertView;
	}
}

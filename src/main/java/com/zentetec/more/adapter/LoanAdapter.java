/*
 * Shows each transfer row as four labelled lines read from the row map. The list is set once in
 * the constructor and must not be null, and ids are positions.
 */
package com.zentetec.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetec.more.R;

import java.util.List;
import java.util.Map;

/**
 * 转账列表：每行是一笔转账的 Map（OutAccount、InAccount、Amount、OrderNo）
 */
public class LoanAdapter extends BaseAdapter {

	private List list;
	private Context context;

	public LoanAdapter(List list, Context context) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip inflation and get all four texts rewritten.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_loan_list, parent, false);
		}
		// Rows are raw maps, so a missing key prints as null: an absent Amount shows 金额：null元.
		Map row = (Map) list.get(position);
		((TextView) convertView.findViewById(R.id.loan_out)).setText("付款账户："
				+ row.get("OutAccount"));
		((TextView) convertView.findViewById(R.id.loan_in)).setText("收款账户："
				+ row.get("InAccount"));
		((TextView) convertView.findViewById(R.id.loan_amount))
				.setText("金额：" + row.get("Amount") + "元");
		((TextView) convertView.findViewById(R.id.loan_order)).setText("订单号："
				+ row.get("OrderNo"));
		return convertView;
	}
}

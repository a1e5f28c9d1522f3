/*
 * Binds the InvestFragment's ListInfo to investment-record rows. It uses the transfer-record
 * layout when swith_flag is 2 and the standard record layout otherwise. After binding, each row is
 * tagged "2" or "1", and a recycled row whose tag names the other layout is inflated afresh
 * instead of reused.
 */
package com.zenretec.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenretec.main.item.tzItem;

/**
 * 默认适配器
 */
class InvestRecordAdapter extends BaseAdapter {

	/**
	 * Source of ListInfo, swith_flag and the inflater; the adapter only sees changes to them after
	 * notifyDataSetChanged.
	 */
	final InvestFragment investFragment;

	public InvestRecordAdapter(InvestFragment investFragment, Context context) {
		super();
		this.investFragment = investFragment;

	}

	@Override
	public int getCount() {

		// A null ListInfo is treated as empty, giving zero rows.
		return (investFragment.ListInfo == null) ? 0
				: investFragment.ListInfo.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the position, not the tzItem; callers read ListInfo themselves.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		// Each row index maps straight onto a ListInfo index.
		tzItem item = (tzItem) investFragment.ListInfo.get(position);

		if (investFragment.swith_flag == 2) { // 转让列表

			if (convertView == null) {
				convertView = investFragment.inflater.inflate(
						R.layout.invest_record_item_zr, null);
			} else {
				// A recycled standard row (tag "1") lacks the zr_ view ids, so it is replaced.
				// Example: when swith_flag changes from 1 to 2, each recycled "1" row is inflated
				// again as a transfer row.
				if (((String) convertView.getTag()).equals("1")) {
					convertView = investFragment.inflater.inflate(
							R.layout.invest_record_item_zr, null);
				}

			}

			TextView id = (TextView) convertView.findViewById(R.id.zr_id_pici);

			TextView title = (TextView) convertView
					.findViewById(R.id.zr_record_title);

			TextView borrow_user = (TextView) convertView
					.findViewById(R.id.zr_memeber);

			TextView aomount = (TextView) convertView
					.findViewById(R.id.zr_aomount);

			TextView znbsy = (TextView) convertView.findViewById(R.id.zr_nhl);

			TextView jsnl = (TextView) convertView.findViewById(R.id.zr_jsnl);

			TextView tb_time = (TextView) convertView
					.findViewById(R.id.zr_tb_time);

			TextView tbqx = (TextView) convertView.findViewById(R.id.zr_tbqx);

			TextView hsqx = (TextView) convertView.findViewById(R.id.zr_hslx);

			// Appending "" turns numbers into text and a null value into the word null, so a
			// missing title shows as null instead of throwing.
			id.setText(item.getId() + "");

			title.setText(item.getTitle() + "");
			borrow_user.setText(item.getBorrow_user() + "");
			// The amount is shown as the raw value, with no getMoneyInfo formatting and no
			// currency suffix.
			aomount.setText(item.getMoney() + "");
			znbsy.setText(item.getNhll() + "");
			jsnl.setText(item.getDsbx() + "");
			tb_time.setText(item.getTz_time());
			tbqx.setText(item.getTzqx());
			hsqx.setText(item.getHs_time());

			// Tag "2" marks the transfer layout for the reuse check at the top.
			convertView.setTag("2");
		} else {
			if (convertView == null) {
				convertView = investFragment.inflater.inflate(
						R.layout.invest_record_item, null);
			} else {
				// The reverse case: a recycled transfer row (tag "2") cannot take the ts_ ids and
				// is inflated again.
				if (((String) convertView.getTag()).equals("2")) {
					convertView = investFragment.inflater.inflate(
							R.layout.invest_record_item, null);
				}

			}

			// This layout shows the same nine tzItem fields as the transfer layout.
			TextView id = (TextView) convertView.findViewById(R.id.id_pici);

			TextView title = (TextView) convertView
					.findViewById(R.id.tv_record_title);

			TextView borrow_user = (TextView) convertView
					.findViewById(R.id.ts_memeber);

			TextView aomount = (TextView) convertView
					.findViewById(R.id.ts_aomount);

			TextView znbsy = (TextView) convertView.findViewById(R.id.ts_nhl);

			TextView jsnl = (TextView) convertView.findViewById(R.id.ts_jsnl);

			TextView tb_time = (TextView) convertView
					.findViewById(R.id.ts_tb_time);

			TextView tbqx = (TextView) convertView.findViewById(R.id.ts_tbqx);

			TextView hsqx = (TextView) convertView.findViewById(R.id.ts_hslx);

			id.setText(item.getId() + "");

			title.setText(item.getTitle() + "");
			borrow_user.setText(item.getBorrow_user() + "");
			aomount.setText(item.getMoney() + "");
			znbsy.setText(item.getNhll() + "");
			jsnl.setText(item.getDsbx() + "");
			tb_time.setText(item.getTz_time());
			tbqx.setText(item.getTzqx());
			hsqx.setText(item.getHs_time());

			// Tag "1" marks the standard layout, so the transfer branch replaces this row rather
			// than rebinding it.
			convertView.setTag("1");
		}

		return convertView;
	}

}

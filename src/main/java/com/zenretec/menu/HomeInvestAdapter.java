/*
 * Binds the HomeFragment's ListInfo items to list rows, with two layouts chosen by the fragment's
 * swith_flag: value 3 gives the transfer row, and any other value gives the borrow row with a type
 * icon and a RoundProgressBar. Rows are recycled, and the String tag "2" or "1" written on each
 * row records which layout it holds. A recycled row of the other layout is therefore replaced by a
 * fresh inflation instead of being rebound.
 */
package com.zenretec.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretec.main.api.SystenmApi;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.RoundProgressBar;

/**
 * 默认适配器
 */
class HomeInvestAdapter extends BaseAdapter {

	/**
	 * Source of ListInfo, swith_flag and the inflater; after ListInfo or swith_flag changes, the
	 * adapter needs notifyDataSetChanged before the list shows it.
	 */
	final HomeFragment homeFragment;

	public HomeInvestAdapter(HomeFragment homeFragment, Context context) {
		super();
		this.homeFragment = homeFragment;

	}

	@Override
	public int getCount() {

		// A null ListInfo counts as an empty list, so the list shows no rows instead of throwing.
		return (homeFragment.ListInfo == null) ? 0 : homeFragment.ListInfo
				.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the position itself, not the tzItem; code that needs the item reads ListInfo
		// directly.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Each row index maps one-to-one onto a ListInfo index.
		final tzItem item = (tzItem) homeFragment.ListInfo.get(position);
		if (homeFragment.swith_flag == 3) { // 转让列表

			if (convertView == null) {
				convertView = homeFragment.inflater.inflate(
						R.layout.invest_item_zr, null);
			} else {
				// A recycled row tagged "1" holds the borrow layout, which lacks the transfer view
				// ids, so it is replaced. Example: after swith_flag changes from 1 to 3, each
				// recycled "1" row becomes a freshly inflated transfer row.
				if (((String) convertView.getTag()).equals("1")) {
					convertView = homeFragment.inflater.inflate(
							R.layout.invest_item_zr, null);
				}

			}
			ImageView type_icon = (ImageView) convertView
					.findViewById(R.id.iv_investtype_icon);

			type_icon.setVisibility(View.VISIBLE);
			type_icon.setBackgroundResource(R.drawable.invest_fragment_borrow_zr);
			TextView title = (TextView) convertView.findViewById(R.id.tv_name);

			TextView yuan_money = (TextView) convertView
					.findViewById(R.id.tv_yuanmoney);
			TextView dqdemoney = (TextView) convertView
					.findViewById(R.id.tv_dqdemoney);
			TextView nhl = (TextView) convertView.findViewById(R.id.tv_nhl);
			TextView qx = (TextView) convertView.findViewById(R.id.tv_qx);

			View jcsy = convertView.findViewById(R.id.tv_jcsy);

			title.setText(item.getName());
			// The original amount is formatted by getMoneyInfo before the yuan suffix, while the
			// current amount below is shown exactly as the item returns it.
			yuan_money.setText(SystenmApi.getMoneyInfo(item.getMoney()) + "元");
			dqdemoney.setText(item.getDq_money() + "元");
			nhl.setText(item.getNhll() + "%");
			qx.setText(item.getPeriod());
			// Only valid items (getValid() == 1) have the jcsy background removed; the others show
			// the layout's background.
			if (item.getValid() == 1) {
				jcsy.setBackgroundDrawable(null);
			} else {
				jcsy.setBackgroundResource(R.drawable.boder_blue_3);
			}
			// Tag "2" tells later calls that this row already holds the transfer layout.
			convertView.setTag("2");
		} else {
			if (convertView == null) {
				convertView = homeFragment.inflater.inflate(
						R.layout.fragment_home_borrow_item, null);
			} else {
				// The same check in reverse: a recycled transfer row (tag "2") cannot be rebound
				// as a borrow row and is inflated afresh.
				if (((String) convertView.getTag()).equals("2")) {
					convertView = homeFragment.inflater.inflate(
							R.layout.fragment_home_borrow_item, null);
				}
			}

			ImageView type_icon = (ImageView) convertView
					.findViewById(R.id.iv_investtype_icon);

			type_icon.setVisibility(View.VISIBLE);

			// 定义投资标的状态图标类型
			switch (item.getType()) {
			case 3:
				type_icon
						.setBackgroundResource(R.drawable.invest_fragment_borrow_axt);
				break;
			case 4:
				type_icon
						.setBackgroundResource(R.drawable.invest_fragment_borrow_dyb);
				break;
			case 5:
				type_icon
						.setBackgroundResource(R.drawable.invest_fragment_borrow_wflm);
				break;
			case 6:
				type_icon
						.setBackgroundResource(R.drawable.invest_fragment_borrow_hqy);
				break;
			case 7:
				type_icon
						.setBackgroundResource(R.drawable.invest_fragment_borrow_zdz);
				break;
			case 201:
				type_icon
						.setBackgroundResource(R.drawable.invest_fragment_borrow_zr);
				break;
			case 301:
				type_icon
						.setBackgroundResource(R.drawable.invest_fragment_reward_borrow);
				break;
			}

			TextView title = (TextView) convertView.findViewById(R.id.borrowtitle);

			TextView money = (TextView) convertView.findViewById(R.id.borrow_money);

			TextView nhlmount = (TextView) convertView.findViewById(R.id.borrow_nhl);

			TextView timelimit = (TextView) convertView
					.findViewById(R.id.borrow_time_limit);
			RoundProgressBar pregress = (RoundProgressBar) convertView
					.findViewById(R.id.borrow_progress);

			TextView borrow_time = (TextView) convertView
					.findViewById(R.id.borrow_time);

			title.setText(item.getName() + "");

			borrow_time.setText(item.getTime() + "");

			money.setText(SystenmApi.getMoneyInfo(item.getMoney()) + "元");

			nhlmount.setText(item.getNhll() + "%");
			timelimit.setText(item.getJkqx());

			// 动态改变进度条的值
			pregress.setProgress((int) item.getProgress());

			// Tag "1" marks the borrow layout, so the transfer branch replaces this row rather
			// than reusing it.
			convertView.setTag("1");
		}

		return convertView;
	}

}

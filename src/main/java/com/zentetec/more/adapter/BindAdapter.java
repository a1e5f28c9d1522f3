/*
 * Shows one row per bindable account, each row a map read by key, with the user's real name placed
 * before the login name. The list is fixed at construction and must not be null, since getCount
 * reads its size directly.
 */
package com.zentetec.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentetec.more.R;
import com.zentetec.more.bean.User;

import java.util.List;
import java.util.Map;

/**
 * 可绑定账户列表：每行是账户的 Map（moneymoremoreId 账号、name 登录名），户名取自用户
 */
public class BindAdapter extends BaseAdapter {

	private List list;
	private Context context;
	private User user;

	public BindAdapter(List list, Context context, User user) {
		this.list = list;
		this.context = context;
		this.user = user;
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
		// Ids are plain positions, so they carry no meaning beyond the row index.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_bind, parent, false);
		}
		// Each row must be a Map; any other element makes this cast throw.
		Map row = (Map) list.get(position);
		((TextView) convertView.findViewById(R.id.bind_account)).setText(String
				.valueOf(row.get("moneymoremoreId")));
		((TextView) convertView.findViewById(R.id.bind_name)).setText(user
				.getRealname() + "  " + row.get("name"));
		return convertView;
	}
}

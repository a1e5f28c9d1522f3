/*
 * Shows the user's loan records, five per request, from /Member/Mcenter/borrowlist. doHttp posts
 * the current page and limit with LendMoneyListResponseHandler as the reply handler. initData
 * appends a reply's list to lendMoneyList, which LendMoneyRecordAdapter reads. The load-more
 * listener and the handler named here are given this activity, whose fields they can reach.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 借款记录
 */
public class LendMoneyRecordActivity extends BaseActivity {
	MyListView listView;
	LayoutInflater inflater;
	private LendMoneyRecordAdapter adapter;
	/** 已加载的借款记录（每行一个JSONObject） */
	List lendMoneyList = new ArrayList();
	int page = 1;
	int limit = 5;
	int totalPage;
	Handler handler = new LendMoneyRecordHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record_of_lendmoney);
		inflater = LayoutInflater.from(this);
		listView = (MyListView) findViewById(R.id.lendmoney_list);
		adapter = new LendMoneyRecordAdapter(this);
		listView.setAdapter(adapter);
		listView.showFootView(true);
		listView.setOnLoadMoreInfo(new LendMoneyRecordLoadMoreListener(this));
		doHttp();
	}

	public void doHttp() {
		JsonBuilder json = new JsonBuilder();
		// page is read at call time, so callers set it before calling doHttp.
		json.put("page", page);
		json.put("limit", limit);
		BaseHttpClient.post(this, "/Member/Mcenter/borrowlist", json,
				new LendMoneyListResponseHandler(this));
	}

	/**
	 * 追加一页借款记录
	 */
	public void initData(JSONObject json) {
		try {
			// Refreshed on every reply, so paging checks use the server's latest count.
			totalPage = json.getInt("totalPage");
			// A missing or null list adds nothing but still refreshes the adapter.
			if (!json.isNull("list")) {
				JSONArray array = json.getJSONArray("list");
				for (int i = 0; i < array.length(); i++) {
					// Rows are only appended here, so starting over from page 1 needs
					// lendMoneyList cleared first.
					lendMoneyList.add(array.getJSONObject(i));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
	}
}

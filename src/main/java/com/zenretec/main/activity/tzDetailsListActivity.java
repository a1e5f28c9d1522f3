/*
 * Shows paged investment-log entries for one record. It reads a record id and type from the
 * launching intent and posts limit, page, id and type to /Main/investlog; InvestLogResponseHandler
 * feeds the reply back. updateData replaces the item list and addData appends to it, and both then
 * refresh the adapter and send message 1 to InvestLogHandler. InvestLogLoadMoreListener is
 * attached for paging.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.tzDetailItem;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class tzDetailsListActivity extends BaseActivity implements View.OnClickListener{
	
	/**
	 * page is 1-based, limit is the page size sent to the server, and totalPage is refreshed from
	 * each reply.
	 */
	int page=1,limit=5,totalPage;
	List items;
	MyListView listView;
	private InvestLogAdapter adapter;
	private long recordId;
	private int type;
	
	Handler handler=new InvestLogHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tzdetaillist);
		initView();
	}
	
	/**
	 * 加载投资日志
	 * @param isUpdate
	 */
	final void loadInvestLog(final boolean isUpdate){
		
		JsonBuilder jb=new JsonBuilder();
		jb.put("limit", limit);
		jb.put("page", page);
		jb.put("id", recordId);
		jb.put("type", type);
		BaseHttpClient.post(getBaseContext(), "/Main/investlog", jb, new InvestLogResponseHandler(this, isUpdate));
		
	}
	
	/**
	 * 用新数据重建列表
	 * @param response
	 */
	public void updateData(JSONObject response) {
		// A new list is created before parsing, so a reply that fails to parse leaves only the
		// rows read before the error.
		items = new ArrayList();
		try {
			totalPage = response.getInt("totalPage");
			JSONArray records = response.getJSONArray("list");// 解析投资记录

			for (int i = 0; i < records.length();i++) {
				JSONObject j = records.getJSONObject(i);
				tzDetailItem item = new tzDetailItem(j);
				items.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
		handler.sendEmptyMessage(1);
	}
	
	public void addData(JSONObject response) {
		// Appends to the existing items; unlike updateData it creates no list, so items must
		// already be set.
		try {
			totalPage = response.getInt("totalPage");
			JSONArray records = response.getJSONArray("list");// 解析投资记录

			for (int i = 0; i < records.length();i++) {
				JSONObject j = records.getJSONObject(i);
				tzDetailItem item = new tzDetailItem(j);
				items.add(item);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
		handler.sendEmptyMessage(1);
	}
	
	public void initView(){
		TextView title=(TextView) findViewById(R.id.ba_title);
		title.setText(R.string.title_tzlog);
		
		listView=(MyListView) findViewById(R.id.tzdetaillist_listview);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.showFootView(true);
		
		findViewById(R.id.ba_back).setOnClickListener(this);
		
		// Missing extras default to 0 for both id and type.
		Intent intent=getIntent();
		if(intent!=null){
			recordId=intent.getLongExtra("id", 0);
			type=intent.getIntExtra("type", 0);
		}
		
		// The adapter is built after the intent is read and before the first request, so it exists
		// when a reply calls notifyDataSetChanged.
		adapter=new InvestLogAdapter(this);
		listView.setAdapter(adapter);
		
		listView.setOnLoadMoreInfo(new InvestLogLoadMoreListener(this));
		page=1;
		loadInvestLog(false);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
			case R.id.ba_back:
				finish();
				break;
		}
		
	}
	
}

/*
 * Shows a paged list of articles kept in the shared Data.NewsList. onCreate requests page 1 only
 * when that list is empty, so a later visit reuses the rows already loaded. initData appends each
 * received item, stores totalPage and nowPage in the static counters, and refreshes the adapter.
 * Item clicks and load-more requests are passed to NewsListItemClickListener and
 * NewsListLoadMoreListener, each built with this activity.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.newsItem;
import com.zenretec.main.util.Data;
import com.zenretec.main.util.Default;
import com.zenretec.view.MyListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListActivity extends BaseActivity implements View.OnClickListener {
	MyListView listView;
	LayoutInflater inflater;
	private NewsListAdapter adapter;
	int pageSize = 5;
	/** Static like the shared list they count, so a later visit that keeps the rows goes on. */
	static int currentPage;
	static int totalPage;
	Handler handler;

	public NewsListActivity() {
		// The handler is created in the constructor, so it already exists when onCreate sends it a
		// message.
		handler = new NewsListHandler(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newslist_layout);

		findViewById(R.id.reback).setOnClickListener(this);
		((TextView) findViewById(R.id.title)).setText("公告");
		// The first request asks for pageSize (5) rows of page "1". A non-empty list skips the
		// request and keeps both the rows and the page counters from the earlier visit.
		if (Data.NewsList == null || Data.NewsList.size() == 0) {
			Data.NewsList.clear();
			JsonBuilder json = new JsonBuilder();
			json.put("limit", pageSize);
			json.put("page", "1");
			doHttp(json);
		}
		// initData calls adapter.notifyDataSetChanged, so the adapter created in initView must
		// exist before any response is handled.
		initView();
		if (Default.showNewsList) {
			handler.sendEmptyMessage(3);
		}
	}

	public void doHttp(JsonBuilder json) {
		BaseHttpClient.post(this.getBaseContext(), "/Main/getArticle", json,
				new NewsListResponseHandler(this));
	}

	

	public void initData(JSONObject json) {
		try {
			JSONArray array = null;
			// A missing or null "list" adds no rows, but the page counts are still read. If a key
			// is missing, the JSONException skips the rest of the try and leaves the counters
			// unchanged, and the adapter is refreshed anyway.
			if (json.has("list") && !json.isNull("list")) {
				array = json.getJSONArray("list");
			}
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.getJSONObject(i);
					newsItem item = new newsItem(object);
					// Rows are appended rather than replaced, so each later page extends the rows
					// already shown.
					Data.NewsList.add(item);
				}
			}
			totalPage = json.getInt("totalPage");
			currentPage = json.getInt("nowPage");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
	}

	protected void initView() {
		listView = (MyListView) findViewById(R.id.listview);
		inflater = LayoutInflater.from(this);
		adapter = new NewsListAdapter(this);
		listView.setAdapter(adapter);
		listView.setDividerHeight(0);
		listView.showFootView(true);
		listView.setOnItemClickListener(new NewsListItemClickListener(this));
		listView.setOnLoadMoreInfo(new NewsListLoadMoreListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reback:
			finish(0);
			break;
		default:
			break;
		}
	}

	@Override
	public void finish() {
		super.finish();
	}
}

/*
 * Shows a paged list of investment records under three tabs, fetching each page from a server with
 * a JSON post. onCreateView inflates the layout, initView and initInfo wire the list, tabs,
 * adapter and listeners, then changeFlag marks the active tab and calls doHttp, which requests
 * page one from the path chosen by swith_flag. initData replaces ListInfo with a fresh page and
 * updateAddInfo appends a further page, each refreshing the adapter afterwards. Tab state, paging
 * counters and ListInfo are shared fields, so the views must exist before changeFlag or
 * resetTabColors runs.
 */
package com.zenretec.menu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.R;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资列表Fragment
 * 
 */
public class InvestFragment extends BaseFragment implements
		View.OnClickListener {

	private View rootView;

	MyListView listView;

	InvestRecordAdapter adapter;

	LayoutInflater inflater;

	/**
	 * Rows shown by the list; initData replaces its contents, updateAddInfo appends to it, and
	 * both call adapter.notifyDataSetChanged afterwards.
	 */
	public List ListInfo = new ArrayList();//返回的数据包装到此
	
	

	private View tab0View,tab1View,tab2View;
	private TextView tab0Text,tab1Text,tab2Text;
	// 投资列表分类标志
	private ImageView tab0Indicator,tab1Indicator,tab2Indicator;
	

	private List tempList = null;

	private JSONArray listArray = null;

	/**
	 * Selected tab, starting at 1; listPath reads it on every request, so it must be set before
	 * doHttp is called.
	 */
	public int swith_flag = 1;
	public List mListpt;
	public List mListlz;
	public List dList;

	/**
	 * Paging state: doHttp forces nowPage back to 1 and initData then takes it from the server
	 * reply, both parsing methods refresh totalPage, and pageLimit is sent as the limit, so each
	 * request asks for three rows.
	 */
	int nowPage = 1;
	  int totalPage;
	  int pageLimit = 3;
	  int selectedIndex;
	/**
	 * 重置tab选中状态
	 */
	private void resetTabColors() {
		tab0Text.setTextColor(getActivity().getResources().getColor(R.color.investTextColor));
		tab1Text.setTextColor(getActivity().getResources().getColor(R.color.investTextColor));
		tab2Text.setTextColor(getActivity().getResources().getColor(R.color.investTextColor));


		// tab的下划线
		tab0Indicator.setVisibility(View.GONE);
		tab1Indicator.setVisibility(View.GONE);
		tab2Indicator.setVisibility(View.GONE);

	}

	// title的三个点击时间和更改底下滚动条的位置和颜色
	public void changeFlag(int flag) {
		// Stored first so the doHttp call below picks the matching list path.
		swith_flag = flag;

		// Clears all three tabs before highlighting one; a flag outside 0 to 2, such as 3 from
		// onClick, leaves every tab unhighlighted but still triggers a reload.
		resetTabColors();
		switch (flag) {
		case 0:
			tab0Text.setTextColor(getActivity().getResources().getColor(R.color.investTextColor_select));

			tab0Indicator.setVisibility(View.VISIBLE);
			break;
		case 1:
			tab1Text.setTextColor(getActivity().getResources().getColor(R.color.investTextColor_select));

			tab1Indicator.setVisibility(View.VISIBLE);
			break;
		case 2:
			tab2Text.setTextColor(getActivity().getResources().getColor(R.color.investTextColor_select));

			tab2Indicator.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		doHttp();
		// Scrolls back to the first row so the new tab's data is shown from the top.
		listView.requestFocusFromTouch();
		listView.setSelection(0);

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
		super.onInflate(activity, attrs, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tab0View:
			changeFlag(0);
			break;
		case R.id.tab1View:
			changeFlag(1);
			break;
		case R.id.tab2View:
			changeFlag(2);
			break;
		case R.id.tab3View:
			changeFlag(3);
			break;
		default:
			break;
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_invest, container, false);

		initView(rootView);
		// Runs after initView because changeFlag touches the tab views and listView; with the
		// default flag 1 it highlights tab 1 again and posts the first request.
		changeFlag(swith_flag);

		return rootView;
	}

	protected void initView(View view) {
		inflater = LayoutInflater.from(getActivity());
		listView = (MyListView) view.findViewById(R.id.list_all_tz);
		// scrollListener is a field initializer, so it already exists by the time initView runs.
		listView.setOnScrollListener(scrollListener);
		listView.setDividerHeight(0);
		listView.showFootView(true);

		mListpt = new ArrayList();
		 mListlz = new ArrayList();
		 tempList = new ArrayList();
		 dList =new ArrayList();

		

		tab0View = view.findViewById(R.id.tab0View);
		tab1View = view.findViewById(R.id.tab1View);
		tab2View = view.findViewById(R.id.tab2View);

		
		tab0View.setOnClickListener(this);
		tab1View.setOnClickListener(this);
		tab2View.setOnClickListener(this);

		tab0Text = (TextView) view.findViewById(R.id.tab0Text);
		tab1Text = (TextView) view.findViewById(R.id.tab1Text);
		tab2Text = (TextView) view.findViewById(R.id.tab2Text);
		

		tab0Indicator = (ImageView) view.findViewById(R.id.tab0Indicator);
		tab1Indicator = (ImageView) view.findViewById(R.id.tab1Indicator);
		tab2Indicator = (ImageView) view.findViewById(R.id.tab2Indicator);
		// Marks tab 1 as selected to match the default swith_flag before any click.
		tab1Text.setTextColor(getResources().getColor(R.color.investTextColor_select));// 默认选中tab1
		tab1Indicator.setVisibility(View.VISIBLE);

		initInfo(view);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads page one whenever the fragment resumes, so on first display both this and the
		// changeFlag call in onCreateView post a request.
		doHttp();
	}

	public void initInfo(View view) {
		adapter = new InvestRecordAdapter(this, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new InvestItemClickListener(this));
		listView.setOnLoadMoreInfo(new InvestLoadMoreListener(this));
	}

	public void loadImage() {
		int start = listView.getFirstVisiblePosition();
		int end = listView.getLastVisiblePosition();
		// Clamps end to the last row index; with an empty ListInfo end becomes -1.
		if (end >= ListInfo.size())
			end = ListInfo.size() - 1;


	}

	AbsListView.OnScrollListener scrollListener = new InvestScrollListener(this);


	
	private int initialFlag = 1;



	public void doHttp() {
		JsonBuilder json = new JsonBuilder();
		// Always restarts from the first page, discarding any page reached by load-more.
		nowPage = 1;
		json.put("page", nowPage);
		json.put("limit", pageLimit);
		
		  // Replies go to InvestInitDataHandler, while the overload below uses
		  // InvestUpdateResponseHandler for load-more requests.
		  BaseHttpClient.post( getActivity(), listPath(), json, new
		  InvestInitDataHandler(this));
	}

	// 加载更多时按当前分类请求
	public void doHttp(JsonBuilder json) {
		// The caller builds the JSON, including the page to fetch; the path still follows the tab
		// currently selected.
		BaseHttpClient.post(getActivity(), listPath(), json,
				new InvestUpdateResponseHandler(this));
	}

	// Tab 1 loads from index_class. Any other flag uses tendbacking.
	private String listPath() {
		return swith_flag==1?"/Main/index_class":"/Member/Mcenter/tendbacking";
	}

	Handler handler = new InvestMessageHandler(this);
	
	/**
	 * 初始化列表数据
	 * 
	 */
	public void initData(JSONObject reData) {
		// Cleared up front, so a reply missing totalPage or nowPage leaves the list empty instead
		// of showing the previous rows.
		ListInfo.clear();
		try {
			totalPage = reData.getInt("totalPage");
			nowPage = reData.getInt("nowPage");
			listArray = null;
			// Rows are collected in a local list and copied over only after the whole array
			// parses, so a malformed element throws before ListInfo is filled and the list stays
			// empty.
			ArrayList list = new ArrayList();
			// An absent or JSON null list also leaves ListInfo empty.
			if (!reData.isNull("list")) {

				listArray = reData.getJSONArray("list");
				if (listArray != null) {
					for (int i = 0; i < listArray.length(); i++) {
						JSONObject js = listArray.getJSONObject(i);
						tzItem itemd = new tzItem();
						itemd.init(js);
						list.add(itemd);
					}
				}
				ListInfo.clear();
				ListInfo.addAll(list);
			}

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		adapter.notifyDataSetChanged();// 刷新
	}

	/**
	 * 追加列表数据
	 * 
	 * 
	 */
	public void updateAddInfo(JSONObject reData) {

		try {
			// Only totalPage is taken from the reply; nowPage is not updated here.
			totalPage = reData.getInt("totalPage");
			listArray = null;
			// As in initData, a parse failure midway adds nothing, so ListInfo keeps the rows
			// already shown.
			ArrayList list = new ArrayList();
			if (!reData.isNull("list")) {
				listArray = reData.getJSONArray("list");
				if (listArray != null) {
					for (int i = 0; i < listArray.length(); i++) {
						JSONObject js = listArray.getJSONObject(i);
						tzItem itemd = new tzItem();
						itemd.init(js);
						list.add(itemd);
					}
				}
				ListInfo.addAll(list);
			}

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		adapter.notifyDataSetChanged();// 刷新

		// Ends the list's refresh and load-more indicators whether or not parsing succeeded, since
		// these calls sit after the try block.
		listView.onRefreshComplete();
		adapter.notifyDataSetChanged();

		listView.onLoadMoreComplete();
	}
}

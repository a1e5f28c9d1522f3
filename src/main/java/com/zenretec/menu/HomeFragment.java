/*
 * Shows the home list in four tabs. changeFlag highlights a tab, picks its type filter and reloads
 * page one through doHttp. Later pages go out through doHttp(JsonBuilder), and updateAddInfo
 * appends them. A tap opens the detail page, except in tab 3: there the row is remembered and a
 * pay-password check is posted. showZQDialog then asks for the password, doHttpZQZR buys the
 * transfer, and startTransfer opens the payment page.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.activity.IndexTouZiActivity;
import com.zenretec.main.activity.itemInfo3_1Activity;
import com.zenretec.main.api.BaseFragment;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.qddItem;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页列表Fragment：全部、散标、理财、债权转让四个分类
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/** 各分类请求的标类型，转让列表不按标类型筛选 */
	private static final String[] TAB_TYPES = { "", "3,4,5,6,7", "201,301", "" };

	MyListView listView;

	HomeInvestAdapter adapter;

	LayoutInflater inflater;

	/**
	 * Rows as tzItem objects, read by the adapter and by onItemClick; initData replaces them and
	 * updateAddInfo appends to them.
	 */
	public List ListInfo = new ArrayList();//返回的数据包装到此

	private TextView[] tabTexts = new TextView[4];
	private ImageView[] tabIndicators = new ImageView[4];

	/**
	 * 0 全部, 1 散标, 2 理财, 3 债权转让
	 */
	public int swith_flag = 0;

	/**
	 * Type filter of the current tab, copied from TAB_TYPES by changeFlag and sent as types.
	 */
	String types = "";

	/**
	 * doHttp resets currentPage to 1, and initData overwrites both page fields from the reply's
	 * nowPage and totalPage. pageLimit rows are asked for per page.
	 */
	int currentPage = 1;
	int totalPage;
	int pageLimit = 5;

	/** 转让列表中点中的一项 */
	private tzItem transferItem;

	ZqzrPasswordDialog passwordDialog;

	/**
	 * Receives messages posted by the response handlers, such as a failed transfer's text with
	 * arg1 2.
	 */
	Handler handler = new HomeHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		this.inflater = LayoutInflater.from(getActivity());
		listView = (MyListView) rootView.findViewById(R.id.home_list);
		listView.setDividerHeight(0);
		listView.showFootView(true);
		adapter = new HomeInvestAdapter(this, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnLoadMoreInfo(new HomeLoadMoreListener(this));

		int[] tabIds = { R.id.tab0View, R.id.tab1View, R.id.tab2View, R.id.tab3View };
		int[] textIds = { R.id.tab0Text, R.id.tab1Text, R.id.tab2Text, R.id.tab3Text };
		int[] indicatorIds = { R.id.tab0Indicator, R.id.tab1Indicator, R.id.tab2Indicator,
				R.id.tab3Indicator };
		for (int i = 0; i < 4; i++) {
			rootView.findViewById(tabIds[i]).setOnClickListener(this);
			tabTexts[i] = (TextView) rootView.findViewById(textIds[i]);
			tabIndicators[i] = (ImageView) rootView.findViewById(indicatorIds[i]);
		}
		// Runs after the tab views are found, since changeFlag colours them. It also sends the
		// first-page request, so the list loads as soon as the view is built.
		changeFlag(swith_flag);
		return rootView;
	}

	// 切换分类：高亮所选tab并从第一页重新加载
	public void changeFlag(int flag) {
		swith_flag = flag;
		for (int i = 0; i < 4; i++) {
			tabTexts[i].setTextColor(getResources().getColor(
					i == flag ? R.color.home_tab_text_select : R.color.home_tab_text));
			tabIndicators[i].setVisibility(i == flag ? View.VISIBLE : View.GONE);
		}
		// Flag 1 sends "3,4,5,6,7" and flag 2 sends "201,301"; flags 0 and 3, and any out-of-range
		// flag, send an empty filter instead of throwing.
		types = flag >= 0 && flag < TAB_TYPES.length ? TAB_TYPES[flag] : "";
		doHttp();
		listView.setSelection(0);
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
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 减去列表头所占的位置
		tzItem item = (tzItem) ListInfo.get(position - 1);
		// Tab 3 keeps the row for showZQDialog and checks the pay password first; the other tabs
		// pass the row's id and type to the detail page.
		if (swith_flag == 3) {
			// 购买转让前先查询是否已设置支付密码
			transferItem = item;
			BaseHttpClient.post(getActivity(), "/Member/Mcenter/check_pin", null,
					new HomePayPasswordHandler(this));
		} else {
			Intent intent = new Intent(getActivity(), itemInfo3_1Activity.class);
			intent.putExtra("id", item.getId());
			intent.putExtra("type", item.getType());
			startActivity(intent);
		}
	}

	/**
	 * 类型3为转让列表，其余为标的列表（按types筛选）
	 */
	int getType() {
		// The tab index itself is sent as type, so 0 to 3 reach the server unchanged.
		return swith_flag;
	}

	public void doHttp() {
		JsonBuilder json = new JsonBuilder();
		currentPage = 1;
		json.put("type", getType());
		json.put("types", types);
		json.put("page", currentPage);
		json.put("limit", pageLimit);
		BaseHttpClient.post(getActivity(), "/Main/index_class", json, new HomeInitDataHandler(this));
	}

	// 加载更多
	public void doHttp(JsonBuilder json) {
		// The caller supplies the whole body, page included. The reply goes to
		// HomeUpdateResponseHandler instead of HomeInitDataHandler.
		BaseHttpClient.post(getActivity(), "/Main/index_class", json, new HomeUpdateResponseHandler(this));
	}

	/**
	 * 输入支付密码购买转让
	 */
	void showZQDialog(JSONObject response) {
		// transferItem must already be set by onItemClick; the listener gets its id cast to int.
		passwordDialog = new ZqzrPasswordDialog(getActivity(), transferItem,
				new HomeTransferClickListener(this, (int) transferItem.getId()));
		passwordDialog.show();
	}

	void doHttpZQZR(int id, String password) {
		JsonBuilder json = new JsonBuilder();
		json.put("id", id);
		json.put("paypwd", password);
		BaseHttpClient.post(getActivity(), "/Member/Mcenter/buy_transfer", json,
				new HomeTransferResponseHandler(this));
	}

	/**
	 * 打开支付托管完成转账
	 */
	void startTransfer(qddItem item) {
		startActivityForResult(IndexTouZiActivity.transferIntent(getActivity(), item), 4);
	}

	/**
	 * 第一页数据替换列表
	 */
	public void initData(JSONObject reData) {
		// Old rows are cleared first, so a reply missing totalPage, nowPage or list leaves the
		// list empty. The adapter is notified either way.
		ListInfo.clear();
		try {
			totalPage = reData.getInt("totalPage");
			currentPage = reData.getInt("nowPage");
			ListInfo.addAll(parse(reData));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * 追加下一页数据
	 */
	public void updateAddInfo(JSONObject reData) {
		try {
			totalPage = reData.getInt("totalPage");
			ListInfo.addAll(parse(reData));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
		// Both completion calls run even when parsing fails, so bad JSON still ends the list's
		// refresh and load-more states.
		listView.onRefreshComplete();
		listView.onLoadMoreComplete();
	}

	/**
	 * Builds a fresh list before anything is added, so one bad element throws and the caller adds
	 * none of that page's rows.
	 */
	private List parse(JSONObject reData) throws JSONException {
		List list = new ArrayList();
		JSONArray array = reData.getJSONArray("list");
		for (int i = 0; i < array.length(); i++) {
			tzItem item = new tzItem();
			item.init(array.getJSONObject(i));
			list.add(item);
		}
		return list;
	}
}

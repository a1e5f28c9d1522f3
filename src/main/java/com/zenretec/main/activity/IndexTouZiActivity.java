/*
 * Shows one category of investments, chosen by the int extra "type", and loads it page by page
 * from /Main/index_class into ListInfo through IndexTouZiListHandler. Pull-to-refresh reloads page
 * 1, and load-more asks for page+1 while totalPage allows it. Tapping a row opens the item's
 * detail screen. In category 3 the tapped item is instead kept in transferItem, which the later
 * purchase steps read: the pay-password dialog, the buy_transfer post and the payment screen
 * opened by transferIntent.
 */
package com.zenretec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.item.qddItem;
import com.zenretec.main.item.tzItem;
import com.zenretec.view.MyListView;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.ParamMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类投资列表，extra "type"：0 散标, 1 理财, 2 奖励标, 3 债权转让
 */
public class IndexTouZiActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, MyListView.LoadMoreInfo {
    /**
     * Indexed by listType, like TYPES. A type outside 0–3 gets an empty title and an empty types
     * filter.
     */
    private static final String[] TITLES = {"散标投资", "理财计划", "奖励标", "债权转让"};
    private static final String[] TYPES = {"3,4,5,6,7", "201", "301", ""};

    List<tzItem> ListInfo = new ArrayList<tzItem>();
    int listType;
    LayoutInflater inflater;
    MyListView listView;
    TouZiListAdapter adapter;
    /**
     * page is the last page merged into ListInfo. totalPage comes from each reply and bounds
     * onLoadMore.
     */
    int page = 1, limit = 10, totalPage;

    private tzItem transferItem;
    PinDialog pinDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.index_tz);
        // Defaults to 0, the first category, when the extra is absent.
        listType = getIntent().getIntExtra("type", 0);
        inflater = LayoutInflater.from(this);
        ((TextView) findViewById(R.id.index_tz_title)).setText(
                listType >= 0 && listType < TITLES.length ? TITLES[listType] : "");
        findViewById(R.id.index_tz_back).setOnClickListener(this);
        listView = (MyListView) findViewById(R.id.index_tz_list);
        listView.setDividerHeight(0);
        listView.showFootView(true);
        adapter = new TouZiListAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnLoadMoreInfo(this);
        loadList(1);
    }

    void loadList(int page) {
        JsonBuilder json = new JsonBuilder();
        json.put("type", listType);
        // For example, type 1 sends types "201", and type 3 sends an empty string.
        json.put("types", listType >= 0 && listType < TYPES.length ? TYPES[listType] : "");
        json.put("page", page);
        json.put("limit", limit);
        // The handler carries the requested page, so addData knows whether to replace the list or
        // append to it.
        BaseHttpClient.post(this, "/Main/index_class", json, new IndexTouZiListHandler(this, page));
    }

    /**
     * 第一页替换列表，之后的页追加
     */
    void addData(JSONObject response, int page) {
        // Page 1 replaces the list and any later page appends to it. page is updated only when a
        // reply arrives, so a failed load-more asks for the same page again next time.
        if (page == 1) {
            ListInfo.clear();
        }
        this.page = page;
        try {
            // If totalPage is missing, no rows are added. If a list entry fails to parse, the rows
            // parsed before it stay, and the adapter is notified either way.
            totalPage = response.getInt("totalPage");
            JSONArray list = response.getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                tzItem item = new tzItem();
                item.init(list.getJSONObject(i));
                ListInfo.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // For example, page 2 of totalPage 3 requests page 3. At page 3 it only shows a toast and
        // stops the footer spinner.
        if (page + 1 <= totalPage) {
            loadList(page + 1);
        } else {
            showCustomToast("无更多数据！");
            listView.onLoadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        loadList(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.index_tz_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 减去列表头所占的位置
        tzItem item = ListInfo.get(position - 1);
        // Category 3 lists transfers. The item is kept for showZQDialog, and a check_pin request
        // with no fields is sent first.
        if (listType == 3) {
            transferItem = item;
            BaseHttpClient.post(this, "/Member/Mcenter/check_pin", null, new PinCheckHandler(this));
        } else {
            Intent intent = new Intent(this, itemInfo3_1Activity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("type", item.getType());
            startActivity(intent);
        }
    }

    /**
     * 输入支付密码购买转让
     */
    void showZQDialog(JSONObject response) {
        // Relies on transferItem having been set by a category-3 tap. The ok listener gets the
        // item's id cut to an int.
        pinDialog = new PinDialog(this, transferItem, new ZqzrClickListener(this, (int) transferItem.getId()));
        pinDialog.show();
    }

    void doHttpZQZR(int id, String password) {
        JsonBuilder json = new JsonBuilder();
        json.put("id", id);
        json.put("paypwd", password);
        BaseHttpClient.post(this, "/Member/Mcenter/buy_transfer", json, new TransferInitHandler(this));
    }

    /**
     * 打开支付托管完成转账
     */
    void startTransfer(qddItem item) {
        // Request code 4 marks the result that comes back from the payment screen.
        startActivityForResult(transferIntent(this, item), 4);
    }

    /**
     * 支付托管的转账页面（type 4），参数来自转让购买的应答
     */
    public static Intent transferIntent(Context context, qddItem item) {
        ParamMap params = new ParamMap();
        // The item's params are copied into a new HashMap before being wrapped in the ParamMap
        // extra.
        params.setMap(new HashMap(item.getParams()));
        Intent intent = new Intent(context, ControllerActivity.class);
        intent.putExtra("type", 4);
        intent.putExtra("params", params);
        return intent;
    }
}

/*
 * Shows the detail page for one item chosen by the "id" and "type" intent extras, and asks the
 * server for its data each time the activity comes to the foreground. The response data reaches
 * the views through updateInfo as a JSON object. onCreate reads the extras and then wires views
 * and click listeners in initView. The item field stays null until updateInfo runs, so each click
 * handler checks it before opening the calculator, bid, investment-record or HTML detail screens.
 * The type value decides which labels and sections initView shows and which fields updateInfo
 * fills.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.MyLog;
import com.zenretec.main.api.SystenmApi;
import com.zenretec.main.item.tzItem;
import com.zenretec.main.util.Default;
import com.zenretec.view.CustomDetailView;
import com.zenretec.view.CustomDetailView2;
import com.zenretec.view.CustomDetailView3;
import com.zenretec.view.CustomDetailView4;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick switch serves every view whose listener initView sets to this activity.
 */
public class itemInfo3_1Activity extends BaseActivity implements View.OnClickListener {
    private final String tag = "zzx";

    //标题
    private TextView nameView;
    //信息
    private TextView rateView;
    private TextView repayMethodView;
    private TextView perTransferView;
    private TextView transferOutView;//累计已转让金额
    private TextView totalMoneyView;
    private TextView repayTermView;
    private TextView progressTextView;
    private TextView timeView;
    private ProgressBar progressBar;
    private Button actionButton;

    private TextView info2View;
    private TextView borrowInfoView;//借款详情控件
    private TextView borrowBenefitView;//投资收益控件
    private TextView borrowUseView;//借款用途控件
    private TextView investCountView;//投资记录控件

    private TextView label1View;
    private TextView label2View;
    private TextView label3View;


    /**
     * Read once from the launching intent, sent with every detail request and passed on to the bid
     * screen.
     */
    private long itemId;
    private int itemType;

    /**
     * Stays null until the first updateInfo call and is replaced by a fresh object on each later
     * call.
     */
    private tzItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_info3_1_new);

        Intent intent = getIntent();
        // The launching intent must carry extras; a missing "id" or "type" key reads as 0.
        itemId = intent.getExtras().getLong("id");
        itemType = intent.getExtras().getInt("type");
        MyLog.e("itemInfo3_1_New_Activity1111", "itemInfo3_1_New_Activity1111跳转后 Type==" + itemType);
        // initView branches on itemType, so it has to run after the extras are read.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on every return to this screen, for example after login
        // or bidding, so status, progress and button state are reloaded each time.
        getPageInfoHttp();
    }

    public void getPageInfoHttp() {
        JsonBuilder json = new JsonBuilder();
        json.put("id", itemId);
        json.put("type", itemType);
        // Posts id and type to "/Main/tdetail"; the reply is handled asynchronously by a handler
        // that holds this activity.
        BaseHttpClient.post(getBaseContext(), "/Main/tdetail", json, new ItemInfoResponseHandler(this));
    }

    public void updateInfo(JSONObject json) {
        try {
            // item is assigned before any key is read, so if a later key is missing the catch
            // skips the remaining setText calls while item is already non-null.
            item = new tzItem();
            item.init(json);
            nameView.setText(item.getName());

            rateView.setText("年利率" + item.getNhll() + "%");

            repayTermView.setText(item.getJkqx());//还款期限
            repayMethodView.setText(item.getJkfs());//还款方式

            // The double is truncated toward zero, so 100.9 becomes 100.
            int perTransfer = (int) json.getDouble("per_transfer");
            perTransferView.setText(perTransfer + "");
            int transferLeave = (int) json.getDouble("transfer_leave");
            int transferOut = (int) json.getDouble("transfer_out");
            // The transferred amount is per-unit value times units transferred, for example 100 ×
            // 25 = 2500, passed to getMoneyInfo for formatting.
            transferOutView.setText(SystenmApi.getMoneyInfo(perTransfer * transferOut) + "");
            totalMoneyView.setText(SystenmApi.getMoneyInfo(item.getMoney()) + "");
            timeView.setText(item.getTime());
            // The bar gets the progress cast to int, but the text shows the unconverted value, so
            // 45.5 gives a bar at 45 and the text "45.5%".
            progressBar.setProgress((int) item.getProgress());
            progressTextView.setText(item.getProgress() + "%");
            //投资记录控件
            investCountView.setText(item.getTzcs() + "人");

            // Type 201 fills only the info and benefit views; initView hides the use and risk
            // views for this type.
            if (itemType == 201) {
                borrowInfoView.setText(item.getBorrowInfo());
                borrowBenefitView.setText(item.getBorrowBenefit());
            }

            // Type 301 puts getBorrowCapital into the benefit view and also fills the use and risk
            // views. Other types leave all four views with their layout text.
            if (itemType == 301) {
                borrowInfoView.setText(item.getBorrowInfo());
                borrowBenefitView.setText(item.getBorrowCapital());
                borrowUseView.setText(item.getBorrowUse());
                info2View.setText(item.getInfo2());
            }

            // Statuses 1, 3, 4, 5, 7 and 8 get the blue background and become unclickable. Status
            // 6 gets the green background and stays clickable. Statuses 0 and 2 only change the
            // text. Nothing here sets clickable back to true, so a refresh that moves to 0, 2 or 6
            // keeps an earlier disabled state.
            if (item.getBorrow_status() == 0) {
                actionButton.setText("刚发布的标");
            } else if (item.getBorrow_status() == 1) {
                actionButton.setText("初审未通过");
                actionButton.setBackgroundResource(R.drawable.boder_blue_3);
                actionButton.setClickable(false);
            } else if (item.getBorrow_status() == 2) {
                actionButton.setText("立即投标");
            } else if (item.getBorrow_status() == 3) {
                actionButton.setText("已流标");
                actionButton.setBackgroundResource(R.drawable.boder_blue_3);
                actionButton.setClickable(false);
            } else if (item.getBorrow_status() == 4) {
                actionButton.setText("复审中");
                actionButton.setBackgroundResource(R.drawable.boder_blue_3);
                actionButton.setClickable(false);
            } else if (item.getBorrow_status() == 5) {
                actionButton.setText("复审未通过");
                actionButton.setBackgroundResource(R.drawable.boder_blue_3);
                actionButton.setClickable(false);
            } else if (item.getBorrow_status() == 6) {
                actionButton.setText("还款中");
                actionButton.setBackgroundResource(R.drawable.boder_green_3);
            } else if (item.getBorrow_status() == 7) {
                actionButton.setText("已完成");
                actionButton.setBackgroundResource(R.drawable.boder_blue_3);
                actionButton.setClickable(false);
            } else if (item.getBorrow_status() == 8) {
                actionButton.setText("即将上线");
                actionButton.setBackgroundResource(R.drawable.boder_blue_3);
                actionButton.setClickable(false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    Handler handler = new ItemInfoHandler(this);

    @Override
    public void onClick(View view) {
        // Cases are chosen by view id; ids without a case do nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.IND_index_dqsy_a://计算器
                // The calculator needs loaded item data, so until the response arrives only the
                // toast is shown.
                if (item == null) {
                    showCustomToast(R.string.toast1);
                    break;
                }
                Intent intent = new Intent(itemInfo3_1Activity.this, calculateActivity.class);
                intent.putExtra("lilv", item.getNhll());//利率
                intent.putExtra("qixian", item.getJkqx());//期限
                intent.putExtra("fangshi", item.getJkfs());//方式
                intent.putExtra("jiangli", item.getJl());//奖励
                // The management value is always sent as the string "0".
                intent.putExtra("guanli", "0");//管理
                intent.putExtra("zonge", item.getMoney());//总额
                itemInfo3_1Activity.this.startActivity(intent);
                break;
            case R.id.item_action://立即投标
                // When Default.layout_type is 0, the login screen opens through BaseActivity's
                // two-argument startActivity with 1, and no other check runs.
                if (Default.layout_type == 0) {
                    startActivity(new Intent(itemInfo3_1Activity.this, loginActivity.class), 1);
                } else if (item == null) {
                    showCustomToast(R.string.toast1);
                } else {
                    // The checks run in order: publisher id, then progress, then owner id. Only
                    // when all three pass does the bid screen open with the same id and type this
                    // page was opened with.
                    if (item.getBorrow_uid() == Default.userId) {
                        showCustomToast("不能投自己发布的标！");
                    } else {

                        // Only an exact value of 100 counts as finished.
                        if (item.getProgress() == 100) {
                            showCustomToast("交易已经结束,请选择其他标");
                        } else {
                            if (item.getUid() == Default.userId) {
                                showCustomToast("不能去投自己的标");
                            } else {
                                Intent bidIntent = new Intent();
                                bidIntent.putExtra("id", itemId);
                                bidIntent.putExtra("type", itemType);
                                bidIntent.setClass(itemInfo3_1Activity.this, itemInfo3_2Activity.class);
                                startActivity(bidIntent);
                            }
                        }
                    }
                }
                break;
            case R.id.item_touzijilu_a://投资记录
                if (item == null) {
                    showCustomToast(R.string.toast1);
                    break;
                }
                // The record list gets the id and type parsed into item, not the intent extras.
                Intent tzIntent = new Intent(itemInfo3_1Activity.this, tzDetailsListActivity.class);
                tzIntent.putExtra("id", item.getId());
                tzIntent.putExtra("type", item.getType());
                startActivity(tzIntent);
                break;

            // The HTML is taken from the view's current text, which is the item data for types 201
            // and 301 and the layout text otherwise.
            case R.id.label_1_view://借款详情
                if (item != null) {
                    Intent jkxxintent = new Intent();
                    jkxxintent.setClass(itemInfo3_1Activity.this, CustomDetailView.class);
                    //传入html字符串
                    jkxxintent.putExtra("html_str", borrowInfoView.getText().toString());
                    startActivity(jkxxintent);
                } else {
                    showCustomToast(R.string.toast1);
                }
                break;
            case R.id.label_2_view://投资收益
                if (item != null) {
                    Intent tzsyintent = new Intent();
                    tzsyintent.setClass(itemInfo3_1Activity.this, CustomDetailView2.class);
                    //传入html字符串
                    tzsyintent.putExtra("html_str", borrowBenefitView.getText().toString());
                    startActivity(tzsyintent);
                } else {
                    showCustomToast(R.string.toast1);
                }
                break;
            // For type 201 this entry is hidden by initView, so this case is reached only for
            // other types.
            case R.id.label_3_view://借款用途
                if (item != null) {
                    Intent jkytintent = new Intent();
                    jkytintent.setClass(itemInfo3_1Activity.this, CustomDetailView3.class);
                    //传入html字符串
                    jkytintent.putExtra("html_str", borrowUseView.getText().toString());
                    startActivity(jkytintent);
                } else {
                    showCustomToast(R.string.toast1);
                }
                break;
            // info2View is filled only for type 301, so other types send its layout text.
            case R.id.item_risk_a://风险控制
                if (item != null) {
                    Intent fxintent = new Intent();
                    fxintent.setClass(itemInfo3_1Activity.this, CustomDetailView4.class);
                    //传入html字符串
                    fxintent.putExtra("html_str", info2View.getText().toString());
                    startActivity(fxintent);
                } else {
                    showCustomToast(R.string.toast1);
                }
                break;

        }
    }

    /**
     * Looks up every view once and keeps it in a field; updateInfo relies on these fields being
     * set before any response arrives.
     */
    public void initView() {
        ((TextView) findViewById(R.id.title_back_txt)).setText(R.string.detailtitle);
        nameView = (TextView) findViewById(R.id.item_title);
        rateView = (TextView) findViewById(R.id.IND_index_dqsy_b);
        repayMethodView = (TextView) findViewById(R.id.IND_index_hkfs_b);

        perTransferView = (TextView) findViewById(R.id.IND_index_mbj_c);
        transferOutView = (TextView) findViewById(R.id.IND_index_qjzrj_c);
        totalMoneyView = (TextView) findViewById(R.id.IND_index_jkje_c);
        repayTermView = (TextView) findViewById(R.id.IND_index_jkqx_c);
        progressTextView = (TextView) findViewById(R.id.IND_index_jdt_b);
        timeView = (TextView) findViewById(R.id.IND_index_jksj_b);
        progressBar = (ProgressBar) findViewById(R.id.item_progress);

        findViewById(R.id.title_back).setOnClickListener(this);
        actionButton = (Button) findViewById(R.id.item_action);
        actionButton.setOnClickListener(this);
        findViewById(R.id.IND_index_dqsy_a).setOnClickListener(this);
        investCountView = (TextView) findViewById(R.id.item_touzijilu);
        borrowInfoView = (TextView) findViewById(R.id.item_jkxx);
        borrowBenefitView = (TextView) findViewById(R.id.item_tzsy);
        borrowUseView = (TextView) findViewById(R.id.item_jkyt);
        info2View = (TextView) findViewById(R.id.item_risk);//风险控制

        label1View = (TextView) findViewById(R.id.label_1);//标签1,投资记录
        label2View = (TextView) findViewById(R.id.label_2);//标签2
        label3View = (TextView) findViewById(R.id.label_3);//标签3

        findViewById(R.id.label_1_view).setOnClickListener(this);//点击标签时,显示不同的页面
        findViewById(R.id.label_2_view).setOnClickListener(this);
        findViewById(R.id.label_3_view).setOnClickListener(this);
        findViewById(R.id.item_risk_a).setOnClickListener(this);
        findViewById(R.id.item_touzijilu_a).setOnClickListener(this);

        //根据类型改变界面显示
        if (itemType == 201) {
            //标签1
            label1View.setText("加入记录");
            //标签2
            label2View.setText("介绍");
            //标签3
            label3View.setText("收益方式");

            // For type 201 the third label and the risk entry are removed from the layout with
            // GONE, together with the text views they would open.
            findViewById(R.id.label_3_view).setVisibility(View.GONE);
            findViewById(R.id.item_risk_a).setVisibility(View.GONE);
            borrowUseView.setVisibility(View.GONE);
            info2View.setVisibility(View.GONE);
        }
    }
}

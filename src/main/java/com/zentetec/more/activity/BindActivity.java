/*
 * Lets the User from the intent bind one of its existing accounts with the login password. When
 * the loan list is empty or missing, the submit button instead opens RegisterActivity. onCreate
 * fills a mobile or email identity block according to the user's flag and sends list item clicks
 * to BindItemClickListener. submitData checks the password and selectedIndex, then sends the bind
 * request on a BaseThread given a BindHandler. Whatever comes back from a started activity is
 * passed up with result code 200.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.adapter.BindAdapter;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.ParamMap;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.StringUtil;
import com.zentetec.more.view.MddListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindActivity extends BaseActivity implements
		View.OnClickListener {

	private View[] titleViews;

	/**
	 * For flags 1, 2, 4 and 5 onCreate hides one of these two blocks; other flags leave both
	 * visible.
	 */
	private LinearLayout mobileBindLayout, emailBindLayout;
	private RelativeLayout bindLayout;

	private TextView mobileNameText, emailNameText;
	private TextView mobileCardLabel, emailCardLabel;
	private TextView mobileCardText, emailCardText;

	private MddListView bindListView;

	private TextView bindMessageText;

	private TextView registerMddNameText;

	private EditText loginPasswordEdit;// 登录密码
	private Button bindSubmitButton;

	private TextView idCardText;// 平台账号栏

	User user;

	BindAdapter bindAdapter;

	/**
	 * Raw list from User.getLoanList; submitData reads each element as a Map holding baseId and
	 * moneymoremoreId.
	 */
	List loanList;

	// Handler
	private Handler handler = new BindHandler(this);

	ProgressDialog progressDialog;

	private ParamMap params;
	/**
	 * Set to -1 on entry to submitData and reset to 1 in this class only on the two validation
	 * failures.
	 */
	int actionState = 1;// 满足点击事件的条件 -1 不满足点击 1是满足条件
	/**
	 * -1 means no account has been chosen. submitData will not bind until this holds a valid index
	 * into loanList.
	 */
	int selectedIndex = -1;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 向上一个页面返回消息，结束当前页面
		setResult(200, data);
		finish();
	}

	/**
	 * 监听器
	 */
	@Override
	public void onClick(View v) {
		// Cases match the IDs assigned in onCreate: 1 opens the stop dialog, and 2 and 3 both
		// submit.
		switch (v.getId()) {
		case 1:
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("message", "绑定失败，操作中途停止");
			showBackDialog(200, this, 101, map);
			break;
		case 2:
			if (actionState == 1) {
				// 提交
				submitData();
			}
			break;
		case 3:
			if (actionState == 1) {
				submitData();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind);

		user = (User) getIntent().getSerializableExtra("user");

		// Carried only so it can be forwarded to RegisterActivity when there is nothing to bind.
		params = (ParamMap) getIntent().getSerializableExtra("params");

		loanList = user.getLoanList();

		// 初始化标头
		titleViews = initTitle(findViewById(R.id.bind_title),
				getResources().getString(R.string.bind_title), null);

		mobileBindLayout = (LinearLayout) findViewById(R.id.mobile_bind_layout);
		emailBindLayout = (LinearLayout) findViewById(R.id.email_bind_layout);

		mobileNameText = (TextView) findViewById(R.id.mobile_bind)
				.findViewById(R.id.name_text);
		mobileCardLabel = (TextView) findViewById(R.id.mobile_bind)
				.findViewById(R.id.card);
		mobileCardText = (TextView) findViewById(R.id.mobile_bind)
				.findViewById(R.id.card_text);

		emailNameText = (TextView) findViewById(R.id.email_bind)
				.findViewById(R.id.name_text);
		emailCardLabel = (TextView) findViewById(R.id.email_bind).findViewById(
				R.id.card);
		emailCardText = (TextView) findViewById(R.id.email_bind).findViewById(
				R.id.card_text);

		bindListView = (MddListView) findViewById(R.id.bind_listview);

		bindSubmitButton = (Button) findViewById(R.id.bind_submit_btn);

		bindMessageText = (TextView) findViewById(R.id.bind_message);

		bindLayout = (RelativeLayout) findViewById(R.id.bind_layout);

		idCardText = (TextView) findViewById(R.id.id_card_text);

		loginPasswordEdit = (EditText) findViewById(R.id.login_psd);
		registerMddNameText = (TextView) findViewById(R.id.register_mdd_name_text);

		// With no accounts to bind, the submit button becomes the way into registration.
		// submitData checks the same condition to choose its path.
		if (loanList != null && loanList.size() > 0) {
			bindAdapter = new BindAdapter(loanList, this, user);
			bindListView.setAdapter(bindAdapter);
		} else {
			bindSubmitButton.setText("去注册");
			showToastString(this, "没有可用账号绑定.", Toast.LENGTH_LONG);
			bindMessageText.setVisibility(View.GONE);
			bindLayout.setVisibility(View.GONE);

		}

		// 注册类型判断
		if (user.getFlag() == 1) {
			registerMddNameText.setText(R.string.flag_1);
			// Flag 1 uses card type 1 to choose the identification-number label, while flag 2 uses
			// card type 2.
			if (user.getCardType() == 1) {
				mobileCardLabel.setText(R.string.dentification_num);
			} else {
				mobileCardLabel.setText(R.string.idcard);
			}
			// 设置一些值
			mobileNameText.setText(user.getRealname());
			mobileCardText.setText(user.getIdcard());

			emailBindLayout.setVisibility(View.GONE);
		} else if (user.getFlag() == 2) {
			registerMddNameText.setText(R.string.flag_2);
			if (user.getCardType() == 2) {

				emailCardLabel.setText(R.string.dentification_num);
			} else {
				emailCardLabel.setText(R.string.idcard);
			}
			// 设置一些值
			emailNameText.setText(user.getRealname());
			emailCardText.setText(user.getIdcard());

			mobileBindLayout.setVisibility(View.GONE);
		} else if (user.getFlag() == 3) {
			registerMddNameText.setText(R.string.flag_3);
			// 设置一些值
			mobileNameText.setText(user.getRealname());
			emailNameText.setText(user.getName());

			mobileCardText.setText(user.getIdcard());
			emailCardText.setText(user.getEmail());

		} else if (user.getFlag() == 4) {
			registerMddNameText.setText(R.string.flag_4);
			// 设置一些值
			emailBindLayout.setVisibility(View.GONE);
			mobileNameText.setText(user.getRealname());
			if (user.getCardType() == 2) {

				mobileCardLabel.setText("营业执照");
			} else {
				mobileCardLabel.setText("身份证");
			}
			mobileCardText.setText(user.getIdcard());
		} else if (user.getFlag() == 5) {
			registerMddNameText.setText(R.string.flag_5);
			// 设置一些值
			mobileBindLayout.setVisibility(View.GONE);
			emailNameText.setText(user.getRealname());
			if (user.getCardType() == 2) {

				emailCardLabel.setText("营业执照");
			} else {
				emailCardLabel.setText("身份证");
			}
			emailCardText.setText(user.getIdcard());
		} else if (user.getFlag() == 6) {
		}

		// 获取平台账号
		idCardText.setText(user.getPlatformAccount());

		// The layout IDs are replaced with 1 to 3 so onClick's switch can tell the three views
		// apart.
		titleViews[0].setId(1);
		titleViews[2].setId(2);
		bindSubmitButton.setId(3);

		titleViews[0].setOnClickListener(this);
		titleViews[2].setOnClickListener(this);
		bindSubmitButton.setOnClickListener(this);

		bindListView.setOnItemClickListener(new BindItemClickListener(this));

	}

	// 提交绑定数据，无可绑定账号时转到注册
	public void submitData() {
		actionState = -1;// 不能同时点击多次

		// Same test as in onCreate, so the branch taken here always matches the button label set
		// there.
		if (loanList != null && loanList.size() > 0) {

			// Shown before validation and non-cancelable, so each early return below dismisses it.
			progressDialog = new ProgressDialog(BindActivity.this);
			progressDialog.setMessage("绑定账户信息，请稍等...");
			progressDialog.setCancelable(false);
			progressDialog.show();

			String password = loginPasswordEdit.getText().toString();

			if (StringUtil.isEmpty(password)) {
				actionState = 1;// 恢复点击事件
				Toast.makeText(this, "请输入支付密码", Toast.LENGTH_SHORT).show();
				progressDialog.dismiss();
				return;
			}

			// Checked after the password, so when both are missing only the password toast
			// appears.
			if (selectedIndex == -1) {
				actionState = 1;// 恢复点击事件
				Toast.makeText(this, "请先选择绑定账户", Toast.LENGTH_SHORT).show();
				progressDialog.dismiss();
				return;
			}

			// selectedIndex must index loanList here. The chosen entry's baseId becomes mid and
			// its moneymoremoreId becomes bindId.
			String baseId = (String) ((Map) loanList.get(selectedIndex))
					.get("baseId");// 基本ID

			String action = Conts.getRegisterBind();

			HashMap<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("phone", "1");
			paramMap.put("mid", baseId);
			paramMap.put("password", password);
			paramMap.put("tempid", user.getRid());// 临时id
			paramMap.put("bindId", (String) ((Map) loanList
					.get(selectedIndex)).get("moneymoremoreId"));// 账号ID

			BaseThread thread = new BaseThread(handler, paramMap);

			thread.setAction(action);
			thread.setType(300);
			thread.start();

		} else {
			// Registration receives the same User and params plus bind=true; its result returns
			// through onActivityResult, which closes this screen.
			Intent intent = new Intent(BindActivity.this,
					RegisterActivity.class);
			intent.putExtra("user", user);
			intent.putExtra("bind", true);
			intent.putExtra("params", params);
			startActivityForResult(intent, 30);
		}

	}

}

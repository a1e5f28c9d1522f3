/*
 * Shows the transfer list and platform account of the User passed in the intent, then takes a
 * payment password and sends the transfer confirmation request on a BaseThread whose handler is an
 * AccountHandler built from this activity. The title bar's right view and the submit button both
 * lead to submitLoan, guarded by actionState so a second tap is ignored while a request is
 * underway. The title's left view and the back key open the same stop dialog.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.adapter.LoanAdapter;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseHttpClient;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.StringUtil;
import com.zentetec.more.view.MddListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountActivity extends BaseActivity implements
		View.OnClickListener {

	private View[] titleViews;

	private MddListView listView;

	private EditText passwordEdit;

	private Button submitButton;

	private User user;

	ProgressDialog progressDialog;

	private TextView usernameText;

	/**
	 * Gate for both submit paths: 1 lets submitLoan run, -1 blocks it. submitLoan sets it to -1 on
	 * entry, and this class puts it back to 1 only when the password is empty.
	 */
	int actionState = 1;// 满足点击事件的条件 -1 不满足点击

	// Handler
	private Handler handler = new AccountHandler(this);

	// 提交转账申请
	private void submitLoan() {

		actionState = -1;// 不能同时点击多次

		// The dialog is non-cancelable and shown before the password is checked, so the
		// empty-password branch below must dismiss it itself.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(
				R.string.dialog_message));
		progressDialog.setCancelable(false);
		progressDialog.show();

		String password = passwordEdit.getText().toString();

		if (StringUtil.isEmpty(password)) {
			actionState = 1;// 恢复点击事件
			Toast.makeText(this, R.string.input_passwrod, Toast.LENGTH_SHORT)
					.show();
			progressDialog.dismiss();
			return;
		}

		String action = Conts.getLoanEnterAction();

		Map<String, String> paramMap = new HashMap<String, String>();
		// Fields come straight from the User extra (rid, loan JSON list, record id), and phone is
		// always the literal "1".
		paramMap.put("phone", "1");
		paramMap.put("payPassword", password);// 支付密码
		paramMap.put("ids", user.getRid());// 临时ID
		paramMap.put("LoanJsonList", user.getLoanjsonList());// 转账列表
		paramMap.put("RecordId", user.getRecordId());// 记录号

		// Unlike the authorization screen, this request passes the shared client from
		// BaseHttpClient and sets thread type 200.
		BaseThread thread = new BaseThread(handler, paramMap,
				BaseHttpClient.getHttpClient());
		thread.setAction(action);
		thread.setType(200);
		thread.start();

	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// onCreate replaces the layout IDs of the three clickable views with 1, 2 and 3, which is
		// what this switch tests.
		switch (v.getId()) {
		case 1:
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("message", "转账失败，操作中途停止");
			showBackDialog(500, this, 100, map);
			break;
		case 2:
			if (actionState == 1) {
				submitLoan();
			}
			break;
		case 3:
			if (actionState == 1) {
				submitLoan();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account);

		user = (User) getIntent().getSerializableExtra("user");

		// 初始化标头
		titleViews = initTitle(findViewById(R.id.transter_title), "示例钱包转账",
				null);

		listView = (MddListView) findViewById(R.id.account_listview);
		passwordEdit = (EditText) findViewById(R.id.password_edit);
		submitButton = (Button) findViewById(R.id.submit);
		usernameText = (TextView) findViewById(R.id.account_username);

		usernameText.setText(user.getPlatformAccount());

		// Without a loan list no adapter is set, and the list shows nothing.
		List loanList = user.getLoanList();

		if (loanList != null) {
			LoanAdapter adapter = new LoanAdapter(loanList, this);
			listView.setAdapter(adapter);
		}

		// Index 0 of initTitle's views becomes the stop action and index 2 a second submit
		// trigger, matching the cases in onClick.
		titleViews[0].setId(1);
		titleViews[2].setId(2);
		submitButton.setId(3);

		titleViews[0].setOnClickListener(this);
		titleViews[2].setOnClickListener(this);
		submitButton.setOnClickListener(this);

	}

	/**
	 * 监听物理按键返回事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key shows the same stop dialog as the title's left view, and super is bypassed
		// for that key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("message", "转账失败，操作中途停止");
			showBackDialog(500, this, 100, map);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}

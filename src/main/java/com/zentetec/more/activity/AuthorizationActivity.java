/*
 * Shows the authorizations already opened for the User passed in the intent, plus those this
 * request will open and close, and sends the authorization confirmation with the payment password.
 * onCreate splits the User's lists on the full-width comma into at most three text slots per
 * section, hiding unused slots or a whole section. Submission works as on the other confirm
 * screens: the title's right view and the submit button both call submitAuthorization behind the
 * actionState gate, and the thread is given an AuthorizationHandler.
 */
package com.zentetec.more.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;
import com.zentetec.more.basil.BaseActivity;
import com.zentetec.more.basil.BaseThread;
import com.zentetec.more.basil.Conts;
import com.zentetec.more.bean.User;
import com.zentetec.more.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class AuthorizationActivity extends BaseActivity implements
		View.OnClickListener {

	private RelativeLayout openLayout, closeLayout;// 开启、关闭授权布局
	private RelativeLayout authStatusLayout;// 授权状态布局

	private TextView platAccountText;// 平台账号
	/**
	 * Slots line up with auth_1, auth_2 and auth_3 inside the open layout; the fill loop indexes
	 * them by position in the split list.
	 */
	private TextView[] openAuthTexts = new TextView[3];// 开通授权布局中的全部授权
	private TextView auth1Text, auth2Text, auth3Text;// 授权状态布局中的已开启的授权
	private TextView[] closeAuthTexts = new TextView[3];// 关闭授权布局中的授权文本控件

	private EditText passwordEdit;// 支付密码
	private TextView passwordLabel;
	private TextView openStatusText, closeStatusText;

	private Button submitButton;// 提交按钮

	ProgressDialog progressDialog;

	private User user;// 用户对象

	/**
	 * Set to -1 on entry to submitAuthorization and reset to 1 in this class only when the
	 * password is empty.
	 */
	int actionState = 1;// 满足点击事件的条件 -1 不满足点击 1是满足条件

	// Handler
	private Handler handler = new AuthorizationHandler(this);

	// 提交授权申请
	private void submitAuthorization() {

		actionState = -1;// 不能同时点击多次

		// Shown before validation and non-cancelable, so the empty-password branch dismisses it
		// before returning.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getResources().getString(
				R.string.dialog_message));
		progressDialog.setCancelable(false);
		progressDialog.show();

		String password = passwordEdit.getText().toString();

		if (StringUtil.isEmpty(password)) {
			actionState = 1;// 恢复点击事件
			Toast.makeText(this, "请输入支付密码", Toast.LENGTH_SHORT).show();
			progressDialog.dismiss();
			return;
		}

		String action = Conts.getAuthorizationEnterAction();

		Map<String, String> paramMap = new HashMap<String, String>();
		// Every signature, notify and remark field is copied from the User as it arrived in the
		// intent; only the password comes from the screen.
		paramMap.put("phone", "1");
		paramMap.put("payPassword", password);// 支付密码
		paramMap.put("smid", user.getSmid());// 商户号
		paramMap.put("AuthorizeTypeOpen", user.getAuthorizeTypeOpen());// 本次开启授权集合
		paramMap.put("AuthorizeTypeClose", user.getAuthorizeTypeClose());// 本次关闭授权集合
		paramMap.put("NotifyURL", user.getNotifyURL());// 通知地址
		paramMap.put("RandomTimeStamp", user.getRandomTimeStamp());// 随机数
		paramMap.put("Remark1", user.getRemark1());// 备注1
		paramMap.put("Remark2", user.getRemark2());// 备注2
		paramMap.put("Remark3", user.getRemark3());// 备注3
		paramMap.put("SignInfo", user.getSignInfo());// 签名
		paramMap.put("RecordId", user.getRecordId());// 记录号

		// This thread is built without the shared HttpClient and without a type, unlike the
		// transfer and bind screens.
		BaseThread thread = new BaseThread(handler, paramMap);
		thread.setAction(action);
		thread.start();

	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		// The three cases match the IDs assigned at the end of onCreate.
		switch (v.getId()) {
		case 1:// 返回按钮点击事件
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("message", "授权失败，操作中途停止");
			showBackDialog(600, this, 102, map);
			break;
		case 2:// 标头提交按钮点击事件
			if (actionState == 1) {
				submitAuthorization();
			}
			break;
		case 3:// 提交按钮点击事件
			if (actionState == 1) {
				submitAuthorization();
			}

			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authorization);

		user = (User) getIntent().getSerializableExtra("user");
		platAccountText = (TextView) findViewById(R.id.plat_account);
		submitButton = (Button) findViewById(R.id.submit);

		openLayout = (RelativeLayout) findViewById(R.id.open_layout);
		closeLayout = (RelativeLayout) findViewById(R.id.close_layout);
		authStatusLayout = (RelativeLayout) findViewById(R.id.auth_status_layout);

		// Both sections include the same layout, so status_text and auth_1 to auth_3 are looked up
		// inside each parent to reach the right instance.
		openStatusText = (TextView) openLayout.findViewById(R.id.status_text);
		closeStatusText = (TextView) closeLayout
				.findViewById(R.id.status_text);

		// The password row is an included layout; its name label and name_text field serve as the
		// payment password label and input.
		passwordLabel = (TextView) findViewById(R.id.password).findViewById(
				R.id.name);
		passwordEdit = (EditText) findViewById(R.id.password).findViewById(
				R.id.name_text);

		auth1Text = (TextView) authStatusLayout.findViewById(R.id.auth_1);
		auth2Text = (TextView) authStatusLayout.findViewById(R.id.auth_2);
		auth3Text = (TextView) authStatusLayout.findViewById(R.id.auth_3);

		openAuthTexts[0] = (TextView) openLayout.findViewById(R.id.auth_1);
		openAuthTexts[1] = (TextView) openLayout.findViewById(R.id.auth_2);
		openAuthTexts[2] = (TextView) openLayout.findViewById(R.id.auth_3);

		closeAuthTexts[0] = (TextView) closeLayout.findViewById(R.id.auth_1);
		closeAuthTexts[1] = (TextView) closeLayout.findViewById(R.id.auth_2);
		closeAuthTexts[2] = (TextView) closeLayout.findViewById(R.id.auth_3);

		openStatusText.setText("本次开启:");
		closeStatusText.setText("本次关闭:");
		passwordLabel.setText("支付密码:");
		// Masks the typed payment password on screen.
		passwordEdit.setTransformationMethod(PasswordTransformationMethod
				.getInstance());
		passwordEdit.setHint("请输入支付密码");

		// 初始化标头
		View[] titleViews = initTitle(findViewById(R.id.authorization_title),
				"示例钱包授权", null);

		platAccountText.setText(user.getPlatformAccount());

		// 界面初始化已开启授权
		String authorizedOpend = user.getAuthorizeOpened();

		// The status row is filled only when the list has exactly three entries: "A，B，C" sets all
		// three texts, while "A，B" leaves them as the layout defines them.
		String[] openedAuths = authorizedOpend.split("，");

		if (openedAuths != null && openedAuths.length == 3) {
			auth1Text.setText(openedAuths[0]);
			auth2Text.setText(openedAuths[1]);
			auth3Text.setText(openedAuths[2]);
		}

		// 开通授权部分
		String authorizeOpen = user.getAuthorizeOpen();
		String[] optionOpenAuths = null;

		if (!StringUtil.isEmpty(authorizeOpen)) {
			optionOpenAuths = authorizeOpen.split("，");
			// A single entry "无" means nothing to open, so the section is hidden, as it is for an
			// empty string.
			if (!(optionOpenAuths.length == 1 && "无".equals(optionOpenAuths[0]))) {
				int len = 0;// 可以进行开启操作的授权数量
				for (String auth : optionOpenAuths) {
					openAuthTexts[len].setText(auth);
					len++;
				}
				// case 1 has no break: len 1 hides slots 1 and 2, len 2 hides only slot 2, and len
				// 3 hides nothing. For example "X，Y" fills slots 0 and 1 and hides slot 2.
				switch (len) {// 根据长度隐藏多余的文本
				case 1:
					openAuthTexts[1].setVisibility(View.GONE);
				case 2:
					openAuthTexts[2].setVisibility(View.GONE);
					break;
				}
			} else {
				openLayout.setVisibility(View.GONE);
			}
		} else {
			openLayout.setVisibility(View.GONE);
		}

		// 关闭授权部分
		String authorizeClose = user.getAuthorizeClose();
		String optionCloseAuths[] = null;

		if (!StringUtil.isEmpty(authorizeClose)) {
			// Same rules as the open section, applied to the close layout and its three slots.
			optionCloseAuths = authorizeClose.split("，");
			if (!(optionCloseAuths.length == 1 && "无"
					.equals(optionCloseAuths[0]))) {
				int len = 0;// 可以进行关闭操作的授权数量
				for (String auth : optionCloseAuths) {
					closeAuthTexts[len].setText(auth);
					len++;
				}
				switch (len) {// 根据长度隐藏多余的文本
				case 1:
					closeAuthTexts[1].setVisibility(View.GONE);
				case 2:
					closeAuthTexts[2].setVisibility(View.GONE);
					break;
				}
			} else {
				closeLayout.setVisibility(View.GONE);
			}
		} else {
			closeLayout.setVisibility(View.GONE);
		}

		// 监听器设置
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
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Map<String, Object> map = new HashMap<String, Object>();
			// The codes match the title's back view, but the message comes from the back_message
			// resource instead of a literal.
			map.put("message", getResources().getString(R.string.back_message));
			showBackDialog(600, this, 102, map);
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

}

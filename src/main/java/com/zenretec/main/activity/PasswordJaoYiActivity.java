/*
 * Changes a payment password. When the submit button is pressed, getInfo validates the old, new
 * and confirmation fields, and the result is kept in info. doHttp then posts the old and new
 * values to change_pay_passwd, and PasswordJaoYiResponseHandler handles the reply.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

public class PasswordJaoYiActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText oldPwdEdit;
	private EditText newPwdEdit;
	private EditText confirmPwdEdit;
	private String[] info;
	private Handler handler;

	public PasswordJaoYiActivity() {
		handler = new PasswordJaoYiHandler(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.password_jaoyi_layout);
		initView();
	}

	public void initView() {
		findViewById(R.id.reback).setOnClickListener(this);
		findViewById(R.id.tijiao).setOnClickListener(this);
		((TextView) findViewById(R.id.title)).setText(R.string.jiaoyimima);
		oldPwdEdit = (EditText) findViewById(R.id.oldpassword);
		newPwdEdit = (EditText) findViewById(R.id.password);
		confirmPwdEdit = (EditText) findViewById(R.id.confirmpassword);
	}

	public void doHttp() {
		JsonBuilder json = new JsonBuilder();
		// doHttp reads info directly, so it relies on onClick having set a non-null array first.
		json.put("oldpwd", info[0]);
		json.put("newpwd", info[1]);
		BaseHttpClient.post(this.getBaseContext(),
				"/Member/MCenter/change_pay_passwd", json,
				new PasswordJaoYiResponseHandler(this));
	}

	public String[] getInfo() {
		// Returns null after showing a toast for the first rule that fails. The rules, in order:
		// the old password is non-empty, the new one is non-empty and 6 to 16 characters
		// inclusive, and the confirmation is non-empty and equal. A 5-character new password stops
		// at the length check, while old "x", new "abcdef" and confirmation "abcdef" yield {"x",
		// "abcdef", "abcdef"}.
		String info[] = null;
		String oldpwd = oldPwdEdit.getText().toString();
		String newpwd = newPwdEdit.getText().toString();
		String confirmpwd = confirmPwdEdit.getText().toString();
		if (oldpwd.equals("")) {
			showCustomToast(R.string.oldjaoyipwd);
		} else if (newpwd.equals("")) {
			showCustomToast(R.string.newjaoyipwd);
		} else if (newpwd.length() < 6) {
			showCustomToast(R.string.newjaoyipwdlength);
		} else if (newpwd.length() > 16) {
			showCustomToast(R.string.newjaoyipwdlength2);
		} else if (confirmpwd.equals("")) {
			showCustomToast(R.string.newjaoyipwd2);
		} else if (!confirmpwd.equals(newpwd)) {
			showCustomToast(R.string.newjaoyipwd3);
		} else {
			// Index 2 holds the confirmation, but only indexes 0 and 1 are sent.
			info = new String[] { oldpwd, newpwd, confirmpwd };
		}
		return info;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tijiao:
			// info is overwritten on every submit, including with null after a failed check, so an
			// earlier valid array is never resent.
			info = getInfo();
			if (info != null) {
				doHttp();
			}
			break;
		case R.id.reback:
			finish();
			break;
		default:
			break;
		}
	}
}

/*
 * Lets a user set a new password for the account named in the launching Intent. onCreate stores
 * that username and wires the views. onClick checks the two entries, and changePassword posts the
 * new password with the username, handing the reply to ModifyPwdResponseHandler. No request is
 * made unless both fields are non-empty and equal.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

/**
 * 修改用户密码页面
 */
public class ModifyUserPWDActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * 输入的新密码
	 */
	private EditText newPwdEdit;
	/**
	 * 再次输入的密码
	 */
	private EditText confirmPwdEdit;
	/**
	 * 用户名
	 */
	private String username = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStringExtra returns null when the Intent has no "username" extra, which replaces the
		// empty-string default.
		username = getIntent().getStringExtra("username");
		setContentView(R.layout.modify_pwd_layout);
		((TextView) findViewById(R.id.title)).setText("重置密码");
		
		findViewById(R.id.reback).setOnClickListener(this);
		
		findViewById(R.id.save).setOnClickListener(this);

		newPwdEdit = (EditText) findViewById(R.id.new_password);
		confirmPwdEdit = (EditText) findViewById(R.id.confirm_password);
	}
	
	/**
	 * 修改找回密码
	 */
	private void changePassword(){
		JsonBuilder json = new JsonBuilder();
		// Only the first entry is sent, because onClick has already required the confirmation to
		// equal it.
		json.put("password", newPwdEdit
				.getText().toString());
		json.put("username", username);
		BaseHttpClient.post(this.getBaseContext(), "/main/repreatphone", json,
				new ModifyPwdResponseHandler(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save:
			String password = newPwdEdit.getText().toString();
			// The checks run in order (empty password, empty confirmation, then mismatch), and the
			// first failure shows a toast and returns without a request. For example, "abc" and
			// "abd" pass both empty checks and stop at the mismatch.
			if (password != null && password.equals("")) {
				showCustomToast("请输入密码");
				return;
			}
			
			String confirmPassword =confirmPwdEdit.getText().toString();
			if (confirmPassword != null && confirmPassword.equals("")) {
				showCustomToast("请输入密码");
				return;
			}
			
			if(!password.equals(confirmPassword)){
				showCustomToast("两次密码输入不一致，请重新输入");
				return;
			}
			
			changePassword();			
			break;
		case R.id.reback:
			finish();
			break;
		default:
			break;
		}
	}
}

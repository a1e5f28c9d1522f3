/*
 * Login screen. It posts the typed username and password as form fields to /Main/login, with
 * LoginResponseHandler handling the reply.
 */
package com.zenretec.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;

/**
 * 登录页面
 */
public class loginActivity extends BaseActivity implements View.OnClickListener {
	private EditText usernameEdit;
	private EditText passwordEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_login);
		usernameEdit = (EditText) findViewById(R.id.login_username);
		passwordEdit = (EditText) findViewById(R.id.login_password);
		findViewById(R.id.login_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.login_btn) {
			JsonBuilder json = new JsonBuilder();
			json.put("username", usernameEdit.getText().toString());
			json.put("password", passwordEdit.getText().toString());
			// Both fields are sent as typed, even when empty. The post uses the base context,
			// while the handler gets this activity for its dialog and result.
			BaseHttpClient.post(getBaseContext(), "/Main/login", json,
					new LoginResponseHandler(this));
		}
	}
}

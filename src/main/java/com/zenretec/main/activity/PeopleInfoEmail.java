/*
 * Edits the user's email address. onCreate prefills the field with the "email" extra from the
 * launching Intent. On submit, the entry must be non-empty and pass SystenmApi.isEmail before
 * doHttp posts it to verifiEmail, with PeopleInfoEmailResponseHandler handling the reply.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.api.JsonBuilder;
import com.zenretec.main.api.SystenmApi;

public class PeopleInfoEmail extends BaseActivity implements View.OnClickListener {
	private String email;
	private EditText emailEdit;
	private String inputEmail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.people_jibenziliao_email);
		Intent intent = getIntent();
		if (intent != null) {
			email = intent.getExtras().getString("email");
		}
		((TextView) findViewById(R.id.title))
				.setText(R.string.guanlianemail_2);
		findViewById(R.id.reback).setOnClickListener(this);
		emailEdit = (EditText) findViewById(R.id.shenfenzheng_);
		// The prefilled value is the one passed in, so submitting unchanged text resends the
		// current address.
		emailEdit.setText(email);
		findViewById(R.id.tijiao).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reback:
			finish();
			break;
		case R.id.tijiao:
			if (emailEdit.getText().toString() != null) {
				inputEmail = emailEdit.getText().toString();
			} else {
				return;
			}
			// An empty entry and a malformed address show different toasts, and neither one sends
			// a request.
			if (inputEmail.equals("")) {
				showCustomToast(R.string.guanlianemail_tishi);
			} else if (!SystenmApi.isEmail(inputEmail)) {
				showCustomToast(R.string.guanlianemail_tishi1);
			} else {
				doHttp();
			}
			break;
		default:
			break;
		}

	}

	public void doHttp() {
		JsonBuilder json = new JsonBuilder();
		// inputEmail is assigned in onClick just before validation, so the value sent is exactly
		// the text that passed the checks.
		json.put("email", inputEmail);
		BaseHttpClient.post(this.getBaseContext(),
				"/Member/Mcenter/verifiEmail", json,
				new PeopleInfoEmailResponseHandler(this));
	}
}

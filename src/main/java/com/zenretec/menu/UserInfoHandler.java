/*
 * Android Handler tied to the user center fragment; any message it gets receives only the base
 * Handler's default handling.
 */
package com.zenretec.menu;

import android.os.Handler;
import android.os.Message;

/**
 * 用户中心消息处理Handler
 */
class UserInfoHandler extends Handler {

	final UserInfoFragment userInfoFragment;

	UserInfoHandler(UserInfoFragment userInfoFragment) {
		super();
		this.userInfoFragment = userInfoFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
	}
}

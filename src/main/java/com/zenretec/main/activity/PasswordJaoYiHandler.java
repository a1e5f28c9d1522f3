/*
 * A Handler bound to PasswordJaoYiActivity that adds no message handling.
 */
package com.zenretec.main.activity;

import android.os.Handler;

/**
 * 交易密码页面的消息处理（页面不发送消息）
 */
class PasswordJaoYiHandler extends Handler {
	final PasswordJaoYiActivity activity;

	PasswordJaoYiHandler(PasswordJaoYiActivity activity) {
		this.activity = activity;
	}
}

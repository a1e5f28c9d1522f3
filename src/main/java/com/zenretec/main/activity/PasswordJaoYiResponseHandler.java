/*
 * Gives PasswordJaoYiActivity the shared settings-change reply handling.
 */
package com.zenretec.main.activity;

/**
 * 修改交易密码的结果：成功提示后关闭页面
 */
class PasswordJaoYiResponseHandler extends PasswordChangeHandler {
	PasswordJaoYiResponseHandler(PasswordJaoYiActivity activity) {
		super(activity);
	}
}

/*
 * Gives PeopleInfoEmail the shared settings-change reply handling.
 */
package com.zenretec.main.activity;

/**
 * 关联邮箱的结果：成功提示后关闭页面
 */
class PeopleInfoEmailResponseHandler extends PasswordChangeHandler {
	PeopleInfoEmailResponseHandler(PeopleInfoEmail activity) {
		super(activity);
	}
}

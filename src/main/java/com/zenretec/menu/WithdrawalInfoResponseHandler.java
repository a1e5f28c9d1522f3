/*
 * Reuses the bank card response handling unchanged, bound to the same user center fragment.
 */
package com.zenretec.menu;

/**
 * @description 请求服务获得提现信息
 */
class WithdrawalInfoResponseHandler extends BankCardResponseHandler {

	WithdrawalInfoResponseHandler(UserInfoFragment userInfoFragment) {
		super(userInfoFragment);
	}
}

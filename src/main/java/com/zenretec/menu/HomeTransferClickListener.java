/*
 * Confirms a transfer from the HomeFragment's password dialog: only a click on the right button
 * reads the entered password and passes it, with the stored zqzrType, to doHttpZQZR.
 */
package com.zenretec.menu;

import android.view.View;

class HomeTransferClickListener implements View.OnClickListener {

	final HomeFragment homeFragment;
	private final int zqzrType;

	HomeTransferClickListener(HomeFragment homeFragment, int type) {

		this.homeFragment = homeFragment;
		this.zqzrType = type;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_btn_right: // 确认
			String pwd = homeFragment.passwordDialog.getPassword();

			homeFragment.doHttpZQZR(this.zqzrType, pwd);

			break;
		default:
			break;
		}
	}

}

/*
 * Applies messages posted for the home list. When arg1 is 2 it toasts the bundle's "info" string,
 * and when what is 1 it reports that there is no more data and ends both the refresh and load-more
 * states. The two checks are independent, so one message can trigger both.
 */
package com.zenretec.menu;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
	final HomeFragment homeFragment;
	
	HomeHandler(HomeFragment homeFragment) {
		this.homeFragment = homeFragment;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		if (msg.arg1 == 2) {
			homeFragment.showCustomToast(msg.getData().getString("info"));
		}
		
		if (msg.what == 1) {
            homeFragment.showCustomToast("无更多数据！");
            homeFragment.listView.onRefreshComplete();
            homeFragment.listView.onLoadMoreComplete();
        }
	}
}

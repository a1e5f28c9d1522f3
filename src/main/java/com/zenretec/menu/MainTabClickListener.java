/*
 * Handles the tab screen's exit and update buttons. Unlike the menu screen, update doesn't
 * download in the app; it opens the update dialog's path in a browser.
 */
package com.zenretec.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MainTabClickListener implements View.OnClickListener {
	final MainTabActivity mainTabActivity;
	
	MainTabClickListener(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_exit:
			mainTabActivity.exitApp();
			mainTabActivity.finish();
			break;
		// 点击更新按钮时的处理方式
		case R.id.update:
			Uri u = Uri.parse(mainTabActivity.updateDialog.getPath());
			Intent i = new Intent(Intent.ACTION_VIEW, u);
			// Pinning the component aims the address at the stock browser's activity. If that
			// activity is absent, startActivity throws, and the catch below handles that.
			i.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
			try {
				mainTabActivity.startActivity(i);
			} catch (ActivityNotFoundException e) {
				// no stock browser: the device's own choice opens the address
				i.setComponent(null);
				mainTabActivity.startActivity(i);
			}
			break;
		}
	}
}

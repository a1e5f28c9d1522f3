/*
 * Hosts five bottom tabs in one RadioGroup, whose changes go to MainTabCheckListener. onCreate
 * registers this instance, sets up the image loader once, opens the home tab and checks for a new
 * version. After a push click it also opens the notice list. For tabs 3 and 4, selectTab sends
 * logged-out users to login; onActivityResult then shows the asked tab or returns to the last one.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.activity.NewsListActivity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.api.BaseActivity;
import com.zenretec.main.util.Default;

/**
 * 主界面：底部五个标签（首页、借款、投资、用户中心、更多）
 */
public class MainTabActivity extends BaseActivity {
	/**
	 * Set in onCreate and cleared in onDestroy; null while no instance lives.
	 */
	public static MainTabActivity mainTabActivity;

	/**
	 * Tab numbers are 1-based: tab n is TAB_IDS[n - 1], so tab 3 is the investment button.
	 */
	private static final int[] TAB_IDS = { R.id.maintab_home_tap,
			R.id.maintab_loan_tap, R.id.maintab_investment_tap,
			R.id.maintab_user_tap, R.id.maintab_menu_tap };

	/**
	 * 1-based tab numbers; onActivityResult restores lastTab only when it is above 0.
	 */
	int lastTab;
	int currentTab;
	/**
	 * When set, the next home tab shown opens on switchFlag's list.
	 */
	boolean switchPending = false;
	int switchFlag = -1;
	UpdateDialog updateDialog;
	private RadioGroup tabGroup;
	private MainTabCheckListener checkListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab);
		mainTabActivity = this;
		Default.isAlive = true;
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(
					ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}
		updateDialog = new UpdateDialog(this, new MainTabClickListener(this));
		tabGroup = (RadioGroup) findViewById(R.id.maintab_group);
		checkListener = new MainTabCheckListener(this);
		tabGroup.setOnCheckedChangeListener(checkListener);
		IndexView();
		UpdateDialog.checkVersion(this, new MainTabVersionHandler(this));
		if (Default.showNewsList) {
			startActivity(new Intent(this, NewsListActivity.class));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the static state only if it still points here, so a newer instance created before
		// this onDestroy stays registered.
		if (mainTabActivity == this) {
			mainTabActivity = null;
			Default.isAlive = false;
		}
	}

	/**
	 * 选中标签；未登录时投资和用户中心先去登录
	 */
	public void selectTab(int index) {
		((RadioButton) findViewById(TAB_IDS[index - 1])).setChecked(true);
		// The tab is checked before login opens, and the tab number serves as the request code.
		if (Default.userId == 0 && (index == 3 || index == 4)) {
			startActivityForResult(new Intent(this, loginActivity.class), index);
		}
	}

	/**
	 * A good login shows the tab it was asked for; a cancelled one goes back to the last tab.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 3 || requestCode == 4) {
			if (resultCode == RESULT_OK) {
				// selectTab already checked this button, so setChecked would report no change; the
				// listener is called directly with the tab's id instead.
				checkListener.onCheckedChanged(tabGroup, TAB_IDS[requestCode - 1]);
			} else if (lastTab > 0) {
				((RadioButton) findViewById(TAB_IDS[lastTab - 1])).setChecked(true);
			}
		}
	}

	/**
	 * 回到首页
	 */
	public void IndexView() {
		((RadioButton) findViewById(R.id.maintab_home_tap)).setChecked(true);
	}

	public void exitApp() {
		BaseHttpClient.post(this, "/Main/logout", null, new MainTabExitHandler(this));
	}
}

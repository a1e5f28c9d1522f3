/*
 * Maps a checked bottom-tab radio button to a tab index from 1 to 5 and switches MainTabActivity
 * to it. It records the previous tab and always updates the selection. Except for a guest (userId
 * 0) choosing the investment or user tab, it also replaces the content area with the fragment
 * FragmentFactory returns for that index.
 */
package com.zenretec.menu;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.zenretec.main.util.Default;
import com.zenretec.menu.tab.FragmentFactory;

class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final MainTabActivity mainTabActivity;
	
	MainTabCheckListener(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup arg0, int checkID) {
		// An id outside the five tabs leaves index at 0.
		int index = 0;
		switch (checkID) {
		case R.id.maintab_home_tap:
			index = 1;
			break;
		case R.id.maintab_loan_tap:
			index = 2;
			break;
		case R.id.maintab_investment_tap:
			index = 3;
			break;
		case R.id.maintab_user_tap:
			index = 4;
			break;
		case R.id.maintab_menu_tap:
			index = 5;
			break;
		}
		// lastTab must be copied before currentTab is overwritten, otherwise both would hold the
		// new index.
		mainTabActivity.lastTab = mainTabActivity.currentTab;// last
		mainTabActivity.currentTab = index;// tab

		// A guest picking investment or user gets only the selection change, and the content
		// fragment stays as it was.
		if (Default.userId == 0 && (checkID == R.id.maintab_investment_tap || checkID == R.id.maintab_user_tap)) {
			mainTabActivity.selectTab(index);
		} else {
			mainTabActivity.selectTab(index);
			Fragment newContent = FragmentFactory.getInstanceByIndex(index);
			// A pending switch flag is handed to the new fragment once, then cleared and reset to
			// -1, so later tab changes don't apply it again.
			if (mainTabActivity.switchPending == true) {
                ((HomeFragment) newContent).swith_flag=mainTabActivity.switchFlag;
                mainTabActivity.switchPending = false;
                mainTabActivity.switchFlag=-1;
            }
			mainTabActivity.getSupportFragmentManager().beginTransaction().replace(R.id.maintab_content, newContent).commit();
		}
	}
}

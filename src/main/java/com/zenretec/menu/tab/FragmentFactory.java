/*
 * Maps a main screen tab index to a new fragment for that tab.
 */
package com.zenretec.menu.tab;

import android.support.v4.app.Fragment;

import com.zenretec.menu.HomeFragment;
import com.zenretec.menu.IndexFragment;
import com.zenretec.menu.InvestFragment;
import com.zenretec.menu.LendMoneyFragment;
import com.zenretec.menu.UserInfoFragment;

/**
 * 主界面各标签页的内容
 */
public class FragmentFactory {
	/**
	 * 1 首页, 2 借款, 3 投资, 4 用户中心, 5 更多
	 */
	public static Fragment getInstanceByIndex(int index) {
		// Each call builds a fresh fragment; an index outside 1 to 5, such as 0, yields null,
		// which callers must handle.
		switch (index) {
		case 1:
			return new HomeFragment();
		case 2:
			return new LendMoneyFragment();
		case 3:
			return new InvestFragment();
		case 4:
			return new UserInfoFragment();
		case 5:
			return new IndexFragment();
		default:
			return null;
		}
	}
}

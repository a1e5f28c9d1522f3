/*
 * Robolectric tests of the loan record list, run against the Env test server that each setUp
 * starts. A tap on the last list position loads the next page and a tap on position 0 reloads page
 * 1, while the test waits on the activity's lendMoneyList. One test pages through and then makes
 * two requests fail; the other opens the screen while logged out.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zenretec.Env;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LendMoneyRecordActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listsTheUsersLoansPageByPage() {
		Env.login("demo", "demo1234");
		LendMoneyRecordActivity a = Robolectric.buildActivity(LendMoneyRecordActivity.class).setup().get();
		Env.waitFor(() -> a.lendMoneyList.size() == 5);
		// Position 1 holds the first loan, because position 0 is the header row that later shows
		// the refresh text.
		View row = a.listView.getAdapter().getView(1, null, a.listView);
		assertEquals("示例商贸有限公司 50000元 审核中", text(row, R.id.sqjl_title) + " "
				+ text(row, R.id.sqjl_money) + " " + text(row, R.id.sqjl_status));
		shadowOf(a.listView).performItemClick(a.listView.getCount() - 1);
		Env.waitFor(() -> a.lendMoneyList.size() == 6);
		shadowOf(a.listView).performItemClick(a.listView.getCount() - 1);
		Env.waitForToast("无更多数据！");
		shadowOf(a.listView).performItemClick(0);
		// The header tap sets page back to 1 at once, before the reloaded rows arrive.
		assertEquals(1, a.page);
		Env.waitFor(() -> a.lendMoneyList.size() == 5);

		// Pointing the server.url property at a missing path makes the next page request fail, and
		// the footer must then return to its load-more text.
		System.setProperty("server.url", Env.server.url() + "/gone"); // a 404 with a JSON body
		shadowOf(a.listView).performItemClick(a.listView.getCount() - 1);
		Env.waitFor(() -> Env.rowText(a.listView, a.listView.getCount() - 1).equals("点击加载更多"));
		System.setProperty("server.url", Env.server.url());
		Env.server.data.remove("loans"); // a 500 with a plain-text body
		shadowOf(a.listView).performItemClick(0);
		Env.waitFor(() -> Env.rowText(a.listView, 0).equals("点击刷新"));
	}

	@Test
	public void loggedOutShowsTheServerMessage() {
		LendMoneyRecordActivity a = Robolectric.buildActivity(LendMoneyRecordActivity.class).setup().get();
		Env.waitForToast("请先登录");
		assertTrue(a.lendMoneyList.isEmpty());
	}
}

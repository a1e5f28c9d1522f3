/*
 * Tests the home tab's project and transfer lists through MainTabActivity. open builds the
 * activity, finds HomeFragment and waits for page 1, and can then switch to the transfer tab. row
 * builds an adapter view so the test can read its texts and icon, and tap clicks list positions,
 * where 0 is the header and the last is the footer. The transfer test also drives the pay-password
 * dialog through to the payment screen's intent.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.Env;
import com.zenretec.main.R;
import com.zenretec.main.activity.itemInfo3_1Activity;
import com.zenretec.view.RoundProgressBar;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.ParamMap;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
	private MainTabActivity main;
	private HomeFragment home;

	@Before
	public void setUp() throws Exception {
		Env.start();
		// The server's reported version is set to 1.0 before any screen opens; MainTabActivityTest
		// uses 2.0 to bring up the update dialog.
		Env.server.data.getJSONObject("version").put("version", "1.0");
	}

	/** The app's home tab, on page 1 of the list its tab shows. */
	private void open(boolean transfers) {
		main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.maintab_content);
		Env.waitFor(() -> home.ListInfo.size() == 5);
		if (transfers) {
			home.getView().findViewById(R.id.tab3View).performClick();
			// The transfer tab's first page holds three rows, so the size changing from five to
			// three marks its load.
			Env.waitFor(() -> home.ListInfo.size() == 3);
		}
	}

	private View row(int index) {
		return home.adapter.getView(index, null, home.listView);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int icon(View row) {
		// The shadow of the background drawable gives the resource id it was created from, so the
		// test compares ids, not pixels.
		return shadowOf(row.findViewById(R.id.iv_investtype_icon).getBackground()).getCreatedFromResId();
	}

	private void tap(int position) {
		shadowOf(home.listView).performItemClick(position);
	}

	@Test
	public void listShowsPageOneWithTypeIcons() {
		open(false);
		View first = row(0);
		assertEquals("信用贷一号", text(first, R.id.borrowtitle));
		assertEquals("50,000.00元", text(first, R.id.borrow_money));
		assertEquals("12%", text(first, R.id.borrow_nhl));
		assertEquals("6个月", text(first, R.id.borrow_time_limit));
		assertEquals(45, ((RoundProgressBar) first.findViewById(R.id.borrow_progress)).getProgress());
		int[] icons = { R.drawable.invest_fragment_borrow_axt, R.drawable.invest_fragment_borrow_dyb,
				R.drawable.invest_fragment_borrow_wflm, R.drawable.invest_fragment_borrow_hqy,
				R.drawable.invest_fragment_borrow_zdz };
		// Page 1's five rows each carry a different type icon, in this order.
		for (int i = 0; i < icons.length; i++) {
			assertEquals(icons[i], icon(row(i)));
		}
	}

	@Test
	public void footerLoadsPagesUntilTheLastAndHeaderReloads() {
		open(false);
		tap(home.listView.getCount() - 1);
		Env.waitFor(() -> home.ListInfo.size() == 7);
		assertEquals(R.drawable.invest_fragment_borrow_zr, icon(row(5)));
		assertEquals(R.drawable.invest_fragment_reward_borrow, icon(row(6)));

		tap(home.listView.getCount() - 1);
		Env.waitForToast("无更多数据！");
		tap(0);
		Env.waitFor(() -> home.ListInfo.size() == 5);
	}

	@Test
	public void projectRowOpensTheDetail() {
		open(false);
		// Position 2 is the second project after the header; its id and type travel as extras to
		// the detail screen.
		tap(2);
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(itemInfo3_1Activity.class.getName(), detail.getComponent().getClassName());
		assertEquals(102L, detail.getLongExtra("id", 0));
		assertEquals(4, detail.getIntExtra("type", 0));
	}

	@Test
	public void transferRowBuysWithThePayPassword() throws Exception {
		Env.login("demo", "demo1234");
		open(true);
		View first = row(0);
		assertEquals("信用贷一号转让", text(first, R.id.tv_name));
		assertEquals("5,000.00元", text(first, R.id.tv_yuanmoney));
		assertEquals("5200元", text(first, R.id.tv_dqdemoney));
		assertEquals(R.drawable.invest_fragment_borrow_zr, icon(first));
		assertNotNull(home.adapter.getView(1, first, home.listView).findViewById(R.id.tv_jcsy)
				.getBackground()); // a row that cannot be bought keeps its background

		buy("111111");
		Env.waitForToast("支付密码错误");
		buy("123456");
		// After the right password the fragment starts the payment screen, so the test waits until
		// an intent has been recorded.
		Env.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
		Intent pay = shadowOf(main).getNextStartedActivity();
		assertEquals(ControllerActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(4, pay.getIntExtra("type", 0));
		Map params = ((ParamMap) pay.getSerializableExtra("params")).getMap();
		assertEquals("p-lending", params.get("PlatformAccount"));
		// LoanJsonList is a JSON array string, and its first entry holds the out account, the in
		// account and the amount.
		JSONObject loan = new JSONArray((String) params.get("LoanJsonList")).getJSONObject(0);
		assertEquals("m1 m3 5000.00", loan.getString("OutAccount") + " " + loan.getString("InAccount")
				+ " " + loan.getString("Amount"));
	}

	private void buy(String password) {
		// Clearing the field first lets the wait below see the dialog this tap opens, not the one
		// left from the last attempt.
		home.passwordDialog = null;
		// Position 1 is the first transfer row.
		tap(1);
		Env.waitFor(() -> home.passwordDialog != null);
		((EditText) home.passwordDialog.findViewById(R.id.zqzr_password)).setText(password);
		home.passwordDialog.findViewById(R.id.tv_btn_right).performClick();
	}

	@Test
	public void withoutPayPasswordNoDialogShows() {
		Env.login("nopin", "nopin1234");
		open(true);
		tap(1);
		Env.waitForToast("请先设置支付密码！");
		// Without a pay password the tap shows a toast and creates no dialog.
		assertNull(home.passwordDialog);
	}
}

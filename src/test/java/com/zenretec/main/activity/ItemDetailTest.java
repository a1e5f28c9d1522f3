/*
 * Tests the project detail screen itemInfo3_1Activity against LendingServer data. open starts it
 * with a project id and type, and loaded also waits until the title text appears, the sign that
 * the detail answer was handled. The tests cover how fields fill for each type and how the action
 * button follows borrow_status. They also cover taps made before any answer, the bid checks, the
 * HTML detail pages with their image viewer, and paging of the invest log.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenretec.Env;
import com.zenretec.main.R;
import com.zenretec.view.CustomDetailView;
import com.zenretec.view.CustomDetailView2;
import com.zenretec.view.CustomDetailView3;
import com.zenretec.view.CustomDetailView4;
import com.zenretec.view.ShowWebImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private static itemInfo3_1Activity open(long id, int type) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), itemInfo3_1Activity.class)
				.putExtra("id", id).putExtra("type", type);
		return Robolectric.buildActivity(itemInfo3_1Activity.class, intent).setup().get();
	}

	/** The detail once /Main/tdetail has answered. */
	private static itemInfo3_1Activity loaded(long id, int type) {
		itemInfo3_1Activity detail = open(id, type);
		// An unknown id never fills the title, so loaded is only for ids the server knows;
		// tapsBeforeAnyAnswerAskToWait uses open instead.
		Env.waitFor(() -> text(detail, R.id.item_title).length() > 0);
		return detail;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Intent next(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so each call sees the next start,
		// and null means nothing was started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void detailFillsItsViewsByType() {
		itemInfo3_1Activity detail = loaded(107, 301);
		// expected and ids are parallel arrays: entry i is the text that view ids[i] must show.
		String[] expected = { "年利率14%", "按月付息", "100", "20,000.00", "60,000.00", "6个月", "33.3%",
				"2026-12-09", "7人", "<p>奖励标详情。</p>", "<p>资金保障说明。</p>", "<p>扩大经营。</p>", "<p>风控措施。</p>" };
		int[] ids = { R.id.IND_index_dqsy_b, R.id.IND_index_hkfs_b, R.id.IND_index_mbj_c,
				R.id.IND_index_qjzrj_c, R.id.IND_index_jkje_c, R.id.IND_index_jkqx_c, R.id.IND_index_jdt_b,
				R.id.IND_index_jksj_b, R.id.item_touzijilu, R.id.item_jkxx, R.id.item_tzsy, R.id.item_jkyt,
				R.id.item_risk };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(expected[i], text(detail, ids[i]));
		}
		// 33.3% shows as progress 33, as the bar holds an int.
		assertEquals(33, ((ProgressBar) detail.findViewById(R.id.item_progress)).getProgress());

		// Type 201 relabels the three tabs and hides the third label and the risk row.
		itemInfo3_1Activity plan = loaded(106, 201);
		assertEquals("加入记录 介绍 收益方式", text(plan, R.id.label_1) + " " + text(plan, R.id.label_2) + " "
				+ text(plan, R.id.label_3));
		assertEquals("<p>理财介绍。</p>", text(plan, R.id.item_tzsy));
		assertEquals(View.GONE, plan.findViewById(R.id.label_3_view).getVisibility());
		assertEquals(View.GONE, plan.findViewById(R.id.item_risk_a).getVisibility());
	}

	@Test
	public void actionButtonFollowsBorrowStatus() throws Exception {
		String[] texts = { "刚发布的标", "初审未通过", "立即投标", "已流标", "复审中", "复审未通过", "还款中", "已完成", "即将上线" };
		for (int status = 0; status < texts.length; status++) {
			// Editing the first project, loaded here as 101, changes what the next loaded call
			// gets, so each pass rebuilds the screen for one status from 0 to 8.
			Env.server.data.getJSONArray("projects").getJSONObject(0).put("borrow_status", status);
			View button = loaded(101, 3).findViewById(R.id.item_action);
			assertEquals(texts[status], ((TextView) button).getText().toString());
			// Only statuses 0, 2 and 6 leave the button clickable; status 3, for one, shows 已流标
			// and is closed.
			boolean open = status == 0 || status == 2 || status == 6;
			assertEquals(open, button.isClickable());
			// The background is checked for closed statuses and for status 6 only; statuses 0 and
			// 2 are not checked.
			if (!open || status == 6) {
				assertEquals(open ? R.drawable.boder_green_3 : R.drawable.boder_blue_3,
						shadowOf(button.getBackground()).getCreatedFromResId());
			}
		}
	}

	@Test
	public void tapsBeforeAnyAnswerAskToWait() {
		Env.login("demo", "demo1234");
		// Id 999 is not in the server data, so the detail never loads and the screen shows 项目不存在.
		itemInfo3_1Activity detail = open(999, 3);
		Env.waitForToast("项目不存在");
		for (int id : new int[] { R.id.label_1_view, R.id.IND_index_dqsy_a, R.id.item_action,
				R.id.item_touzijilu_a }) {
			// Reset before each tap so the wait below can't be met by the previous tap's toast.
			ShadowToast.reset();
			detail.findViewById(id).performClick();
			Env.waitForToast(detail.getString(R.string.toast1));
			// No screen may start while the detail is missing.
			assertNull(next(detail));
		}
	}

	@Test
	public void bidButtonChecksLoginOwnerAndProgress() {
		itemInfo3_1Activity detail = loaded(101, 3);
		// While logged out, the bid button sends the user to the login screen.
		detail.findViewById(R.id.item_action).performClick();
		assertEquals(loginActivity.class.getName(), next(detail).getComponent().getClassName());

		Env.login("demo", "demo1234");
		// Project 103 belongs to the demo user and 102 has ended; each is refused with its own
		// toast.
		loaded(103, 5).findViewById(R.id.item_action).performClick();
		Env.waitForToast("不能投自己发布的标！");
		loaded(102, 4).findViewById(R.id.item_action).performClick();
		Env.waitForToast("交易已经结束,请选择其他标");
		// The first detail screen, built before login, now passes the checks and starts the bid
		// screen with the same id and type.
		detail.findViewById(R.id.item_action).performClick();
		Intent bid = next(detail);
		assertEquals(itemInfo3_2Activity.class.getName(), bid.getComponent().getClassName());
		assertEquals(101L, bid.getLongExtra("id", 0));
		assertEquals(3, bid.getIntExtra("type", 0));
	}

	@Test
	public void labelsOpenDetailPagesWhoseImagesOpenTheViewer() throws Exception {
		itemInfo3_1Activity detail = loaded(107, 301);
		// rows, pages, titles and html are parallel: tapping rows[i] must open pages[i], titled
		// titles[i], whose WebView holds html[i].
		int[] rows = { R.id.label_1_view, R.id.label_2_view, R.id.label_3_view, R.id.item_risk_a };
		Class<?>[] pages = { CustomDetailView.class, CustomDetailView2.class, CustomDetailView3.class,
				CustomDetailView4.class };
		String[] titles = { "借款详情", "投资收益", "资金用途", "风险控制" };
		String[] html = { "<p>奖励标详情。</p>", "<p>资金保障说明。</p>", "<p>扩大经营。</p>", "<p>风控措施。</p>" };
		for (int i = 0; i < rows.length; i++) {
			detail.findViewById(rows[i]).performClick();
			Intent intent = next(detail);
			assertEquals(pages[i].getName(), intent.getComponent().getClassName());
			Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class), intent).setup().get();
			assertEquals(titles[i], text(page, R.id.title));
			WebView web = (WebView) page.findViewById(R.id.bannernews);
			ShadowWebView shadow = shadowOf(web);
			assertTrue(shadow.getLastLoadDataWithBaseURL().data.contains(html[i]));
			// Robolectric's WebView loads nothing, so the test calls onPageFinished itself; the
			// page must then load a javascript: URL.
			shadow.getWebViewClient().onPageFinished(web, "about:blank");
			assertTrue(shadow.getLastLoadedUrl().startsWith("javascript:"));
			Object images = shadow.getJavascriptInterface("imagelistner");
			// Reflection calls openImage on whatever object was registered as imagelistner, as the
			// page's script would; the viewer must get the image URL as the "img" extra.
			images.getClass().getMethod("openImage", String.class, String.class).invoke(images, "http://x/1.png", "0");
			Intent viewer = next(page);
			assertEquals(ShowWebImageView.class.getName(), viewer.getComponent().getClassName());
			assertEquals("http://x/1.png", viewer.getStringExtra("img"));
		}
	}

	@Test
	public void investLogPagesUntilTheLastAndRefreshes() {
		itemInfo3_1Activity detail = loaded(101, 3);
		detail.findViewById(R.id.item_touzijilu_a).performClick();
		tzDetailsListActivity log = Robolectric.buildActivity(tzDetailsListActivity.class, next(detail))
				.setup().get();
		// items stays null until the first page answers, so the null check comes first; the first
		// page holds five entries.
		Env.waitFor(() -> log.items != null && log.items.size() == 5);
		// Position 1 is the first investor row; position 0 is the header row, which refreshes when
		// tapped.
		View row = log.listView.getAdapter().getView(1, null, log.listView);
		assertEquals("demo 1000元", text(row, R.id.tz_detail_username) + " " + text(row, R.id.tz_detail_money));

		// Tapping the last position, the footer, loads the next page, which adds one entry; a
		// second tap finds no more and shows 无更多数据！.
		shadowOf(log.listView).performItemClick(log.listView.getCount() - 1);
		Env.waitFor(() -> log.items.size() == 6);
		shadowOf(log.listView).performItemClick(log.listView.getCount() - 1);
		Env.waitForToast("无更多数据！");
		// Tapping the header reloads from the first page, so the list drops back to 5.
		shadowOf(log.listView).performItemClick(0);
		Env.waitFor(() -> log.items.size() == 5);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}

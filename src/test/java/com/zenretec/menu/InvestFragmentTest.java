/*
 * Walks the invest tab's three list tabs while logged in. The tapped tab's text takes the select
 * colour and the others the plain one, each tab loads its own list into ListInfo, the footer loads
 * the next page and the header reloads. A server reset mid-test ends the session, so the next page
 * request must fail with the login message and leave the footer ready to try again.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zenretec.Env;
import com.zenretec.main.item.tzItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InvestFragmentTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private static int color(InvestFragment f, int id) {
		return ((TextView) f.getView().findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void tabsHighlightReloadAndPage() throws Exception {
		Env.login("demo", "demo1234");
		InvestFragment f = (InvestFragment) Env.openTab(R.id.maintab_investment_tap);
		// The tab shown first is tab1, already in the selected colour.
		int selected = f.getResources().getColor(R.color.investTextColor_select);
		assertEquals(selected, color(f, R.id.tab1Text));
		Env.waitFor(() -> f.ListInfo.size() == 3);
		// Each row shows its item's id in id_pici.
		assertEquals(((tzItem) f.ListInfo.get(0)).getId() + "",
				Env.text(f.adapter.getView(0, null, f.listView), R.id.id_pici));
		shadowOf(f.listView).performItemClick(f.listView.getCount() - 1); // index_class page 2
		Env.waitFor(() -> f.ListInfo.size() == 6);

		f.getView().findViewById(R.id.tab0View).performClick();
		assertEquals(selected, color(f, R.id.tab0Text));
		assertEquals(f.getResources().getColor(R.color.investTextColor), color(f, R.id.tab1Text));
		Env.waitFor(() -> f.ListInfo.size() == 3
				&& "商业贷五号".equals(((tzItem) f.ListInfo.get(2)).getTitle())); // tendbacking page 1
		shadowOf(f.listView).performItemClick(f.listView.getCount() - 1); // tendbacking page 2
		// This tab's page 2 adds one row, four in all, and a further tap reports no more data.
		Env.waitFor(() -> f.ListInfo.size() == 4);
		assertEquals("抵押贷二号", ((tzItem) f.ListInfo.get(3)).getTitle());
		shadowOf(f.listView).performItemClick(f.listView.getCount() - 1);
		Env.waitForToast("无更多数据！");
		shadowOf(f.listView).performItemClick(0);
		Env.waitFor(() -> f.ListInfo.size() == 3);
		Env.server.reset(); // the session ends: page 2 is refused
		shadowOf(f.listView).performItemClick(f.listView.getCount() - 1);
		Env.waitForToast("请先登录");
		assertEquals("点击加载更多", Env.rowText(f.listView, f.listView.getCount() - 1));
		Env.login("demo", "demo1234");

		f.getView().findViewById(R.id.tab2View).performClick();
		assertEquals(selected, color(f, R.id.tab2Text));
		// Tab 2's rows use a layout that holds zr_record_title.
		assertNotNull(f.adapter.getView(0, null, f.listView).findViewById(R.id.zr_record_title));
	}
}

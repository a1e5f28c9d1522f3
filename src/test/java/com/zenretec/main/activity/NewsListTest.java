/*
 * Runs one paging check on two list screens whose rows live in static Data lists. Each test passes
 * its activity, its list view, the static list, the expected text of the first row and the id
 * expected for the second row. Because the list is static, a second instance of the same activity
 * sees the rows the first one loaded.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenretec.Env;
import com.zenretec.main.util.Data;
import com.zenretec.main.util.Default;
import com.zenretec.view.MyListView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	@Test
	public void noticesPageRefreshAndOpen() {
		NewsListActivity a = Robolectric.buildActivity(NewsListActivity.class).setup().get();
		check(a, a.listView, Data.NewsList, "平台系统升级公告 2026-12-01", 302);
	}

	@Test
	public void newsPageRefreshAndOpen() {
		NoticeActivity a = Robolectric.buildActivity(NoticeActivity.class).setup().get();
		check(a, a.listView, Data.NoticeList, "行业动态一 2026-11-01", 402);
	}

	/** Page 1 holds 5 rows, load more adds page 2, then no more; refresh is page 1 again. */
	private static void check(Activity a, MyListView list, List<?> rows, String firstRow,
			long secondId) {
		Env.waitFor(() -> rows.size() == 5);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals(firstRow, ((TextView) row.findViewById(R.id.news_name)).getText() + " "
				+ ((TextView) row.findViewById(R.id.news_time)).getText());
		// The last position is the footer, so this tap asks for page 2.
		shadowOf(list).performItemClick(list.getCount() - 1);
		Env.waitFor(() -> rows.size() > 5);
		shadowOf(list).performItemClick(list.getCount() - 1);
		Env.waitForToast("无更多数据！");
		// Position 0 is the header, and tapping it cuts the list back to page 1's five rows.
		shadowOf(list).performItemClick(0);
		Env.waitFor(() -> rows.size() == 5);
		// opened again with the rows kept, the list still loads page 2
		MyListView again = Robolectric.buildActivity(a.getClass()).setup().get().findViewById(R.id.listview);
		shadowOf(again).performItemClick(again.getCount() - 1);
		Env.waitFor(() -> rows.size() > 5);
		// Position 2 on the first activity's list is the second row after the header; the tap
		// stores its id in Default.showNewsId and starts the detail screen.
		shadowOf(list).performItemClick(2);
		assertEquals(secondId, Default.showNewsId);
		assertEquals(itemNewsActivity.class.getName(),
				shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}

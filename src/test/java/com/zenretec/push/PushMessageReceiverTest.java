/*
 * Tests what a click on a push notification leads to. click() hands a click broadcast carrying a
 * notice id, title and content straight to PushMessageReceiver.onReceive, and returns the activity
 * then started on the application, or null. With Default.isAlive set, the notice opens at once.
 * Otherwise MainTabActivity starts, which opens NewsListActivity, which in turn opens
 * itemNewsActivity.
 */
package com.zenretec.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenretec.Env;
import com.zenretec.main.activity.NewsListActivity;
import com.zenretec.main.activity.itemNewsActivity;
import com.zenretec.main.util.Default;
import com.zenretec.menu.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private Intent click(String id) {
		new PushMessageReceiver().onReceive(app,
				new Intent("com.baidu.android.pushservice.action.notification.CLICK")
						.putExtra("noticeid", id).putExtra("notification_title", "公告")
						.putExtra("notification_content", "内容"));
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void clickWhileAliveOpensTheNotice() {
		Default.isAlive = true;
		assertNull(click(null)); // a notification without a notice id opens nothing
		assertEquals(itemNewsActivity.class.getName(), click("302").getComponent().getClassName());
		// The id string "302" ends up as the number 302 in Default.showNewsId.
		assertEquals(302, Default.showNewsId);
	}

	@Test
	public void clickWhileClosedStartsTheAppThenTheListThenTheNotice() {
		Intent start = click("305");
		assertEquals(MainTabActivity.class.getName(), start.getComponent().getClassName());
		// Each screen is built from the intent the previous one started, replaying the chain. The
		// id 305 reaches itemNewsActivity as a long extra, and Default.showNewsList is false once
		// the chain ends.
		MainTabActivity tab = Robolectric.buildActivity(MainTabActivity.class, start).setup().get();
		Intent list = shadowOf(tab).getNextStartedActivity();
		assertEquals(NewsListActivity.class.getName(), list.getComponent().getClassName());
		NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class, list).setup()
				.get();
		Intent item = shadowOf(news).getNextStartedActivity();
		assertEquals(itemNewsActivity.class.getName(), item.getComponent().getClassName());
		assertEquals(305, item.getLongExtra("id", 0));
		assertFalse(Default.showNewsList);
	}
}

/*
 * Checks the splash screen: it starts nothing until the main looper has run three seconds, then
 * starts MainTabActivity and finishes itself. The intent it started then opens the main screen
 * with HomeFragment in its content container.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenretec.Env;
import com.zenretec.main.R;
import com.zenretec.menu.HomeFragment;
import com.zenretec.menu.MainTabActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoActicityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	@Test
	public void splashOpensTheHomeTab() {
		LogoActicity logo = Robolectric.buildActivity(LogoActicity.class).setup().get();
		assertTrue(shadowOf(logo).getNextStartedActivity() == null);
		// The paused main looper runs delayed messages only when the test moves its clock, so this
		// call is what lets the splash hand off.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(logo.isFinishing());

		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
		assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.maintab_content)
				instanceof HomeFragment);
	}
}

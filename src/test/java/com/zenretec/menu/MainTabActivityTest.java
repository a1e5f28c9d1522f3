/*
 * Tests MainTabActivity's tab switching and update check against the Env server. tap clicks a tab
 * and runs pending fragment transactions so that shown reads the fragment now in the content
 * container. Tabs that need a login start loginActivity for a result. loginFromTab fills that
 * screen and returns the request, which the test then answers with receiveResult.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.zenretec.Env;
import com.zenretec.main.R;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.util.Default;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {
	private MainTabActivity main;

	@Before
	public void setUp() throws Exception {
		Env.start();
		// setUp builds the main screen with the server reporting 1.0, and the update test rebuilds
		// it after raising that to 2.0.
		Env.server.data.getJSONObject("version").put("version", "1.0");
		main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
	}

	private Fragment shown() {
		return main.getSupportFragmentManager().findFragmentById(R.id.maintab_content);
	}

	private void tap(int id) {
		main.findViewById(id).performClick();
		// Without this the fragment swap is only queued, and shown() would still see the old
		// fragment.
		main.getSupportFragmentManager().executePendingTransactions();
	}

	/** Logs in on the login screen the tab opened and hands its result back. */
	private Intent loginFromTab(String password) {
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(loginActivity.class.getName(), request.getComponent().getClassName());
		loginActivity login = Robolectric.buildActivity(loginActivity.class, request).setup().get();
		((EditText) login.findViewById(R.id.login_username)).setText("demo");
		((EditText) login.findViewById(R.id.login_password)).setText(password);
		login.findViewById(R.id.login_btn).performClick();
		return request;
	}

	@Test
	public void loanAndMenuTabsShowWithoutLogin() {
		tap(R.id.maintab_loan_tap);
		assertTrue(shown() instanceof LendMoneyFragment);
		tap(R.id.maintab_menu_tap);
		assertTrue(shown() instanceof IndexFragment);
	}

	@Test
	public void investmentAndUserTabsAskForLoginFirst() {
		tap(R.id.maintab_investment_tap);
		Intent request = loginFromTab("demo1234");
		// The login finishes on its own screen, and a userId of 1 marks the demo user as logged
		// in.
		Env.waitFor(() -> Default.userId == 1);
		// Handing back RESULT_OK lets the investment tab show its fragment.
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
		main.getSupportFragmentManager().executePendingTransactions();
		assertTrue(shown() instanceof InvestFragment);

		// Already logged in, the user tab shows its fragment straight away.
		tap(R.id.maintab_user_tap);
		assertTrue(shown() instanceof UserInfoFragment);
	}

	@Test
	public void wrongPasswordStaysLoggedOut() {
		tap(R.id.maintab_user_tap);
		Intent request = loginFromTab("wrong");
		Env.waitForToast("用户名或密码错误");
		assertEquals(0, Default.userId);
		assertFalse(shown() instanceof UserInfoFragment);
		shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null); // back
		main.getSupportFragmentManager().executePendingTransactions();
		// Cancelling starts no second login request, and the home tab stays.
		assertNull(shadowOf(main).getNextStartedActivityForResult());
		assertTrue(shown() instanceof HomeFragment);
	}

	@Test
	public void newerVersionShowsTheUpdateDialog() throws Exception {
		MainTabActivity first = main;
		Env.server.data.getJSONObject("version").put("version", "2.0");
		main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		Env.waitFor(() -> main.updateDialog.isShowing());
		assertTrue(main.updateDialog.versionTextView.getText().toString().endsWith("(2.0)"));

		// without the stock browser the download opens in the browser the device has
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With activity checking on, the shadow refuses intents that nothing resolves, so this
		// entry is the only target the download link has.
		ResolveInfo other = new ResolveInfo();
		other.activityInfo = new ActivityInfo();
		other.activityInfo.packageName = "org.example.browser";
		other.activityInfo.name = "org.example.browser.Main";
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
				Uri.parse(Env.server.url() + "/files/app.apk")), other);
		main.updateDialog.updateBtn.performClick();
		Intent browser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse(Env.server.url() + "/files/app.apk"), browser.getData());

		// Exit here also finishes the first main screen, the one built in setUp.
		main.updateDialog.exitbtn.performClick();
		Env.waitFor(first::isFinishing);
		assertTrue(main.isFinishing());
	}
}

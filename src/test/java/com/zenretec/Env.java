/*
 * Shared Robolectric helpers for the app's tests. start must run first in each test: it starts the
 * LendingServer and resets it, then clears the app's static login and layout state, its cookies
 * and the recorded toasts. This keeps any test from seeing another's session. The other helpers
 * drive screens as a user would, then call waitFor, which sleeps and drains the main looper so
 * replies posted by background request threads get handled.
 */
package com.zenretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.R;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.util.Data;
import com.zenretec.main.util.Default;
import com.zenretec.menu.MainTabActivity;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.ParamMap;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.apache.http.impl.client.BasicCookieStore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import standin.LendingServer;

/**
 * The tests' one helper: the stand-in server with fresh data and a logged-out app, and waiting
 * for replies.
 */
public final class Env {
	/**
	 * Set by start; tests edit server.data to shape the answers the app receives.
	 */
	public static LendingServer server;

	public static LendingServer start() throws Exception {
		server = LendingServer.start();
		server.reset();
		Default.userId = 0;
		Default.layout_type = 0;
		Default.showNewsId = 0;
		Default.showNewsList = false;
		Default.isAlive = false;
		Data.clearInfo();
		// An empty cookie store drops any login session an earlier test left on the app's shared
		// client.
		BaseHttpClient.httpClient.setCookieStore(new BasicCookieStore());
		ShadowToast.reset();
		return server;
	}

	/** Runs the main looper until the condition holds; fails after 10 s. */
	public static void waitFor(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			// The deadline is checked before each sleep, so a condition already true returns at
			// once, and one that never holds fails with "timed out" about 10 s after the call.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			// Idling the main looper runs the messages request threads posted to handlers; without
			// it their results would never reach the screen.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Waits until a toast with this text shows. */
	public static void waitForToast(String text) {
		waitFor(() -> ShadowToast.showedToast(text));
	}

	/** Logs in through the login screen, as a user does. */
	public static void login(String username, String password) {
		// setup drives the activity through create, start and resume, so its views exist before
		// the fields are filled.
		loginActivity login = Robolectric.buildActivity(loginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.login_username)).setText(username);
		((EditText) login.findViewById(R.id.login_password)).setText(password);
		login.findViewById(R.id.login_btn).performClick();
		// Returns only once the login screen finishes; if it never does, waitFor fails the test
		// after 10 s.
		waitFor(login::isFinishing);
	}

	/** A tab of the main screen, opened as a user does. */
	public static Fragment openTab(int tapId) {
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		main.findViewById(tapId).performClick();
		// One idle runs the fragment transaction the click started, so findFragmentById sees the
		// new tab.
		shadowOf(Looper.getMainLooper()).idle();
		return main.getSupportFragmentManager().findFragmentById(R.id.maintab_content);
	}

	/** The text of a list's header (position 0) or footer (its last position) row. */
	public static String rowText(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row, and the cast requires that row
		// to be a TextView itself.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The payment SDK's ControllerActivity with the type and the params as key, value pairs. */
	public static ControllerActivity startSdk(int type, String... pairs) {
		HashMap<String, String> map = new HashMap<String, String>();
		// pairs alternate key and value; an odd count throws ArrayIndexOutOfBoundsException on the
		// last key.
		for (int i = 0; i < pairs.length; i += 2) {
			map.put(pairs[i], pairs[i + 1]);
		}
		ParamMap params = new ParamMap();
		params.setMap(map);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ControllerActivity.class)
				.putExtra("type", type).putExtra("params", params);
		return Robolectric.buildActivity(ControllerActivity.class, intent).setup().get();
	}

	/** Waits for the screen the activity starts for a result and starts it. */
	public static <T extends Activity> T nextScreen(Activity from, Class<T> type) {
		IntentForResult[] started = new IntentForResult[1];
		// The one-element array lets the lambda keep the intent it found, since a lambda can't
		// assign a local variable.
		waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
		assertEquals(type.getName(), started[0].intent.getComponent().getClassName());
		// Building from the recorded intent hands the new screen exactly the extras the app put
		// there.
		return Robolectric.buildActivity(type, started[0].intent).setup().get();
	}

	/** Waits until the screen ends and checks its result code, "code" and "message". */
	public static Intent assertResult(Activity activity, int resultCode, int code,
			String message) {
		waitFor(activity::isFinishing);
		Intent data = shadowOf(activity).getResultIntent();
		assertEquals(resultCode, shadowOf(activity).getResultCode());
		// A missing "code" extra reads as 0.
		assertEquals(code, data.getIntExtra("code", 0));
		assertEquals(message, data.getStringExtra("message"));
		return data;
	}
}

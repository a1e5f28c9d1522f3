/*
 * Tests the update dialog that MainMenuActivity shows against the Env server. setUp waits for the
 * dialog; each test then downloads the new version and checks the install intent, makes the
 * download fail, or presses exit.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenretec.Env;
import com.zenretec.main.activity.passwordActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
	private MainMenuActivity menu;

	@Before
	public void setUp() throws Exception {
		Env.start();
		menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		Env.waitFor(() -> menu.updateDialog.isShowing());
	}

	@Test
	public void updateDownloadsTheNewVersionAndStartsItsInstall() throws Exception {
		// The dialog names the server's version, 2.0, at the end of its text.
		assertTrue(menu.updateDialog.versionTextView.getText().toString().endsWith("(2.0)"));
		menu.updateDialog.findViewById(R.id.update).performClick();
		assertEquals(View.VISIBLE, menu.updateDialog.progressBar.getVisibility());
		Env.waitFor(menu::isFinishing);
		// Progress reads 100% once the download completes and the menu finishes.
		assertEquals("100%", menu.updateDialog.showProgressView.getText().toString());
		Intent install = shadowOf(menu).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The package the install intent points at must hold the same bytes the test server
		// serves.
		assertArrayEquals(Files.readAllBytes(new File("stubs/standin/files/app.apk").toPath()),
				Files.readAllBytes(new File(install.getData().getPath()).toPath()));
	}

	@Test
	public void aFailedDownloadSaysSoAndLetsTheUserTryAgain() throws Exception {
		// Pointing the version's path at a missing file makes the download fail.
		Env.server.data.getJSONObject("version").put("path", "/files/none.apk");
		MainMenuActivity other = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
		Env.waitFor(() -> other.updateDialog.isShowing());
		other.updateDialog.updateBtn.performClick();
		Env.waitForToast(other.getString(R.string.TipConnectionFailed));
		// Both buttons are enabled again, so the user can retry or leave.
		assertTrue(other.updateDialog.updateBtn.isEnabled() && other.updateDialog.exitbtn.isEnabled());
	}

	@Test
	public void exitLogsOutAndClosesEveryScreen() {
		// A second screen opened first must also close once exit is pressed.
		passwordActivity other = Robolectric.buildActivity(passwordActivity.class).setup().get();
		menu.updateDialog.findViewById(R.id.btn_exit).performClick();
		assertTrue(menu.isFinishing());
		Env.waitFor(other::isFinishing);
	}
}

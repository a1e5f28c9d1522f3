/*
 * Tests four password-style screens. checkOrder fills each form from rows of values and compares
 * the toast with the expected message, which shows which check fires first. The other tests log in
 * through Env, submit real changes and confirm their effect on the test server. submit clears
 * Robolectric's toast record, types the values, clicks the button and returns the latest toast.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.zenretec.Env;
import com.zenretec.http.BaseHttpClient;
import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.JsonBuilder;

import org.apache.http.Header;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordScreensTest {
	/**
	 * Seventeen letters, enough to fail the upper length check that "abcdef" passes.
	 */
	private static final String LONG = "abcdefghijklmnopq";
	/**
	 * Each array lists a form's field ids in the same order as the values passed to submit.
	 */
	private static final int[] LOGIN = { R.id.oldPwdInput, R.id.newPwdInput, R.id.confirmPwdInput };
	private static final int[] PAY = { R.id.oldpassword, R.id.password, R.id.confirmpassword };
	private static final int[] RESET = { R.id.new_password, R.id.confirm_password };

	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	/** Types the values into the fields, taps the button and returns the toast shown. */
	private static String submit(Activity a, int button, int[] fields, String... values) {
		// Clearing the toast record stops an earlier toast from being read as this click's answer.
		ShadowToast.reset();
		for (int i = 0; i < fields.length; i++) {
			((EditText) a.findViewById(fields[i])).setText(values[i]);
		}
		a.findViewById(button).performClick();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Each row: the field values, then the message the screen must show for them. */
	private static void checkOrder(Activity a, int button, int[] fields, Object[][] rows) {
		for (Object[] row : rows) {
			String[] values = new String[fields.length];
			// For a row such as { "a", "abcde", "", R.string.TipPasswordLengthNotLess } on three
			// fields, values become "a", "abcde", "" and want is row[3].
			System.arraycopy(row, 0, values, 0, fields.length);
			// An Integer want is a string resource id resolved through the screen; a String is
			// compared as it stands.
			Object want = row[fields.length];
			assertEquals(want instanceof Integer ? a.getString((Integer) want) : want,
					submit(a, button, fields, values));
		}
		// Every row fails some check, so none of them may close the screen.
		assertFalse(a.isFinishing());
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@Test
	public void checksRunInTheCodesOrder() {
		// Each row fills one more field or fixes one more value than the row before, so each
		// message is the next check in line. For example, "abc" and "abcde" fail different length
		// checks, and six letters pass both.
		checkOrder(open(passwordActivity.class, null), R.id.okButton, LOGIN, new Object[][] {
				{ "", "", "", R.string.TipEnterLoginPassword },
				{ "a", "", "", R.string.TipEnterNewPassword },
				{ "a", "abc", "", R.string.TipPasswordLengthNotEqual },
				{ "a", "abcde", "", R.string.TipPasswordLengthNotLess },
				{ "a", LONG, "", R.string.TipPasswordLengthNotLongThan },
				{ "a", "abcdef", "", R.string.TipEnterConfirmPassword },
				{ "a", "abcdef", "abcdeg", R.string.TipPasswordNotSame } });
		checkOrder(open(PasswordJaoYiActivity.class, null), R.id.tijiao, PAY, new Object[][] {
				{ "", "", "", R.string.oldjaoyipwd },
				{ "a", "", "", R.string.newjaoyipwd },
				{ "a", "abcde", "", R.string.newjaoyipwdlength },
				{ "a", LONG, "", R.string.newjaoyipwdlength2 },
				{ "a", "abcdef", "", R.string.newjaoyipwd2 },
				{ "a", "abcdef", "abcdeg", R.string.newjaoyipwd3 } });
		checkOrder(open(ModifyUserPWDActivity.class, null), R.id.save, RESET, new Object[][] {
				{ "", "", "请输入密码" }, { "abc", "", "请输入密码" },
				{ "abc", "abd", "两次密码输入不一致，请重新输入" } });
		// The email screen is opened with an empty email extra, and each row then sets its single
		// field.
		checkOrder(open(PeopleInfoEmail.class, new Intent().putExtra("email", "")), R.id.tijiao,
				new int[] { R.id.shenfenzheng_ }, new Object[][] {
						{ "", R.string.guanlianemail_tishi },
						{ "demo@", R.string.guanlianemail_tishi1 } });
	}

	@Test
	public void loginPasswordChangesAndTheNewOneLogsIn() {
		Env.login("demo", "demo1234");
		passwordActivity a = open(passwordActivity.class, null);
		submit(a, R.id.okButton, LOGIN, "wrong1", "newpass1", "newpass1");
		Env.waitForToast("原登录密码错误");
		assertFalse(a.isFinishing());
		submit(a, R.id.okButton, LOGIN, "demo1234", "newpass1", "newpass1");
		Env.waitFor(a::isFinishing);
		assertEquals("登录密码修改成功", ShadowToast.getTextOfLatestToast());
		// Logging in again with the new password shows the change reached the server.
		Env.login("demo", "newpass1");
	}

	@Test
	public void payPasswordChanges() {
		Env.login("demo", "demo1234");
		PasswordJaoYiActivity a = open(PasswordJaoYiActivity.class, null);
		submit(a, R.id.tijiao, PAY, "000000", "654321", "654321");
		Env.waitForToast("原交易密码错误");
		submit(a, R.id.tijiao, PAY, "123456", "654321", "654321");
		Env.waitFor(a::isFinishing);
		assertEquals("交易密码修改成功", ShadowToast.getTextOfLatestToast());
		// the transfer purchase now takes the new pay password
		JSONObject[] answer = new JSONObject[1];
		// The one-element array lets the anonymous handler pass its response out to the wait
		// below.
		BaseHttpClient.post(a, "/Member/Mcenter/buy_transfer", new JsonBuilder().put("id", 201)
				.put("paypwd", "654321"), new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				answer[0] = response;
			}
		});
		Env.waitFor(() -> answer[0] != null);
		assertEquals(1, answer[0].optInt("status"));
	}

	@Test
	public void resetSetsThatUsersPassword() {
		// The username extra names the account to reset; this test never logs in.
		ModifyUserPWDActivity a = open(ModifyUserPWDActivity.class,
				new Intent().putExtra("username", "nopin"));
		submit(a, R.id.save, RESET, "fresh123", "fresh123");
		Env.waitFor(a::isFinishing);
		assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
		Env.login("nopin", "fresh123");
	}

	@Test
	public void emailIsKeptForTheLoggedInUserOnly() {
		PeopleInfoEmail a = open(PeopleInfoEmail.class,
				new Intent().putExtra("email", "demo@example.com"));
		assertEquals("demo@example.com",
				((EditText) a.findViewById(R.id.shenfenzheng_)).getText().toString());
		// An empty field array submits the prefilled email untouched while still logged out.
		submit(a, R.id.tijiao, new int[0]);
		Env.waitForToast("请先登录");
		assertFalse(a.isFinishing());
		Env.login("demo", "demo1234");
		submit(a, R.id.tijiao, new int[] { R.id.shenfenzheng_ }, "new@example.com");
		Env.waitFor(a::isFinishing);
		assertTrue(ShadowToast.showedToast("邮箱关联成功"));
		assertEquals("new@example.com",
				Env.server.findUser("username", "demo").optString("email"));
	}
}

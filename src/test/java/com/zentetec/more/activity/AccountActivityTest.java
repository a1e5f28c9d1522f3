/*
 * Tests the pay SDK's transfer screen (type 4). startSdk launches ControllerActivity with
 * alternating key and value extras, and nextScreen takes the AccountActivity it started.
 * assertResult checks a finished activity's result code, numeric code and message, and returns the
 * result intent; transfer results carry code 500.
 */
package com.zentetec.more.activity;

import static com.zenretec.Env.assertResult;
import static com.zenretec.Env.nextScreen;
import static com.zenretec.Env.startSdk;
import static com.zenretec.Env.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.zenretec.Env;
import com.zentetec.more.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	@Test
	public void transferEntersWithTheGatewaysPayPassword() {
		ControllerActivity controller = startSdk(4, "PlatformAccount", "p-lending", "LoanJsonList",
				"[{\"OutAccount\":\"m1\",\"InAccount\":\"m3\",\"Amount\":\"5000.00\","
						+ "\"OrderNo\":\"Z1\"}]");
		AccountActivity account = nextScreen(controller, AccountActivity.class);
		assertEquals("p-lending", text(account.getWindow().getDecorView(),
				R.id.account_username));
		ListView rows = account.findViewById(R.id.account_listview);
		assertEquals("金额：5000.00元", text(rows.getAdapter().getView(0, null, rows),
				R.id.loan_amount));

		EditText password = account.findViewById(R.id.password_edit);
		// With an empty field, view 3 refuses at once, so that toast is read directly. 123456 is
		// refused only by the server's answer and must be awaited, and 888888 is the payer's pay
		// password.
		account.findViewById(3).performClick();
		assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
		password.setText("123456");
		account.findViewById(3).performClick();
		Env.waitForToast("支付密码错误");
		password.setText("888888");
		account.findViewById(3).performClick();
		Intent data = assertResult(account, 200, 500, "转账成功");

		// Delivering AccountActivity's result to ControllerActivity must make the controller
		// finish with the same 200, 500 and 转账成功.
		shadowOf(controller).receiveResult(new Intent(controller, AccountActivity.class), 200,
				data);
		assertResult(controller, 200, 500, "转账成功");
	}

	@Test
	public void backAsksThenStops() {
		AccountActivity account = nextScreen(startSdk(4, "PlatformAccount", "p-lending", "LoanJsonList",
				"[{\"OutAccount\":\"m1\",\"InAccount\":\"m3\",\"Amount\":\"1.00\"}]"),
				AccountActivity.class);
		// View 1 asks for confirmation first; only the dialog's positive button ends the transfer,
		// with result 100 and code 500.
		account.findViewById(1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE)
				.performClick();
		assertResult(account, 100, 500, "转账失败，操作中途停止");
	}
}

/*
 * Tests the pay SDK's three-in-one card binding screen (type 6) for account m1; its results carry
 * code 700. open() starts it with an Action flag and waits until both the bank and the province
 * spinners have loaded, and input() reaches an EditText inside a form row. toast() clicks and
 * reads the latest toast at once, so it suits only checks the screen makes without a request.
 */
package com.zentetec.more.activity;

import static com.zenretec.Env.assertResult;
import static com.zenretec.Env.nextScreen;
import static com.zenretec.Env.startSdk;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.zenretec.Env;
import com.zentetec.more.R;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThreeinoneActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private static ThreeinoneActivity open(String action) {
		ThreeinoneActivity three = nextScreen(startSdk(6, "Account", "m1", "PlatformAccount",
				"p-lending", "Action", action), ThreeinoneActivity.class);
		Spinner banks = three.findViewById(R.id.bank_spinner);
		Spinner provinces = three.findViewById(R.id.province_spinner);
		Env.waitFor(() -> banks.getCount() == 3 && provinces.getCount() == 3);
		return three;
	}

	private static EditText input(ThreeinoneActivity three, int row, int id) {
		return three.findViewById(row).findViewById(id);
	}

	private static void toast(View button, String text) {
		button.performClick();
		assertEquals(text, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quickBindingSendsACodeAndBindsTheCard() throws Exception {
		ThreeinoneActivity three = open("2");
		((Spinner) three.findViewById(R.id.province_spinner)).setSelection(1);
		Spinner cities = three.findViewById(R.id.city_spinner);
		Env.waitFor(() -> cities.getCount() == 2 && three.selectedCity != null
				&& three.selectedCity.getName().equals("杭州市"));

		Button send = three.findViewById(3);
		// View 3 checks the card number first and then the phone; 12345 is refused, and only
		// 13800000001 leads to a code request.
		toast(send, "请输入正确的银行卡号");
		input(three, R.id.cardno, R.id.name_text).setText("6222000011112222");
		input(three, R.id.mobile, R.id.name_text).setText("12345");
		toast(send, "请输入正确的手机号码");
		input(three, R.id.mobile, R.id.name_text).setText("13800000001");
		send.performClick();
		Env.waitFor(() -> send.getText().toString().equals("60秒后重新发送"));
		// Idling the main looper for 61 seconds runs the delayed steps of the 60-second countdown,
		// after which the button reads 发送验证码 again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("发送验证码", send.getText().toString());

		toast(three.findViewById(4), "请输入正确的支行名称");
		input(three, R.id.branchbankname, R.id.name_text).setText("杭州分行");
		toast(three.findViewById(4), "请输入短信验证码");
		// The code is read from gateway.codes, where the server keeps the six-digit code it sent
		// under the phone number.
		JSONObject codes = Env.server.data.getJSONObject("gateway").getJSONObject("codes");
		input(three, R.id.message, R.id.code_text).setText(codes.getString("13800000001"));
		three.findViewById(4).performClick();
		assertResult(three, 200, 700, "银行卡绑定成功");
	}

	@Test
	public void withoutTheBankListTheCodeAndTheBindingAskForABank() throws Exception {
		// Without quickBanks the bank list request fails. Once the wait layout is hidden, both
		// buttons refuse for lack of a bank even with every other field filled.
		Env.server.data.getJSONObject("gateway").remove("quickBanks"); // the bank list fails
		ThreeinoneActivity three = nextScreen(startSdk(6, "Account", "m1", "PlatformAccount",
				"p-lending", "Action", "2"), ThreeinoneActivity.class);
		Env.waitFor(() -> three.findViewById(R.id.wait_layout).getVisibility() == View.GONE);
		input(three, R.id.cardno, R.id.name_text).setText("6222000011112222");
		input(three, R.id.mobile, R.id.name_text).setText("13800000001");
		input(three, R.id.branchbankname, R.id.name_text).setText("杭州分行");
		toast(three.findViewById(3), "请选择银行");
		toast(three.findViewById(4), "请选择银行");
	}

	@Test
	public void remitBindingIsConfirmedByTheAmount() throws Exception {
		ThreeinoneActivity three = open("2");
		three.findViewById(6).performClick();
		Spinner banks = three.findViewById(R.id.bank_spinner);
		Env.waitFor(() -> banks.getCount() == 4);
		banks.setSelection(2); // a remit bank that the quick list does not hold
		assertEquals(View.GONE, three.findViewById(R.id.mobile).getVisibility());
		assertEquals(View.GONE, three.findViewById(R.id.message).getVisibility());
		input(three, R.id.cardno, R.id.name_text).setText("6222000011112222");
		input(three, R.id.branchbankname, R.id.name_text).setText("北京分行");
		three.findViewById(4).performClick();
		assertResult(three, 200, 700, "已向该卡汇入小额款项，请收到后确认金额");

		// For a card ending in 22 the server stores 0.23 to confirm (22 % 98 + 1 cents). The
		// amount 1 is refused at once, and then the stored amount is read from the account's data
		// rather than written into the test.
		ThreeinoneActivity confirm = open("5");
		EditText amount = input(confirm, R.id.amount, R.id.name_text);
		amount.setText("1");
		toast(confirm.findViewById(4), "请输入正确的金额");
		amount.setText(Env.server.data.getJSONObject("gateway").getJSONArray("accounts")
				.getJSONObject(1).getJSONObject("remit").getString("amount"));
		confirm.findViewById(4).performClick();
		assertResult(confirm, 200, 700, "银行卡绑定成功");
		assertEquals("中国农业银行", Env.server.data.getJSONObject("gateway").getJSONArray("accounts")
				.getJSONObject(1).getJSONObject("card").getString("bankName"));
	}
}

/*
 * Tests ControllerActivity's entry checks and how it passes on the gateway's answers. A missing
 * parameter or an unknown type gives result code -1 (Activity.RESULT_OK) with code 100. A bad
 * parameter of a known type gives result 100 with that type's code: 500 for transfer, 700 for
 * three-in-one, 300 for recharge and 400 for withdrawal.
 */
package com.zentetec.more.activity;

import static com.zenretec.Env.assertResult;
import static com.zenretec.Env.startSdk;

import android.content.Intent;

import com.zenretec.Env;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ControllerActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	@Test
	public void checksTheTypeAndItsRequiredParams() {
		Intent noParams = new Intent(RuntimeEnvironment.getApplication(),
				ControllerActivity.class).putExtra("type", 4);
		assertResult(Robolectric.buildActivity(ControllerActivity.class, noParams).setup().get(),
				-1, 100, "参数错误");
		assertResult(startSdk(9, "Account", "m1"), -1, 100, "参数错误");
		assertResult(startSdk(4, "PlatformAccount", "p-lending", "LoanJsonList", ""), 100, 500,
				"LoanJsonList参数不符合规范");
		assertResult(startSdk(6, "Account", "m1", "PlatformAccount", "p-lending", "Action", "3"),
				100, 700, "Action参数必须为1或者2或者5");
	}

	@Test
	public void rechargeAndWithdrawalReturnTheGatewaysAnswer() {
		assertResult(startSdk(2, "Account", "m2", "Amount", "100", "OrderNo", "C1"), 200, 300,
				"充值成功");
		// m2 holds less than 500, so the server's 余额不足 comes back as a failed result.
		assertResult(startSdk(3, "Account", "m2", "Amount", "500", "OrderNo", "T1"), 100, 400,
				"余额不足");
		// Nothing is expected to listen on port 1 of the loopback address, so the recharge ends
		// with 100, 300 and the network failure message.
		System.setProperty("gateway.url", "http://127.0.0.1:1");
		assertResult(startSdk(2, "Account", "m2", "Amount", "100", "OrderNo", "C2"), 100, 300,
				"网络连接失败，请稍后重试");
	}
}

/*
 * Tests the loan application form on the loan tab. FIELDS and MESSAGES are parallel, so
 * MESSAGES[i] is the toast shown while FIELDS[i] is the first empty field, and each submit reads
 * Robolectric's latest toast. A filled form is refused by the server while logged out; once logged
 * in, it is stored for user 1 and the home tab comes back.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zenretec.Env;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LendMoneyFragmentTest {
	static final int[] FIELDS = { R.id.et_count_name, R.id.et_regno, R.id.et_rpname, R.id.et_rpcard,
			R.id.et_phone, R.id.et_city, R.id.et_loansum, R.id.et_timelimit, R.id.et_purpose,
			R.id.et_paysource };
	static final String[] MESSAGES = { "请输入企业名称", "请输入您注册号", "请输入法人/负责人",
			"请输入您的身份证号", "请输入您的联系电话", "请输入所在城市", "请填写借款金额", "请填写周期",
			"请输入您的借款用途", "请输入您的还款来源" };

	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private static void set(View form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	private static void submit(View form, String expected) {
		form.findViewById(R.id.btn_submit).performClick();
		assertEquals(expected, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eachFieldIsCheckedInOrderThenLoggedOutShowsServerMessage() {
		View form = Env.openTab(R.id.maintab_loan_tap).getView();
		// Each pass submits with field i still empty and then fills it. For example, at i = 6 the
		// empty loan sum gives "请填写借款金额", "0" gives it again, and "12" lets the next check run.
		for (int i = 0; i < FIELDS.length; i++) {
			submit(form, MESSAGES[i]);
			if (FIELDS[i] == R.id.et_loansum || FIELDS[i] == R.id.et_timelimit) {
				set(form, FIELDS[i], "0");
				submit(form, MESSAGES[i]);
			}
			set(form, FIELDS[i], "12");
		}
		// With all ten fields filled, only the server can refuse the form.
		form.findViewById(R.id.btn_submit).performClick();
		Env.waitForToast("请先登录");
	}

	@Test
	public void applicationIsKeptAndHomeTabShows() throws Exception {
		Env.login("demo", "demo1234");
		View form = Env.openTab(R.id.maintab_loan_tap).getView();
		for (int id : FIELDS) {
			set(form, id, "12");
		}
		set(form, R.id.et_count_name, "新申请有限公司");
		set(form, R.id.et_loansum, "50000");
		form.findViewById(R.id.btn_submit).performClick();
		Env.waitForToast("借款申请已提交，请等待审核");
		// A stored application switches the main screen back to its home tab.
		assertTrue(((RadioButton) MainTabActivity.mainTabActivity.findViewById(R.id.maintab_home_tap)).isChecked());
		JSONArray loans = Env.server.data.getJSONArray("loans");
		JSONObject loan = loans.getJSONObject(loans.length() - 1);
		assertEquals("新申请有限公司 50000 1", loan.getString("title") + " " + loan.getString("money") + " " + loan.getLong("uid"));
	}
}

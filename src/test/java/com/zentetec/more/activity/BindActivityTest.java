/*
 * Tests the pay SDK's account-opening screen (type 1). The server lists existing accounts whose
 * real name and id number both match, and BindActivity offers them for binding with that account's
 * login password. With none, it sends the user to registration. Binding results carry code 200,
 * while registration passes its own code on.
 */
package com.zentetec.more.activity;

import static com.zenretec.Env.assertResult;
import static com.zenretec.Env.nextScreen;
import static com.zenretec.Env.startSdk;
import static com.zenretec.Env.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.zenretec.Env;
import com.zentetec.more.R;
import com.zentetec.more.bean.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	@Test
	public void bindsTheChosenAccountWithItsLoginPassword() {
		BindActivity bind = nextScreen(startSdk(1, "RegisterType", "1", "RealName", "张三",
				"IdentificationNo", "110101199001011234", "PlatformAccount", "p-lending"),
				BindActivity.class);
		View page = bind.getWindow().getDecorView();
		assertEquals("张三", text(page.findViewById(R.id.mobile_bind), R.id.name_text));
		assertEquals("110101199001011234", text(page.findViewById(R.id.mobile_bind),
				R.id.card_text));
		// Two accounts match this name and id number, so the list has two rows.
		ListView accounts = bind.findViewById(R.id.bind_listview);
		assertEquals(2, accounts.getAdapter().getCount());

		EditText password = bind.findViewById(R.id.login_psd);
		// View 3 checks in order: an empty login_psd (the toast still says 支付密码), then a missing
		// selection, both answered at once. Only then does the server compare the password, so its
		// refusal is awaited. m9login belongs to the second row, not the first.
		bind.findViewById(3).performClick();
		assertEquals("请输入支付密码", ShadowToast.getTextOfLatestToast());
		password.setText("m9login");
		bind.findViewById(3).performClick();
		assertEquals("请先选择绑定账户", ShadowToast.getTextOfLatestToast());
		shadowOf(accounts).performItemClick(0);
		bind.findViewById(3).performClick();
		Env.waitForToast("登录密码错误");
		shadowOf(accounts).performItemClick(1);
		bind.findViewById(3).performClick();
		assertResult(bind, 200, 200, "绑定成功");
	}

	@Test
	public void withNoAccountToBindItOpensRegistration() {
		// This name and id number match no account, so view 3 turns into a 去注册 button that starts
		// RegisterActivity with request code 30.
		BindActivity bind = nextScreen(startSdk(1, "RegisterType", "2", "RealName", "赵六",
				"IdentificationNo", "110101199909099999", "PlatformAccount", "p-lending"),
				BindActivity.class);
		Button submit = bind.findViewById(3);
		assertEquals("去注册", submit.getText().toString());
		submit.performClick();
		IntentForResult register = shadowOf(bind).getNextStartedActivityForResult();
		assertEquals(RegisterActivity.class.getName(), register.intent.getComponent()
				.getClassName());
		assertEquals(30, register.requestCode);
		// Whatever result code the registration returns (here 1), its code 100 and message come
		// back in BindActivity's own result with result code 200.
		shadowOf(bind).receiveResult(register.intent, 1, new Intent().putExtra("code", 100)
				.putExtra("message", "注册成功"));
		assertResult(bind, 200, 100, "注册成功");
	}

	@Test
	public void showsTheRegisterTypeOfEachFlag() {
		// names[flag - 1] is the label for each flag, so flag 1 shows 手机注册 and flag 5 shows
		// 企业邮箱注册.
		String[] names = { "手机注册", "邮箱注册", "手机和邮箱注册", "企业手机注册", "企业邮箱注册" };
		for (int flag = 1; flag <= 5; flag++) {
			User user = new User();
			user.setFlag(flag);
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindActivity.class)
					.putExtra("user", user);
			BindActivity bind = Robolectric.buildActivity(BindActivity.class, intent).setup()
					.get();
			assertEquals(names[flag - 1], text(bind.getWindow().getDecorView(),
					R.id.register_mdd_name_text));
		}
	}
}

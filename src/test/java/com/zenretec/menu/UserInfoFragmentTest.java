/*
 * Robolectric tests of the user tab fragment, run against the server that Env provides. Most tests
 * log in through open(), which waits until the tab shows the user's name. They then read the
 * figures, feed results straight into onActivityResult, or click rows and check which activity was
 * recorded as started. Results that arrive later are awaited with Env.waitFor or Env.waitForToast,
 * while checks made right after a click rely on the fragment acting at once.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenretec.Env;
import com.zenretec.main.activity.LendMoneyRecordActivity;
import com.zenretec.main.activity.PeopleInfoJiaoYi_New;
import com.zenretec.main.activity.PeopleInfo_TZGL_Activity;
import com.zenretec.main.activity.loginActivity;
import com.zenretec.main.activity.peopleInfoDataActivity;
import com.zenretec.main.activity.peopleInfoWithdrawalActivity;
import com.zenretec.main.util.Default;
import com.zenretec.pay.MoneyMoreMorePayActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.UserRoutes;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	/**
	 * Blocks until username_txt holds the login string, so views read afterwards were filled for
	 * this account; the wait ends only for a user whose shown name equals that string.
	 */
	private static UserInfoFragment open(String user, String password) {
		Env.login(user, password);
		UserInfoFragment f = (UserInfoFragment) Env.openTab(R.id.maintab_user_tap);
		Env.waitFor(() -> Env.text(f.getView(), R.id.username_txt).equals(user));
		return f;
	}

	@Test
	public void resumeFillsTheFiguresAndTheDefaultAvatarShows() {
		UserInfoFragment f = open("demo", "demo1234");
		View v = f.getView();
		// Points carry no unit, while money fields show two decimals and 元, for example 12500.50元.
		// Joining all five gives one comparison that shows every field when it fails.
		assertEquals("100 12500.50元 500.00元 2000.00元 10000.50元", Env.text(v, R.id.points_txt)
				+ " " + Env.text(v, R.id.total_txt) + " " + Env.text(v, R.id.freeze_txt) + " "
				+ Env.text(v, R.id.collect_txt) + " " + Env.text(v, R.id.mayuse_txt));
		Env.waitFor(() -> f.avatarView.getDrawable() != null
				&& shadowOf(f.avatarView.getDrawable()).getCreatedFromResId() == R.drawable.default_image);
	}

	@Test
	public void withoutSessionTheMessageShowsAndLoginOpens() {
		Default.userId = 1; // the app thinks it is logged in; the server has no session
		// The tab answers the missing session with the 请先登录 toast and starts loginActivity for a
		// result, which is why getNextStartedActivityForResult is used to read it.
		UserInfoFragment f = (UserInfoFragment) Env.openTab(R.id.maintab_user_tap);
		Env.waitForToast("请先登录");
		assertEquals(loginActivity.class.getName(), shadowOf(f.getActivity())
				.getNextStartedActivityForResult().intent.getComponent().getClassName());
	}

	@Test
	public void galleryPhotoIsUploadedAndCameraNeedsStorage() throws Exception {
		UserInfoFragment f = open("demo", "demo1234");
		Uri uri = Uri.parse("content://media/external/images/media/7");
		shadowOf(f.getActivity().getContentResolver()).registerInputStream(uri,
				new FileInputStream("stubs/standin/files/banner.png"));
		f.onActivityResult(0x12, Activity.RESULT_OK, new Intent().setData(uri));
		Env.waitForToast("头像上传成功");
		// The fragment keeps the picked picture as temp/photos.png. Matching those bytes with the
		// photo the server stores under the user's new head value shows the upload sent exactly
		// that file.
		byte[] saved = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(),
				"temp/photos.png").toPath());
		String head = Env.server.findUser("username", "demo").getString("head");
		assertArrayEquals(saved, UserRoutes.photos.get(head));

		// Leaving and coming back shows the user tab anew. Idling the main looper runs the
		// fragment transaction, and the fragment now shown is looked up instead of reusing f.
		MainTabActivity main = (MainTabActivity) f.getActivity();
		main.findViewById(R.id.maintab_home_tap).performClick(); // leave and come back
		main.findViewById(R.id.maintab_user_tap).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		UserInfoFragment back = (UserInfoFragment) main.getSupportFragmentManager()
				.findFragmentById(R.id.maintab_content);
		Env.waitFor(() -> back.avatarView.getDrawable() != null && shadowOf(
				back.avatarView.getDrawable()).getCreatedFromResId() != R.drawable.default_image);
		assertArrayEquals(saved, Files.readAllBytes(ImageLoader.getInstance().getDiskCache()
				.get(Env.server.url() + "/" + head).toPath())); // the picture came from the stand-in

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		back.onActivityResult(0x25, Activity.RESULT_OK, null);
		assertEquals("没有SD卡", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowsOpenTheirScreens() {
		UserInfoFragment f = open("demo", "demo1234");
		ShadowActivity main = shadowOf(f.getActivity());
		Object[][] rows = { { R.id.user_man_info, PeopleInfoJiaoYi_New.class, null },
				{ R.id.user_borrow_manage, LendMoneyRecordActivity.class, null },
				{ R.id.user_man_wdmoney, PeopleInfo_TZGL_Activity.class, null },
				{ R.id.user_man_myavatar, peopleInfoDataActivity.class, null },
				{ R.id.btn_charge, MoneyMoreMorePayActivity.class, "cz" },
				{ R.id.btn_withdrawals, MoneyMoreMorePayActivity.class, "tx" } };
		for (Object[] row : rows) {
			f.getView().findViewById((Integer) row[0]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only what
			// its own click started.
			Intent started = main.getNextStartedActivity();
			assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
			assertEquals(row[2], started.getStringExtra("type"));
		}
		f.getView().findViewById(R.id.head_img).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("请选择照片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void withdrawalOpensOnlyWithABankCard() {
		UserInfoFragment f = open("demo", "demo1234");
		ShadowActivity main = shadowOf(f.getActivity());
		// The bank card request answers later, so peekNextStartedActivity is polled without
		// consuming the intent. all_money is 10000.5, the same available money the tab shows as
		// 10000.50元.
		f.getUserBankCard();
		Env.waitFor(() -> main.peekNextStartedActivity() != null);
		Intent intent = main.getNextStartedActivity();
		assertEquals(peopleInfoWithdrawalActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("6222000011112222 示例银行 张三 10000.5 T+1", intent.getStringExtra("bank_num") + " "
				+ intent.getStringExtra("bank_name") + " " + intent.getStringExtra("real_name") + " "
				+ intent.getStringExtra("all_money") + " " + intent.getStringExtra("qixian"));

		UserInfoFragment none = open("nopin", "nopin1234");
		// ShadowDialog.reset() drops earlier dialogs, so the wait sees only this call's loading
		// dialog; once it is dismissed, an account without a card must have started nothing.
		ShadowDialog.reset();
		none.showPeopleWithdrawalInfo();
		Env.waitFor(() -> ShadowDialog.getLatestDialog() != null
				&& !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog ended
		assertNull(shadowOf(none.getActivity()).getNextStartedActivity());
	}
}

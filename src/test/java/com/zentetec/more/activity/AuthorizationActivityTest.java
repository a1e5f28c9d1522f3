/*
 * Tests the pay SDK's authorization screen (type 5). The screen shows the state of the three
 * authorizations and what the request opens and closes, then submits the pay password; its results
 * carry code 600.
 */
package com.zentetec.more.activity;

import static com.zenretec.Env.assertResult;
import static com.zenretec.Env.nextScreen;
import static com.zenretec.Env.startSdk;
import static com.zenretec.Env.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.zenretec.Env;
import com.zentetec.more.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthorizationActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	@Test
	public void showsTheAuthorizationsAndSubmitsThem() {
		// m3 has only code 1 on. So of AuthorizeTypeOpen 1,2,3 only codes 2 and 3 appear under
		// open, and AuthorizeTypeClose 1 keeps code 1 under close. Unused slots of each three-slot
		// layout are hidden, and auth_3 of the status row reports the third code as off.
		AuthorizationActivity auth = nextScreen(startSdk(5, "Account", "m3", "PlatformAccount",
				"p-lending", "AuthorizeTypeOpen", "1,2,3", "AuthorizeTypeClose", "1"),
				AuthorizationActivity.class);
		View status = auth.findViewById(R.id.auth_status_layout);
		View open = auth.findViewById(R.id.open_layout);
		View close = auth.findViewById(R.id.close_layout);
		assertEquals("二次分配审核未开启", text(status, R.id.auth_3));
		assertEquals("还款", text(open, R.id.auth_1));
		assertEquals("二次分配审核", text(open, R.id.auth_2));
		assertEquals(View.GONE, open.findViewById(R.id.auth_3).getVisibility());
		assertEquals("投标", text(close, R.id.auth_1));
		assertEquals(View.GONE, close.findViewById(R.id.auth_2).getVisibility());
		assertEquals(View.GONE, close.findViewById(R.id.auth_3).getVisibility());

		((EditText) auth.findViewById(R.id.password).findViewById(R.id.name_text))
				.setText("333333");
		// With m3's pay password typed into the nested field, view 3 submits.
		auth.findViewById(3).performClick();
		assertResult(auth, 200, 600, "授权成功");
	}

	@Test
	public void nothingToOpenOrCloseHidesTheSections() {
		AuthorizationActivity auth = nextScreen(startSdk(5, "Account", "m1", "PlatformAccount",
				"p-lending"), AuthorizationActivity.class);
		assertEquals(View.GONE, auth.findViewById(R.id.open_layout).getVisibility());
		assertEquals(View.GONE, auth.findViewById(R.id.close_layout).getVisibility());
	}
}

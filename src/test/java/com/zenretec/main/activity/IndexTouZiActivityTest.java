/*
 * Tests the investment list screen against the LendingServer data. open starts it with a list type
 * and waits until ListInfo holds the expected number of rows, and row builds a row view straight
 * from the adapter. The first test checks a category list's texts and icons and that a tapped row
 * opens the detail with its project id. The second logs in, lists creditor transfers and follows a
 * purchase through the PIN dialog to the payment SDK.
 */
package com.zenretec.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenretec.Env;
import com.zenretec.main.R;
import com.zentetec.more.activity.ControllerActivity;
import com.zentetec.more.bean.ParamMap;

import java.util.Map;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IndexTouZiActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private static IndexTouZiActivity open(int type, int rows) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndexTouZiActivity.class)
				.putExtra("type", type);
		IndexTouZiActivity list = Robolectric.buildActivity(IndexTouZiActivity.class, intent).setup().get();
		// ListInfo fills from a background request, so reaching the count marks the answer as
		// handled; a wrong expected count times out.
		Env.waitFor(() -> list.ListInfo.size() == rows);
		return list;
	}

	private static View row(IndexTouZiActivity list, int index) {
		// A null convertView builds a new row on every call, so each assertion sees a fresh bind.
		return list.adapter.getView(index, null, list.listView);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryRowsShowTypeIconsAndOpenTheDetail() {
		IndexTouZiActivity list = open(0, 5);
		View first = row(list, 0);
		assertEquals("信用贷一号 50,000.00元", text(first, R.id.productName) + " " + text(first, R.id.productMoney));
		// getCreatedFromResId tells which drawable resource the icon's background came from.
		assertEquals(R.drawable.zjxd, shadowOf(first.findViewById(R.id.productImgHead).getBackground())
				.getCreatedFromResId());
		assertEquals(R.drawable.sydkjk, shadowOf(row(list, 4).findViewById(R.id.productImgHead).getBackground())
				.getCreatedFromResId());

		// Position 2 opens the project whose id is 102.
		shadowOf(list.listView).performItemClick(2);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(itemInfo3_1Activity.class.getName(), detail.getComponent().getClassName());
		assertEquals(102L, detail.getLongExtra("id", 0));
	}

	@Test
	public void creditorRowBuysThroughThePaymentSdk() throws Exception {
		Env.login("demo", "demo1234");
		IndexTouZiActivity list = open(3, 3);
		assertEquals("商业贷五号转让", text(row(list, 2), R.id.productItemCreditorsName));
		// Row backgrounds alternate: index 2 has none, index 1 has one.
		assertNull(row(list, 2).findViewById(R.id.productItemCreditorsLayout).getBackground());
		assertNotNull(row(list, 1).findViewById(R.id.productItemCreditorsLayout).getBackground());
		// Binding index 1 into row 2's recycled view must set the background again, so the adapter
		// has to set it on reuse and not only on a new view.
		assertNotNull(list.adapter.getView(1, row(list, 2), list.listView)
				.findViewById(R.id.productItemCreditorsLayout).getBackground());

		shadowOf(list.listView).performItemClick(3);
		// The dialog is waited for rather than checked at once, as it may appear only after more
		// looper work.
		Env.waitFor(() -> list.pinDialog != null);
		((EditText) list.pinDialog.findViewById(R.id.addPinEdit)).setText("123456");
		list.pinDialog.findViewById(R.id.addPinOkButton).performClick();
		Env.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent pay = shadowOf(list).getNextStartedActivity();
		assertEquals(ControllerActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(4, pay.getIntExtra("type", 0));
		Map params = ((ParamMap) pay.getSerializableExtra("params")).getMap();
		// The params carry LoanJsonList, the field the transfer flow requires, as a JSON array
		// string whose first entry holds the amount with two decimals.
		assertEquals("10000.00", new JSONArray((String) params.get("LoanJsonList")).getJSONObject(0)
				.getString("Amount"));
	}
}

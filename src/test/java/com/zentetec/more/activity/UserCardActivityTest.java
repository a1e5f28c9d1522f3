/*
 * Tests UserCardActivity, which lists the cards passed in the cardList parcelable extra and
 * returns a choice. title_right finishes with result 200 and the tapped card under "card", and
 * title_back finishes with 100. open() builds it with two cards of one bank that differ only in
 * number.
 */
package com.zentetec.more.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zenretec.Env;
import com.zentetec.more.R;
import com.zentetec.more.bean.Card;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserCardActivityTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	private UserCardActivity open() {
		ArrayList<Card> cards = new ArrayList<Card>();
		for (String no : new String[] { "6222000011112222", "6217000012345678" }) {
			Card card = new Card();
			card.setBankName("示例银行");
			card.setCardNo(no);
			cards.add(card);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCardActivity.class)
				.putParcelableArrayListExtra("cardList", cards);
		return Robolectric.buildActivity(UserCardActivity.class, intent).setup().get();
	}

	@Test
	public void returnsTheTappedCard() {
		UserCardActivity activity = open();
		ListView list = activity.findViewById(R.id.card_list);
		assertEquals(2, list.getAdapter().getCount());
		View right = activity.findViewById(R.id.title_right);
		// With no card tapped, title_right only warns 请选择银行卡 and the activity keeps running.
		right.performClick();
		assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// Position 1 is the second card passed in, so the number that comes back shows that
		// positions follow the list's order.
		shadowOf(list).performItemClick(1);
		right.performClick();
		assertEquals(200, shadowOf(activity).getResultCode());
		Card card = shadowOf(activity).getResultIntent().getParcelableExtra("card");
		assertEquals("6217000012345678", card.getCardNo());
	}

	@Test
	public void backReturns100() {
		UserCardActivity activity = open();
		activity.findViewById(R.id.title_back).performClick();
		assertEquals(100, shadowOf(activity).getResultCode());
	}
}

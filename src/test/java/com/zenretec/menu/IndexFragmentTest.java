/*
 * Checks the banner pager on the index tab. The banners load into bannerList and bannerViews, and
 * the pager moves one page for each CHANGE_PIC_DELAY the main looper runs. Clicking a banner
 * starts ShowBannerViewDetail with that banner's id.
 */
package com.zenretec.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.zenretec.Env;
import com.zenretec.view.ShowBannerViewDetail;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
	@Before
	public void setUp() throws Exception {
		Env.start();
	}

	@Test
	public void bannersShowMoveOnAndOpenTheirDetail() {
		IndexFragment f = (IndexFragment) Env.openTab(R.id.maintab_menu_tap);
		// The wait includes the first banner's image, so the images have arrived before the clock
		// moves.
		Env.waitFor(() -> f.bannerList.size() == 3 && ((ImageView) ((View) f.bannerViews.get(0))
				.findViewById(R.id.banner_img)).getDrawable() != null);
		assertEquals(3, f.bannerPager.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IndexFragment.CHANGE_PIC_DELAY));
		assertEquals(1, f.bannerPager.getCurrentItem());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IndexFragment.CHANGE_PIC_DELAY));
		assertEquals(2, f.bannerPager.getCurrentItem());
		((View) f.bannerViews.get(2)).performClick();
		// The click on the page now shown starts the detail with that banner's id.
		Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
		assertEquals(ShowBannerViewDetail.class.getName(), intent.getComponent().getClassName());
		assertEquals(503, intent.getLongExtra("id", 0));
	}
}

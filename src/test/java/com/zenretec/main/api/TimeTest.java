/*
 * Tests the Time countdown, which is built from a "day,hours,minutes,seconds" string. A started
 * countdown reports each second's remaining time to its listener as JSON. stop and getTime step a
 * stopped countdown by hand. An already-ended string gives no ticks and a null time.
 */
package com.zenretec.main.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenretec.Env;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeTest {
	@Test
	public void countsDownEachSecondUntilEnded() throws Exception {
		List<JSONObject> ticks = new CopyOnWriteArrayList<JSONObject>();
		Time time = new Time("1,2,3,5");
		time.setListener(ticks::add);
		Env.waitFor(() -> ticks.size() >= 2);
		time.stop();
		// The first tick is already one second down from the parsed 5.
		assertEquals("{\"day\":1,\"hours\":2,\"minutes\":3,\"seconds\":4}", ticks.get(0).toString());
		assertEquals(3, ticks.get(1).getInt("seconds"));

		int seen = ticks.size();
		Time ended = new Time("已结束");
		ended.setListener(ticks::add);
		// Sleeping past one tick period shows that no tick arrives from the ended countdown.
		Thread.sleep(1500);
		assertEquals(seen, ticks.size());
		assertNull(ended.getTime());
	}

	/** The next state of a stopped countdown, so only these calls advance it. */
	private static int[] next(Time time) {
		time.stop();
		return time.getTime();
	}

	@Test
	public void aSecondPastZeroBorrowsFromTheMinutesHoursAndDaysThenEnds() {
		assertArrayEquals(new int[] { 0, 0, 2, 59 }, next(new Time("0,0,3,0")));
		assertArrayEquals(new int[] { 0, 23, 59, 59 }, next(new Time("1,0,0,0")));
		Time last = new Time("0,0,0,1");
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, next(last));
		// Once all four parts are zero, the next step returns null instead of going negative.
		assertNull(next(last));
	}
}

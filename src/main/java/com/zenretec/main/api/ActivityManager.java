/*
 * BaseActivity adds itself on create and removes itself on destroy, so the list follows the live
 * screens.
 */
package com.zenretec.main.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live BaseActivity so the app can close them all at once.
 */
public class ActivityManager {
	private static final List<Activity> activities = new ArrayList<Activity>();

	static void addActivity(Activity activity) {
		activities.add(activity);
	}

	static void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public static void closeAllActivity() {
		// Iterates over a copy, so changes to the list while screens finish do not disturb the
		// loop.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}
}

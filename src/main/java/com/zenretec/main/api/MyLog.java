/*
 * Sends error and debug lines to Android's Log only when BuildConfig.DEBUG is true; the
 * one-argument e uses the fixed tag "zenretec".
 */
package com.zenretec.main.api;

import android.util.Log;

import com.galsarel.BuildConfig;

/**
 * Log output that only debug builds write.
 */
public class MyLog {
	private static final String TAG = "zenretec";

	public static void e(String msg) {
		e(TAG, msg);
	}

	public static void e(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.e(tag, msg);
		}
	}

	public static void d(String tag, String msg) {
		if (BuildConfig.DEBUG) {
			Log.d(tag, msg);
		}
	}
}

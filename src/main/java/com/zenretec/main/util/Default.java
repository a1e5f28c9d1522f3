package com.zenretec.main.util;

/**
 * App-wide state of the running session.
 */
public class Default {
	/**
	 * The logged-in user's id; 0 while logged out.
	 */
	public static long userId = 0;
	/**
	 * 1 once logged in, 0 while logged out.
	 */
	public static int layout_type = 0;
	/**
	 * The notice a push click asked to show.
	 */
	public static long showNewsId;
	/**
	 * Set by a push click while the app is not running: the notice list opens on start.
	 */
	public static boolean showNewsList = false;
	/**
	 * True while MainTabActivity lives.
	 */
	public static boolean isAlive = false;
}

/*
 * Holds two app-wide lists as static fields; clearInfo empties them in place, so anyone holding a
 * reference also sees them empty.
 */
package com.zenretec.main.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept while the app runs.
 */
public class Data {
	public static List NewsList = new ArrayList();
	public static List NoticeList = new ArrayList();

	public static void clearInfo() {
		NewsList.clear();
		NoticeList.clear();
	}
}

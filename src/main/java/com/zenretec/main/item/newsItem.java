/*
 * Holds one news or notice entry read from JSON; a missing id becomes 0 and a missing name or time
 * becomes an empty string.
 */
package com.zenretec.main.item;

import org.json.JSONObject;

/**
 * One notice or news entry of the lists.
 */
public class newsItem {
	private final long id;
	private final String name;
	private final String time;

	public newsItem(JSONObject json) {
		id = json.optLong("id");
		name = json.optString("name");
		time = json.optString("time");
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}
}

/*
 * Reads one banner from JSON; a missing id becomes 0 and a missing img becomes an empty string.
 */
package com.zenretec.main.item;

import org.json.JSONObject;

/**
 * One banner of the menu tab: its id and its image address.
 */
public class BannerItem {
	private final long id;
	private final String img;

	public BannerItem(JSONObject json) {
		id = json.optLong("id");
		img = json.optString("img");
	}

	public long getId() {
		return id;
	}

	public String getImg() {
		return img;
	}
}

/*
 * Holds one invest-log row read from JSON. Username, money and time all stay strings, and a
 * missing key becomes an empty string.
 */
package com.zenretec.main.item;

import org.json.JSONObject;

/**
 * One row of a project's invest log: who invested, how much and when.
 */
public class tzDetailItem {
	private final String username;
	private final String money;
	private final String time;

	public tzDetailItem(JSONObject json) {
		username = json.optString("username");
		money = json.optString("money");
		time = json.optString("time");
	}

	public String getUsername() {
		return username;
	}

	public String getMoney() {
		return money;
	}

	public String getTime() {
		return time;
	}
}

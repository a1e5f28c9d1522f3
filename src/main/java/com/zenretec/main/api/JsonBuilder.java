/*
 * Chains puts into one JSONObject. A value that org.json rejects, such as NaN, is logged and
 * skipped, and the chain goes on.
 */
package com.zenretec.main.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects request fields; BaseHttpClient sends each key as a form field.
 */
public class JsonBuilder {
	private final JSONObject json = new JSONObject();

	public JsonBuilder put(String key, Object value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this;
	}

	public JSONObject getJson() {
		return json;
	}
}

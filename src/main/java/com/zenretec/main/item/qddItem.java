/*
 * Holds one transfer's gateway parameters as a string map that initTransfer fills.
 */
package com.zenretec.main.item;

import com.zentetec.more.basil.Conts;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The payment gateway's parameters for one transfer, as the lending server hands them over.
 */
public class qddItem {
	private final HashMap<String, String> params = new HashMap<String, String>();

	/**
	 * Keeps each parameter the gateway's transfer requires.
	 */
	public void initTransfer(JSONObject json) {
		// Only the keys that Conts.getLoadMustParams lists are kept; a key missing from the reply
		// is stored as an empty string, and other reply keys are ignored.
		for (String key : Conts.getLoadMustParams()) {
			params.put(key, json.optString(key));
		}
	}

	public Map<String, String> getParams() {
		return params;
	}
}

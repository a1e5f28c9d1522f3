/*
 * Receives each countdown step as one JSONObject through onBack.
 */
package com.zenretec.main.listener;

import org.json.JSONObject;

/**
 * Receives each countdown step: day, hours, minutes and seconds.
 */
public interface TimerListener {
	void onBack(JSONObject time);
}

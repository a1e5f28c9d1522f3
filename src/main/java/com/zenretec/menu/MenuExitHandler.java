/*
 * Completes the main menu's exit request. Only an HTTP 200 reply whose JSON status is 1 closes
 * every activity through ActivityManager. Any other status or HTTP code is only logged as a failed
 * exit, and the app stays open.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.ActivityManager;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class MenuExitHandler extends JsonHttpResponseHandler {
	final MainMenuActivity mainMenuActivity;
	
	MenuExitHandler(MainMenuActivity mainMenuActivity) {
		this.mainMenuActivity = mainMenuActivity;
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onStart() {
		super.onStart();
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);

		// A missing or non-integer status throws JSONException, which is caught and printed, so no
		// activity is closed.
		try {
			if (statusCode == 200) {
				if (response.getInt("status") == 1) {
					MyLog.d("dev", "exit成功");
					ActivityManager.closeAllActivity();
				} else {
					MyLog.d("dev", "exit失败");
				}
			} else {
				MyLog.d("dev", "exit失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

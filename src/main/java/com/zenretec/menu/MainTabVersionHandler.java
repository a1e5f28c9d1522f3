/*
 * Handles the version-check reply for MainTabActivity. On HTTP 200 with status 0 it appends the
 * offered version to the update dialog's label, shows the dialog and stores the path that
 * MainTabClickListener later opens in a browser.
 */
package com.zenretec.menu;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.api.MyLog;

import org.apache.http.Header;
import org.json.JSONObject;

class MainTabVersionHandler extends JsonHttpResponseHandler {
	final MainTabActivity mainTabActivity;
	
	MainTabVersionHandler(MainTabActivity mainTabActivity) {
		this.mainTabActivity = mainTabActivity;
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
		if (statusCode == 200) {
			try {
				MyLog.e(response.toString());
				// Status 1, or any value other than 0, means nothing is shown. A missing key
				// throws JSONException, which the catch swallows.
				if (response.getInt("status") != 1) {
					if (response.getInt("status") == 0) {
						String str = mainTabActivity.updateDialog.versionTextView.getText().toString();

						// The new version is appended to whatever the label already says, e.g.
						// "Version" becomes "Version(2.1)", so a repeated reply appends again.
						mainTabActivity.updateDialog.versionTextView.setText(str + "(" + response.getString("version") + ")");

						mainTabActivity.updateDialog.show();
						// Every backslash-slash pair is removed from the path before the dialog
						// keeps it.
						mainTabActivity.updateDialog.setPath(response.getString("path").replace("\\/", ""));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}

/*
 * Routes every failure to the String-form onFailure, so the app's handlers need to override only
 * that one form.
 */
package com.zenretec.http;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * The app's JSON response handler: the library's handler under the app's own name.
 */
public class JsonHttpResponseHandler extends
		com.loopj.android.http.JsonHttpResponseHandler {
	/**
	 * The library reports a failure with a JSON body, or with none (a network error), here; it is
	 * handed on to the String form, which the app's handlers override, with the body's text or,
	 * without a body, the error's.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			JSONObject errorResponse) {
		// With a body, the JSON text is passed on. With none, the Throwable's toString is passed,
		// and String.valueOf turns a null into the text "null".
		onFailure(statusCode, headers,
				String.valueOf(errorResponse != null ? errorResponse : throwable), throwable);
	}
}

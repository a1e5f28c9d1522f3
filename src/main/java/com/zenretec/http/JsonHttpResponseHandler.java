package com.zenretec.http;

/**
 * The app's JSON response handler: the library's handler under the app's own name.
 */
public class JsonHttpResponseHandler extends
		com.loopj.android.http.JsonHttpResponseHandler {
}

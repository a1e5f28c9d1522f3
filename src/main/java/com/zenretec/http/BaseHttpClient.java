/*
 * Sends every server request through one shared asynchronous client. post turns a JsonBuilder's
 * keys into form fields and posts them to the base address plus a path, then hands the reply to
 * the caller's handler. The cookie store set in the static block keeps cookies across calls, so
 * the session from a login reaches later requests.
 */
package com.zenretec.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zenretec.main.api.JsonBuilder;

import java.util.Iterator;

import org.apache.http.impl.client.BasicCookieStore;
import org.json.JSONObject;

/**
 * Talks to the lending server. The system property server.url, when set, replaces the site's
 * address.
 */
public class BaseHttpClient {
	public static final String BASE_URL = "https://www.lending-site.example";

	/**
	 * One client for the whole app; its cookie store carries the login session to later calls.
	 */
	public static AsyncHttpClient httpClient = new AsyncHttpClient();

	static {
		// Set once when the class loads, before any post can run, so even the first request stores
		// its cookies.
		httpClient.setCookieStore(new BasicCookieStore());
	}

	public static String getBaseUrl() {
		// The property is read on every call, so setting it later redirects later requests. The
		// path is appended as is, so it must start with a slash.
		return System.getProperty("server.url", BASE_URL);
	}

	/**
	 * Posts the builder's keys as form fields to the server path; a null builder sends none.
	 */
	public static void post(Context context, String path, JsonBuilder json,
			AsyncHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		if (json != null) {
			JSONObject fields = json.getJson();
			Iterator<?> keys = fields.keys();
			while (keys.hasNext()) {
				String key = (String) keys.next();
				// Every value is sent as its string form: the number 10 becomes "10", and a nested
				// JSON object or JSON null becomes its text.
				params.put(key, String.valueOf(fields.opt(key)));
			}
		}
		httpClient.post(context, getBaseUrl() + path, params, handler);
	}
}

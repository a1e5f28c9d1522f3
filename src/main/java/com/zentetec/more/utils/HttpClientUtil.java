/*
 * Sends a form-encoded POST with the caller's client and turns every failure into null, so callers
 * need only test the result for null or emptiness.
 */
package com.zentetec.more.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 表单 POST 请求
 */
public class HttpClientUtil {

	/**
	 * Posts the map's entries as form fields and returns the body, or null when the request fails
	 * or the answer is not 200.
	 */
	public static String postDote(String url, Map params, HttpClient httpClient) {
		try {
			HttpPost post = new HttpPost(url);
			if (params != null) {
				List<NameValuePair> pairs = new ArrayList<NameValuePair>();
				// Keys and values go through String.valueOf; a null value is sent as a field with
				// an empty value, not the text "null".
				for (Object key : params.keySet()) {
					Object value = params.get(key);
					pairs.add(new BasicNameValuePair(String.valueOf(key),
							value == null ? "" : String.valueOf(value)));
				}
				// UTF-8 keeps non-ASCII values, such as Chinese names, intact in the encoded body.
				post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
			}
			HttpResponse response = httpClient.execute(post);
			HttpEntity entity = response.getEntity();
			// The body is read before the status check so the entity is consumed even for non-200
			// answers, which returns the connection to the pooled manager.
			String body = entity == null ? null : EntityUtils.toString(entity,
					"UTF-8");
			if (response.getStatusLine().getStatusCode() != 200) {
				return null;
			}
			return body;
		} catch (Exception e) {
			return null;
		}
	}
}

/*
 * Callers build it with a Handler and the request map, then call setAction and setType before
 * start(), since run reads both. The type comes back in arg1, so one handler can tell several
 * requests apart.
 */
package com.zentetec.more.basil;

import android.os.Handler;
import android.os.Message;

import com.zentetec.more.utils.HttpClientUtil;
import com.zentetec.more.utils.StringUtil;

import java.util.Map;

import org.apache.http.client.HttpClient;

/**
 * Posts the parameters to the action off the main thread and hands the body to the handler:
 * what 1 success / -1 failure (empty body), arg1 the type, obj the body.
 */
public class BaseThread extends Thread {

	private Handler handler;
	private Map params;
	private HttpClient httpClient;
	private String action;
	private int type;

	public BaseThread(Handler handler, Map params) {
		// Uses the shared client from BaseHttpClient, so every thread draws on one connection
		// pool.
		this(handler, params, BaseHttpClient.getHttpClient());
	}

	public BaseThread(Handler handler, Map params, HttpClient httpClient) {
		this.handler = handler;
		this.params = params;
		this.httpClient = httpClient;
	}

	@Override
	public void run() {
		String result = HttpClientUtil.postDote(action, params, httpClient);
		Message msg = handler.obtainMessage();
		// A null body from postDote (request error or non-200) counts as failure, and so does a
		// body of only whitespace.
		msg.what = StringUtil.isEmpty(result) ? -1 : 1;
		msg.arg1 = type;
		msg.obj = result;
		handler.sendMessage(msg);
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setType(int type) {
		this.type = type;
	}
}

/*
 * Builds on first use, then hands out, the one HttpClient that gateway requests share. It pools
 * connections through a thread-safe manager, for plain http on port 80 and https on 443. The
 * timeouts are 15000 ms to connect and 30000 ms of silence while reading.
 */
package com.zentetec.more.basil;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 支付网关请求共用的 HttpClient
 */
public class BaseHttpClient {

	/**
	 * Stays null until the first getHttpClient call, then lives for the process; being private, it
	 * is reached only through that synchronized method.
	 */
	private static HttpClient httpClient;

	/**
	 * One client for every request; its connection manager lets the screens' threads and tasks
	 * use it at the same time.
	 */
	public static synchronized HttpClient getHttpClient() {
		// Because the method is synchronized, this check and the build run at most once, even when
		// several threads ask at the same moment.
		if (httpClient == null) {
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, 15000);
			HttpConnectionParams.setSoTimeout(params, 30000);
			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			registry.register(new Scheme("https", SSLSocketFactory
					.getSocketFactory(), 443));
			httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(
					params, registry), params);
		}
		return httpClient;
	}
}

/*
 * JSON request callback tied to the risk control page; it adds no handling beyond the base
 * handler's.
 */
package com.zenretec.view;

import com.zenretec.http.JsonHttpResponseHandler;

/**
 * 风险控制页的请求回调
 */
class DetailView4HttpCallback extends JsonHttpResponseHandler {
	final CustomDetailView4 activity;

	DetailView4HttpCallback(CustomDetailView4 activity) {
		this.activity = activity;
	}
}

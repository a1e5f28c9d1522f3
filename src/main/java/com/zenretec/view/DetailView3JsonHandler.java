/*
 * JSON request callback tied to the funds use page; it adds no handling beyond the base handler's.
 */
package com.zenretec.view;

import com.zenretec.http.JsonHttpResponseHandler;

/**
 * 资金用途页的请求回调
 */
class DetailView3JsonHandler extends JsonHttpResponseHandler {
	final CustomDetailView3 activity;

	DetailView3JsonHandler(CustomDetailView3 activity) {
		this.activity = activity;
	}
}

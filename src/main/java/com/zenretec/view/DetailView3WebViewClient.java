/*
 * Each time the funds use page's WebView finishes loading a page, asks the activity to attach
 * image click handling to that finished page.
 */
package com.zenretec.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面加载完后给图片加上点击事件
 */
class DetailView3WebViewClient extends WebViewClient {
	final CustomDetailView3 activity;

	DetailView3WebViewClient(CustomDetailView3 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The base behaviour runs first, then the injection, once per finished load, including
		// reloads.
		super.onPageFinished(view, url);
		activity.injectImageClickHandler();
	}
}

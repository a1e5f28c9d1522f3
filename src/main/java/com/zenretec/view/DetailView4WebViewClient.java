/*
 * Each time the risk control page's WebView finishes loading a page, asks the activity to attach
 * image click handling to that finished page.
 */
package com.zenretec.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面加载完后给图片加上点击事件
 */
class DetailView4WebViewClient extends WebViewClient {
	final CustomDetailView4 activity;

	DetailView4WebViewClient(CustomDetailView4 activity) {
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

/*
 * Posted to the main handler when a cached drawable is found. It runs on the main thread and gives
 * the drawable and position to the listener, unless the loader has been disabled by then.
 */
package com.zenretec.main.api.res;

import android.graphics.drawable.Drawable;

class DeliverCachedImageTask implements Runnable {
	final SyncImageLoader loader;
	private final SyncImageLoader.OnImageLoadListener listener;
	private final Integer position;
	private final Drawable drawable;

	DeliverCachedImageTask(SyncImageLoader loader,
			SyncImageLoader.OnImageLoadListener listener, Integer position,
			Drawable drawable) {
		this.loader = loader;
		this.listener = listener;
		this.position = position;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		if (!this.loader.enabled) {
			return;
		}
		this.listener.onImageLoad(this.position, this.drawable);
	}
}

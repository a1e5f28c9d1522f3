/*
 * Posted to the main handler after a fresh load. It passes the drawable, which may be null, to the
 * listener only if the loader is still enabled when it runs.
 */
package com.zenretec.main.api.res;

import android.graphics.drawable.Drawable;

class DeliverLoadedImageTask implements Runnable {
	final SyncImageLoader loader;
	private final SyncImageLoader.OnImageLoadListener listener;
	private final Integer position;
	private final Drawable drawable;

	DeliverLoadedImageTask(SyncImageLoader loader,
			SyncImageLoader.OnImageLoadListener listener, Integer position,
			Drawable drawable) {
		this.loader = loader;
		this.listener = listener;
		this.position = position;
		this.drawable = drawable;
	}

	@Override
	public void run() {
		if (loader.enabled) {
			listener.onImageLoad(position, drawable);
		}
	}

}

/*
 * Posted to the main handler after loading an image throws IOException. It calls onError with the
 * position even while the loader is disabled.
 */
package com.zenretec.main.api.res;

class DeliverErrorTask implements Runnable {
	final SyncImageLoader loader;
	private final SyncImageLoader.OnImageLoadListener listener;
	private final Integer position;

	DeliverErrorTask(SyncImageLoader loader,
			SyncImageLoader.OnImageLoadListener listener, Integer position) {
		this.loader = loader;
		this.listener = listener;
		this.position = position;
	}

	@Override
	public void run() {
		this.listener.onError(this.position);
	}

}

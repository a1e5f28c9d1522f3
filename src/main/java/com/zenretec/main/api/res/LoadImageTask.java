package com.zenretec.main.api.res;

class LoadImageTask implements Runnable {
	final SyncImageLoader loader;
	private final SyncImageLoader.OnImageLoadListener listener;
	private final Integer position;
	private final String url;

	LoadImageTask(SyncImageLoader loader, String url, Integer position,
			SyncImageLoader.OnImageLoadListener listener) {
		this.loader = loader;
		this.url = url;
		this.position = position;
		this.listener = listener;
	}

	@Override
	public void run() {
		// While the loader is disabled, waits until unlock notifies the monitor. The check is made
		// holding the monitor, so an unlock in between cannot be missed.
		synchronized (loader.monitor) {
			if (!loader.enabled) {
				try {
					loader.monitor.wait();
				} catch (final InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		// The first delivery needs both flags. After unlock, loadEnabled can still be false.
		if (loader.enabled && loader.loadEnabled) {
			loader.deliverImage(url, position, listener);
		}
		if (!loader.enabled) {
			return;
		}
		// deliverImage is called again for positions in the inclusive limit range.
		if (position <= loader.maxLoadLimit && position >= loader.minLoadLimit) {
			loader.deliverImage(url, position, listener);
		}
	}
}

/*
 * Calls stop() on the LogoActicity it holds each time it is run.
 */
package com.zenretec.main.activity;

class LogoStopRunnable implements Runnable {
	final LogoActicity activity;

	LogoStopRunnable(LogoActicity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.stop();
	}
}

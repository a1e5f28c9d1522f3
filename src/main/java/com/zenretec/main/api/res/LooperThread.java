package com.zenretec.main.api.res;

import android.os.Handler;
import android.os.Looper;

class LooperThread extends Thread {

	private Handler handler;
	// 所属对象
	final RunInOtherThread owner;

	LooperThread(RunInOtherThread owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Once the thread is started, waits until run has made the handler; null before start.
	 */
	synchronized Handler getHandler() {
		while (handler == null && isAlive()) {
			try {
				wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return handler;
	}

	/**
	 * The handler is created here, on this thread.
	 */
	public void run() {
		Looper.prepare();
		synchronized (this) {
			this.handler = new LooperHandler(this);
			notifyAll();
		}
		Looper.loop();
	}
}

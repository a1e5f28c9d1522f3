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

	Handler getHandler() {
		return handler;
	}

	/**
	 * The handler is created here, on this thread. getHandler returns null until run has started.
	 */
	public void run() {
		Looper.prepare();
		this.handler = new LooperHandler(this);
		Looper.loop();
	}
}

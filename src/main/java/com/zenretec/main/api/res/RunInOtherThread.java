package com.zenretec.main.api.res;

import android.os.Handler;

/**
 * 在独立的 Looper 线程中处理消息
 */
public class RunInOtherThread {
	private LooperThread thread = new LooperThread(this);
	private boolean running = true;

	/**
	 * Null until start is called; after it, waits for the looper thread's handler.
	 */
	public Handler getHandler() {
		return thread.getHandler();
	}

	public Thread getThread() {
		return thread;
	}

	/**
	 * Runs on the looper thread for each message. It does nothing here.
	 */
	public void onReceiveMessage(int message) {

	}

	public void quit() {
		thread.getHandler().getLooper().quit();
	}

	public void sendMessage(int message) {
		this.getHandler().sendEmptyMessage(message);
	}

	public void start() {
		thread.start();
	}
}

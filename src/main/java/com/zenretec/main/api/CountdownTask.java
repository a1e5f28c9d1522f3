/*
 * Runs on each timer tick: getTime moves the owning Time back one second, and unless it returns
 * null, the four fields go to the listener as JSON.
 */
package com.zenretec.main.api;

import java.util.TimerTask;

/**
 * 倒计时执行程序
 * 
 * 
 * 
 */
class CountdownTask extends TimerTask {

	/**
	 * 所属的计时器
	 */
	final Time time;

	CountdownTask(Time time) {
		this.time = time;
	}

	@Override
	public void run() {
		if (time.getTime() != null) {
			// 回调时间监听器
			JsonBuilder builder = new JsonBuilder();
			builder.put("day", time.time[0]);
			builder.put("hours", time.time[1]);
			builder.put("minutes", time.time[2]);
			builder.put("seconds", time.time[3]);
			time.listener.onBack(builder.getJson());
		}
	}
}

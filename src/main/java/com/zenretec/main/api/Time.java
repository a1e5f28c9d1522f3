/*
 * Counts down a "day,hours,minutes,seconds" string once per second on a daemon Timer. On each
 * tick, CountdownTask calls getTime, which parses timeState, takes off one second with borrowing,
 * and stores the new string. Once the count falls below zero, the state becomes the end marker,
 * the timer is cancelled and getTime returns null.
 */
package com.zenretec.main.api;

import com.zenretec.main.listener.TimerListener;

import java.util.Timer;

/**
 * 计时后台线程
 * 
 *
 */
public class Time {
	String timeState;
	int[] time=new int[4];
	
	/**
	 * 计时监听器
	 * 
	 *
	 */
	TimerListener listener;

	/**
	 * 创建一个新实例
	 * 
	 * @param timeStruct
	 *            时间字符串{天,时,分,秒}
	 */
	public Time(String timeStruct) {
		this.timeState = timeStruct;
		timer = new Timer(true);
		// The first tick comes one second after construction, so the listener is read from then
		// on.
		timer.schedule(new CountdownTask(this), 1000, 1000);
	}

	private Timer timer;

	/**
	 * 获取当前的倒计时时间
	 * 
	 * @return int 4个元素的数组
	 */
	public int[] getTime() {
		// Every call uses up one second, so calls from outside the timer also speed up the
		// countdown.
		String[] timeN = SystenmApi.split(timeState, ",");
		if (timeN.length == 1 && timeN[0].equals("已结束")) {
			this.stop();
			return null;
		}
		for (int i = timeN.length - 1; i >= 0; i--) {
			time[i] = Integer.parseInt(timeN[i]);
		}
		// 倒计时
		time[3] = time[3] - 1;
		// Example: "0,2,5,0" becomes "0,2,4,59"; a second past "0,0,0,0" ends the countdown.
		if (time[3] < 0) {
			time[3] = 59;
			time[2] = time[2] - 1;
			if (time[2] < 0) {
				time[2] = 59;
				time[1] = time[1] - 1;
			}
			if (time[1] < 0) {
				time[1] = 23;
				time[0] = time[0] - 1;
			}
			if (time[0] < 0) {
				timeState = "已结束";
				return getTime();
			}
		}
		timeState = time[0] + "," + time[1] + "," + time[2] + "," + time[3];
		return time;
	}

	public void setListener(TimerListener listener) {
		this.listener = listener;
	}

	/**
	 * 关闭时间线程
	 */
	public void stop() {
		timer.cancel();
		timer.purge();
	}

}

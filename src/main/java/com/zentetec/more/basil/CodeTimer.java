/*
 * Counts down the resend wait on a CountDownTimer, reporting each tick to the handler and
 * refreshing the activity once time is up.
 */
package com.zentetec.more.basil;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;

/**
 * 验证码倒计时：每一秒把剩余秒数发给 handler（what 1，arg1 6，arg2 秒数），结束时刷新页面
 */
public class CodeTimer extends CountDownTimer {

	private Handler handler;
	private BaseActivity activity;

	public CodeTimer(long millisInFuture, long countDownInterval,
			Handler handler, BaseActivity activity) {
		super(millisInFuture, countDownInterval);
		this.handler = handler;
		this.activity = activity;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Integer division truncates, so 59999 ms left is reported as 59.
		Message msg = handler.obtainMessage(1, 6,
				(int) (millisUntilFinished / 1000));
		handler.sendMessage(msg);
	}

	@Override
	public void onFinish() {
		activity.onFreshActivity();
	}
}

/*
 * Shows the splash layout, then posts a LogoStopRunnable built with this activity after a delay.
 * stop() opens MainTabActivity and finishes this screen, so going back does not return to it.
 */
package com.zenretec.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.zenretec.main.api.BaseActivity;
import com.zenretec.menu.MainTabActivity;

/**
 * 启动页：显示片刻后进入主界面
 */
public class LogoActicity extends BaseActivity {
	/**
	 * Delay in milliseconds, which is two seconds.
	 */
	private static final long SHOW_TIME = 2000;
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo);
		handler.postDelayed(new LogoStopRunnable(this), SHOW_TIME);
	}

	void stop() {
		startActivity(new Intent(this, MainTabActivity.class));
		finish();
	}
}

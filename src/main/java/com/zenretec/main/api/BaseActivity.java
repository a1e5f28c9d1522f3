/*
 * Every screen registers with ActivityManager from onCreate to onDestroy. Each one also gets short
 * toasts by text or resource id, one reusable loading dialog that cannot be canceled, and start
 * and finish variants with a zoom transition.
 */
package com.zenretec.main.api;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.zenretec.main.R;

/**
 * Base of every screen of the app: toasts, the loading dialog and the zoom transition.
 */
public class BaseActivity extends FragmentActivity {
	/**
	 * Created on first use and reused, so repeated show calls update one dialog's message.
	 */
	private ProgressDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityManager.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy, so closeAllActivity no longer reaches this screen.
		ActivityManager.removeActivity(this);
		super.onDestroy();
	}

	public void showCustomToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showCustomToast(int resId) {
		showCustomToast(getString(resId));
	}

	public void showLoadingDialogNoCancle(String text) {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setCancelable(false);
		}
		loadingDialog.setMessage(text);
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		// Does nothing if the dialog was never created or is already closed, so handlers may call
		// it after every outcome.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * Starts the screen; anim 1 plays the zoom transition.
	 */
	public void startActivity(Intent intent, int anim) {
		startActivity(intent);
		// overridePendingTransition takes effect only right after startActivity or finish. Any
		// anim value other than 1 keeps the default transition.
		if (anim == 1) {
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}

	/**
	 * Closes the screen; anim 1 plays the zoom transition.
	 */
	public void finish(int anim) {
		finish();
		if (anim == 1) {
			overridePendingTransition(R.anim.zoomin, R.anim.zoomout);
		}
	}
}

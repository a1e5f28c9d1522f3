/*
 * A title-less dialog that offers a new version and can't be dismissed with back; both buttons
 * share the owner's click listener. checkVersion posts the installed versionName and leaves
 * showing the dialog to the given handler. path holds the download address for the owner, and
 * showProgress reveals the download bar.
 */
package com.zenretec.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.JsonBuilder;

/**
 * 新版本提示框：更新与退出按钮交给所属页面的监听器处理
 */
class UpdateDialog extends Dialog {
	TextView versionTextView;
	Button updateBtn;
	Button exitbtn;
	ProgressBar progressBar;
	TextView showProgressView;
	private String path;

	UpdateDialog(Activity activity, View.OnClickListener listener) {
		super(activity);
		// Must run before setContentView, since requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.newversion_dialog);
		setCancelable(false);
		versionTextView = (TextView) findViewById(R.id.version_text);
		updateBtn = (Button) findViewById(R.id.update);
		exitbtn = (Button) findViewById(R.id.btn_exit);
		progressBar = (ProgressBar) findViewById(R.id.update_progress);
		showProgressView = (TextView) findViewById(R.id.show_progress);
		updateBtn.setOnClickListener(listener);
		exitbtn.setOnClickListener(listener);
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	/**
	 * 向服务器查询新版本，有新版本时由 handler 显示本对话框
	 */
	static void checkVersion(Activity activity, AsyncHttpResponseHandler handler) {
		JsonBuilder json = new JsonBuilder();
		try {
			// If the package lookup fails, the version key is left out and the request is still
			// posted.
			json.put("version", activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		BaseHttpClient.post(activity, "/Main/version", json, handler);
	}

	/**
	 * 显示下载进度
	 */
	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
		showProgressView.setVisibility(View.VISIBLE);
	}
}

/*
 * Downloads the new APK for the update dialog of MainMenuActivity into the file given at
 * construction. Progress callbacks move the dialog's bar and percent label. Failure re-enables the
 * dialog's buttons and shows a connection-failed toast. Success relabels the update button, hands
 * the file to the system package installer and finishes the activity.
 */
package com.zenretec.menu;

import android.content.Intent;
import android.net.Uri;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.MyLog;
import com.loopj.android.http.FileAsyncHttpResponseHandler;

import java.io.File;

import org.apache.http.Header;

class ApkDownloadHandler extends FileAsyncHttpResponseHandler {
	final MainMenuActivity mainMenuActivity;
	
	ApkDownloadHandler(MainMenuActivity mainMenuActivity, File file) {
		super(file);
		this.mainMenuActivity = mainMenuActivity;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		MyLog.e("onStart----------->onStart");
	}

	@Override
	public void onFailure(int errorNo, Header[] headers, Throwable t, File file) {
		// The buttons that the update click disabled come back, so the user can retry or leave.
		mainMenuActivity.updateDialog.updateBtn.setEnabled(true);
		mainMenuActivity.updateDialog.exitbtn.setEnabled(true);
		mainMenuActivity.showCustomToast(R.string.TipConnectionFailed);
	}

	@Override
	public void onProgress(int bytesWritten, int totalSize) {
		super.onProgress(bytesWritten, totalSize);
		// getPercent turns the two byte counts into one int, which drives both the bar and its
		// text label, so the two always show the same value.
		int percent = mainMenuActivity.getPercent(bytesWritten, totalSize);
		mainMenuActivity.updateDialog.progressBar.setProgress(percent);
		mainMenuActivity.updateDialog.showProgressView.setText(percent + "%");
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, File response) {
		MyLog.e("SUCCESS");
		BaseHttpClient.httpClient.setTimeout(3000);
		mainMenuActivity.updateDialog.updateBtn.setText("安裝");
		mainMenuActivity.updateDialog.updateBtn.setTag(101);

		MyLog.e(response.getPath());

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The APK MIME type makes ACTION_VIEW resolve to the package installer rather than a
		// generic file viewer.
		intent.setDataAndType(Uri.fromFile(new File(response.getPath())), "application/vnd.android.package-archive");
		mainMenuActivity.startActivity(intent);

		// finish runs straight after startActivity, so the menu closes while the installer takes
		// over.
		mainMenuActivity.finish();
	}
}

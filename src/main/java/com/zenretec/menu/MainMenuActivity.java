/*
 * Menu screen that checks for a newer version on create, downloads the new package and logs out;
 * UpdateDialog's buttons go to MainMenuClickListener.
 */
package com.zenretec.menu;

import android.os.Bundle;
import android.os.Environment;

import com.zenretec.http.BaseHttpClient;
import com.zenretec.main.api.BaseActivity;

import java.io.File;

/**
 * 菜单页面：检查新版本，下载安装新版本，退出登录
 */
public class MainMenuActivity extends BaseActivity {
	UpdateDialog updateDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_menu);
		updateDialog = new UpdateDialog(this, new MainMenuClickListener(this));
		UpdateDialog.checkVersion(this, new MainMenuVersionHandler(this));
	}

	/**
	 * 下载进度百分比
	 */
	int getPercent(int bytesWritten, int totalSize) {
		if (totalSize <= 0) {
			return 0;
		}
		// The 100L product is a long, so 30,000,000 of 60,000,000 bytes gives 50 without int
		// overflow; a total of zero or less returns 0 above.
		return (int) (bytesWritten * 100L / totalSize);
	}

	/**
	 * 下载新版本安装包，完成后由 ApkDownloadHandler 启动安装
	 */
	void downloadNewVersionApp(String path) {
		// Named after the path's last segment, so a path ending in "/new.apk" saves as new.apk at
		// the external storage root.
		File file = new File(Environment.getExternalStorageDirectory(),
				path.substring(path.lastIndexOf('/') + 1));
		BaseHttpClient.httpClient.get(this, path, new ApkDownloadHandler(this, file));
	}

	public void exitApp() {
		BaseHttpClient.post(this, "/Main/logout", null, new MenuExitHandler(this));
	}
}

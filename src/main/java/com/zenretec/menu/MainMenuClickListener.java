/*
 * Handles the main menu's exit and update buttons. Exit tears down the app and closes this
 * activity. Update starts downloading the new version from the path the update dialog holds.
 */
package com.zenretec.menu;

import android.view.View;

class MainMenuClickListener implements View.OnClickListener {
	final MainMenuActivity mainMenuActivity;
	
	MainMenuClickListener(MainMenuActivity mainMenuActivity) {
		this.mainMenuActivity = mainMenuActivity;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_exit:
			mainMenuActivity.exitApp();
			mainMenuActivity.finish();
			break;
		case R.id.update: 
		    //Call DownloadFile to Download
		    	mainMenuActivity.updateDialog.updateBtn.setEnabled(false);
		    	mainMenuActivity.updateDialog.exitbtn.setEnabled(false);
		    	mainMenuActivity.updateDialog.showProgress();
		    	mainMenuActivity.downloadNewVersionApp(mainMenuActivity.updateDialog.getPath());
            break;
		}
	}
}

/*
 * Gives tab fragments a toast and one shared, non-cancelable loading dialog, and skips both when
 * no activity is attached. The dialog is built on the first show and gets a new message on each
 * call. It closes only through dismissLoadingDialog, which ignores a dialog that is missing or
 * already hidden.
 */
package com.zenretec.main.api;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the tab fragments: toasts and the loading dialog.
 */
public class BaseFragment extends Fragment {
	private ProgressDialog loadingDialog;

	public void showCustomToast(String text) {
		if (getActivity() != null) {
			Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
		}
	}

	public void showCustomToast(int resId) {
		showCustomToast(getString(resId));
	}

	public void showLoadingDialogNoCancle(String text) {
		if (getActivity() == null) {
			return;
		}
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(getActivity());
			loadingDialog.setCancelable(false);
		}
		loadingDialog.setMessage(text);
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}
}

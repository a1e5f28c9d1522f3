/*
 * Gives subclasses a title bar helper and back, which packs a map into the result Intent and
 * finishes the screen. It also gives a confirm dialog that calls back only on 确定. onFreshActivity
 * does nothing here, so calling it has no effect unless a subclass overrides it.
 */
package com.zentetec.more.basil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zentetec.more.R;

import java.util.Map;

/**
 * 支付页面的基类：标头、返回结果、返回确认框与提示
 */
public class BaseActivity extends Activity {

	/**
	 * Fills the title bar and returns its back view, title text and right action, in that order.
	 * A null right text leaves the action's own word.
	 */
	public View[] initTitle(View titleLayout, String title, String right) {
		View[] views = new View[3];
		views[0] = titleLayout.findViewById(R.id.title_back);
		views[1] = titleLayout.findViewById(R.id.title_text);
		// All three lookups search inside titleLayout, so it must contain these ids, and the title
		// and right views must be TextViews for the casts below.
		views[2] = titleLayout.findViewById(R.id.title_right);
		((TextView) views[1]).setText(title);
		if (right != null) {
			((TextView) views[2]).setText(right);
		}
		return views;
	}

	/**
	 * Sets the result, an Intent with the extra "code" and each entry of the message map, and
	 * closes the screen.
	 */
	public void back(int code, int resultCode, Map message) {
		Intent intent = new Intent();
		intent.putExtra("code", code);
		if (message != null) {
			for (Object key : message.keySet()) {
				Object value = message.get(key);
				// Every value is sent as a String: code 500 with {status=1, amount=10.5} gives
				// extras code 500, status "1" and amount "10.5". A null value is put as a null
				// String, and a map key named code would replace the code extra.
				intent.putExtra(String.valueOf(key), value == null ? null
						: String.valueOf(value));
			}
		}
		setResult(resultCode, intent);
		finish();
	}

	/**
	 * Asks whether to leave; only a confirmation goes back with the given result.
	 */
	public void showBackDialog(int code, Context context, int resultCode,
			Map message) {
		// Cancel has no listener, so it only closes the dialog and the screen stays open.
		new AlertDialog.Builder(context).setTitle("提示")
				.setMessage("确定要中止本次操作吗？")
				.setPositiveButton("确定",
						new BackConfirmListener(this, code, resultCode, message))
				.setNegativeButton("取消", null).show();
	}

	public void showToastString(Context context, String text, int duration) {
		Toast.makeText(context, text, duration).show();
	}

	/**
	 * 刷新页面，子类按需重写
	 */
	public void onFreshActivity(Object... params) {
	}
}

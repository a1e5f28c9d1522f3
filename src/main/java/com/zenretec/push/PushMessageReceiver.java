/*
 * Reacts to push-service broadcasts: the message and receive actions only read their extras, while
 * a notification click opens a news screen. On a click, the parsed notice id goes into
 * Default.showNewsId. If Default.isAlive is set, itemNewsActivity opens; otherwise
 * Default.showNewsList is set and MainTabActivity opens. Only the title and content travel as
 * extras, while the id and flag stay in static fields of Default.
 */
package com.zenretec.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenretec.main.activity.itemNewsActivity;
import com.zenretec.main.api.MyLog;
import com.zenretec.main.util.Default;
import com.zenretec.menu.MainTabActivity;

public class PushMessageReceiver extends BroadcastReceiver {
	public static final String TAG = "push";

	@Override
	public void onReceive(final Context context, Intent intent) {
		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			String message = intent.getExtras().getString("message_string");
		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			int error_code = intent.getIntExtra("error_msg", 0);
			byte[] content = intent.getByteArrayExtra("content"); // 返回内容
			if (content != null) {
				String response = new String(content);
			}
		}

		else if (intent.getAction().equals("com.baidu.android.pushservice.action.notification.CLICK")) {
			if (intent.getExtras().size() >= 3) {
				// A missing noticeid yields null, and Long.parseLong(null) also throws
				// NumberFormatException, so both absent and non-numeric ids end here.
				try {
					Default.showNewsId = Long.parseLong(intent.getStringExtra("noticeid"));
				} catch (NumberFormatException e) {
					return; // a notification without a notice id opens nothing
				}
				Intent intentClick = new Intent();
				MyLog.d(TAG, "push3333333" + Default.isAlive);

				if (Default.isAlive) {
					intentClick.setClass(context, itemNewsActivity.class);
				} else {
					Default.showNewsList = true;
					intentClick.setClass(context, MainTabActivity.class);

				}

				Default.showNewsId = Long.parseLong(intent.getStringExtra("noticeid"));

				// The receiver's context is not an Activity, so starting one from it requires
				// FLAG_ACTIVITY_NEW_TASK.
				intentClick.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentClick.putExtra("notification_title", intent.getStringExtra("notification_title"));
				intentClick.putExtra("notification_content", intent.getStringExtra("notification_content"));
				context.startActivity(intentClick);
			}
		}
	}
}

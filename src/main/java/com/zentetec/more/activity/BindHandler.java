/*
 * Receives the bind submit's answer body in msg.obj and always closes the progress dialog first.
 * Status "1" finishes the screen with code 200 and result 200, passing the whole answer. Any other
 * answer shows a toast and resets actionState to 1.
 */
package com.zentetec.more.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zentetec.more.utils.JsonUtil;

import java.util.Map;

/**
 * 绑定提交的应答：成功带着网关的应答返回，失败提示后可再次提交
 */
class BindHandler extends Handler {

	private final BindActivity activity;

	BindHandler(BindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressDialog.dismiss();
		// A body that toMap can't read yields null, which takes the network failure message.
		Map<String, String> result = JsonUtil.toMap((String) msg.obj);
		if (result != null && "1".equals(result.get("status"))) {
			activity.back(200, 200, result);
			return;
		}
		Toast.makeText(activity,
				result == null ? "网络连接失败，请稍后重试" : result.get("message"),
				Toast.LENGTH_SHORT).show();
		activity.actionState = 1;
	}
}

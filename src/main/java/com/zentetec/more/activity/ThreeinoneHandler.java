/*
 * Dispatches each answer for the three-in-one screen by msg.arg1, with the body in msg.obj; types
 * not listed are ignored. Bank and region answers fill the screen's lists. The code answer starts
 * the countdown, and the submit answer ends the screen.
 */
package com.zentetec.more.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.zentetec.more.utils.JsonUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 三合一页面的应答：1 快捷银行列表，4 汇款银行列表，5 省份城市，2 发送验证码，3 认证提交，6 倒计时
 */
class ThreeinoneHandler extends Handler {

	private final ThreeinoneActivity activity;

	ThreeinoneHandler(ThreeinoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		String body = (String) msg.obj;
		switch (msg.arg1) {
		case 1:
			// Type 1 fills bank list 1, while type 4 fills bank list 2.
			activity.setBankList(1, body);
			break;
		case 4:
			activity.setBankList(2, body);
			break;
		case 5:
			activity.cityList = JsonUtil.parseCity(body);
			// The parsed list holds the provinces; their own city lists feed the city spinner once
			// a province is selected.
			activity.provinceAdapter.setList(activity.cityList);
			activity.provinceAdapter.notifyDataSetChanged();
			break;
		case 2: {
			Map<String, String> result = JsonUtil.toMap(body);
			if (result != null && "1".equals(result.get("status"))) {
				activity.codeTimer.start();
			} else {
				Toast.makeText(activity,
						result == null ? "网络连接失败，请稍后重试" : result.get("message"),
						Toast.LENGTH_SHORT).show();
				// On failure the message is shown first, then the screen is asked to refresh
				// itself.
				activity.onFreshActivity();
			}
			break;
		}
		case 3: {
			Map<String, String> result = JsonUtil.toMap(body);
			if (result != null && "1".equals(result.get("status"))) {
				// Success and failure both finish with code 700; only the result code, 200 or 100,
				// tells them apart.
				activity.back(700, 200, result);
			} else {
				Map<String, String> map = new HashMap<String, String>();
				map.put("message", result == null ? "网络连接失败，请稍后重试"
						: result.get("message"));
				activity.back(700, 100, map);
			}
			break;
		}
		case 6:
			// arg2 holds the seconds left; 45 shows 45秒后重新发送.
			activity.sendCodeButton.setText(msg.arg2 + "秒后重新发送");
			break;
		}
	}
}

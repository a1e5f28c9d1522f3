/*
 * Handles the reply to buying a transfer and shows HomeFragment's loading dialog while the request
 * runs. Status 1 sets the service address, copies the reply into a qddItem and opens the payment
 * page through startTransfer. Any other status posts the server message to HomeFragment's handler.
 * The password dialog is closed in both cases.
 */
package com.zenretec.menu;

import android.os.Message;

import com.zenretec.http.JsonHttpResponseHandler;
import com.zenretec.main.item.qddItem;
import com.zentetec.more.basil.Conts;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购买债权转让回调
 */
class HomeTransferResponseHandler extends JsonHttpResponseHandler {

	final HomeFragment homeFragment;

	HomeTransferResponseHandler(HomeFragment homeFragment) {
		super();
		this.homeFragment = homeFragment;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e,
			JSONObject errorResponse) {
		super.onFailure(statusCode, headers, e, errorResponse);
		homeFragment.dismissLoadingDialog();
		// A network failure shows the generic failure text and leaves the password dialog open.
		homeFragment.showCustomToast(R.string.failtip);
	}

	@Override
	public void onStart() {
		super.onStart();
		homeFragment.showLoadingDialogNoCancle(homeFragment.getResources()
				.getString(R.string.waitloading));
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		super.onSuccess(statusCode, headers, response);
		homeFragment.dismissLoadingDialog();
		try {
			if (response.getInt("status") == 1) {
				Conts.setServiceUrl("https://transfer.moneymoremore.com");
				qddItem item = new qddItem();
				item.initTransfer(response);
				homeFragment.startTransfer(item);
			} else {
				// 服务器的提示交给HomeHandler显示
				Message msg = homeFragment.handler.obtainMessage();
				// arg1 2 and the "info" entry of the data bundle carry the message.
				msg.arg1 = 2;
				msg.getData().putString("info", response.getString("message"));
				homeFragment.handler.sendMessage(msg);
			}
			homeFragment.passwordDialog.dismiss();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}

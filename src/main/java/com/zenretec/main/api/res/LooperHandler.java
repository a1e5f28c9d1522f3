/*
 * Runs on the looper thread and passes each message's what code to the owning RunInOtherThread.
 */
package com.zenretec.main.api.res;

import android.os.Handler;
import android.os.Message;

class LooperHandler extends Handler {
	final LooperThread owner;

	LooperHandler(LooperThread looperThread) {
		this.owner = looperThread;
	}

	@Override
	public void handleMessage(Message msg) {
		owner.owner.onReceiveMessage(msg.what);
	}

}

/*
 * Listens for clicks on the payment-password dialog. When the OK button is pressed, it reads the
 * entered password and passes it, with the transfer type given at construction, to the activity's
 * doHttpZQZR; other views are ignored.
 */
package com.zenretec.main.activity;

import android.view.View;

class ZqzrClickListener implements View.OnClickListener {
    final IndexTouZiActivity activity;
    /**
     * Fixed for each listener, so each transfer type needs its own instance.
     */
    private final int zqType;

    ZqzrClickListener(IndexTouZiActivity activity, int zqType) {
        this.activity = activity;
        this.zqType = zqType;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addPinOkButton:
                String data = activity.pinDialog.getPassword();
                activity.doHttpZQZR(zqType, data);
                break;
            default:
                break;
        }
    }
}

/*
 * A Handler bound to itemInfo3_1Activity that adds no message handling, so any message gets
 * Handler's default handling.
 */
package com.zenretec.main.activity;

import android.os.Handler;

/**
 * 项目详情页的Handler
 */
class ItemInfoHandler extends Handler {
    final itemInfo3_1Activity activity;

    ItemInfoHandler(itemInfo3_1Activity activity) {
        this.activity = activity;
    }
}

package com.zenretec.view;

import com.zenretec.main.api.BaseActivity;

/**
 * banner详情
 */
public class ShowBannerViewDetail extends BaseActivity {
}

package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * 公告详情
 */
public class itemNewsActivity extends BaseActivity {
}

package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * 头像查看
 */
public class peopleInfoDataActivity extends BaseActivity {
}

package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * 收益计算器
 */
public class calculateActivity extends BaseActivity {
}

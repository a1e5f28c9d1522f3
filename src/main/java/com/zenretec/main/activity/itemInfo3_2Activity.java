package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * 投标
 */
public class itemInfo3_2Activity extends BaseActivity {
}

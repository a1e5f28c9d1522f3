package com.zentetec.more.activity;

import com.zentetec.more.basil.BaseActivity;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {
}

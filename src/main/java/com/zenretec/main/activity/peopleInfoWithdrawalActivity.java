package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * 提现
 */
public class peopleInfoWithdrawalActivity extends BaseActivity {
}

package com.zenretec.pay;

import com.zenretec.main.api.BaseActivity;

/**
 * 充值、提现
 */
public class MoneyMoreMorePayActivity extends BaseActivity {
}

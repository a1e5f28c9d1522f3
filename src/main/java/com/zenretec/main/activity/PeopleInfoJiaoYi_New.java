package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * 资金交易记录
 */
public class PeopleInfoJiaoYi_New extends BaseActivity {
}

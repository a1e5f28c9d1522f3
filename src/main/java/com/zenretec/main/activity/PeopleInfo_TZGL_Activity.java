package com.zenretec.main.activity;

import com.zenretec.main.api.BaseActivity;

/**
 * 投资管理
 */
public class PeopleInfo_TZGL_Activity extends BaseActivity {
}

package com.zenretec.view;

import com.zenretec.main.api.BaseActivity;

/**
 * 查看网页中的图片
 */
public class ShowWebImageView extends BaseActivity {
}

/*
 * Image-loader callback that puts a finished avatar bitmap straight into the given
 * UserInfoFragment's avatarView; a null bitmap leaves the current picture untouched.
 */
package com.zenretec.menu;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * @Description: 头像加载完成的监听器
 */
class AvatarLoadListener extends SimpleImageLoadingListener {

	final UserInfoFragment userInfoFragment;

	AvatarLoadListener(UserInfoFragment userInfoFragment) {
		super();
		this.userInfoFragment = userInfoFragment;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			userInfoFragment.avatarView.setImageBitmap(loadedImage);
		}
	}
}

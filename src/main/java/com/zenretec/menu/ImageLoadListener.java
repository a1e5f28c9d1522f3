/*
 * Shows a loaded bitmap in the ImageView given to the constructor, not in the view the image
 * loader passes in, so each listener serves one target image. The start and failure callbacks
 * change nothing on screen.
 */
package com.zenretec.menu;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * @Description: image加载完成的监听器
 */
class ImageLoadListener extends SimpleImageLoadingListener {

	final IndexFragment indexFragment;
	private final ImageView imageView;

	ImageLoadListener(IndexFragment indexFragment, ImageView imageView) {
		super();
		this.indexFragment = indexFragment;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// A null bitmap leaves the image the view already shows.
		if (loadedImage != null) {

			imageView.setImageBitmap(loadedImage);// 将数据源加载的图片呈现出来

		}

	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		// do nothing
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		switch (failReason.getType()) {
		case IO_ERROR:
			break;
		case DECODING_ERROR:
			break;
		case NETWORK_DENIED:
			break;
		case OUT_OF_MEMORY:
			break;
		case UNKNOWN:
			break;
		}
	}
}

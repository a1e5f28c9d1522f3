/*
 * Shrinks bitmaps for upload and keeps their aspect ratio.
 */
package com.zenretec.main.activity;

import android.graphics.Bitmap;

public class ImageTools {
	private static final int MAX_SIDE = 480;

	/**
	 * The bitmap scaled down so that its longer side is at most 480 pixels, for upload.
	 */
	public static Bitmap comp(Bitmap image) {
		int longer = Math.max(image.getWidth(), image.getHeight());
		if (longer <= MAX_SIDE) {
			// Small images are still copied, in RGB_565, so the caller never gets the input bitmap
			// back.
			return image.copy(Bitmap.Config.RGB_565, false);
		}
		// For example, 960×720 gives a scale of 0.5 and a 480×360 result. max(1, …) keeps a very
		// thin image from rounding a side to 0.
		float scale = (float) MAX_SIDE / longer;
		return Bitmap.createScaledBitmap(image,
				Math.max(1, Math.round(image.getWidth() * scale)),
				Math.max(1, Math.round(image.getHeight() * scale)), true);
	}
}

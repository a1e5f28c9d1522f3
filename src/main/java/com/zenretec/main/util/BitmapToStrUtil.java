/*
 * Reads a whole file into memory and returns its bytes as Android Base64 text.
 */
package com.zenretec.main.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;

public class BitmapToStrUtil {
	/**
	 * The file's bytes as Base64 text.
	 */
	public static String encodeBase64File(String path) throws Exception {
		File file = new File(path);
		byte[] buffer = new byte[(int) file.length()];
		FileInputStream in = new FileInputStream(file);
		try {
			int read = 0;
			// read may return fewer bytes than asked for, so the loop runs until the buffer is
			// full or the stream ends.
			while (read < buffer.length) {
				int n = in.read(buffer, read, buffer.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
		} finally {
			in.close();
		}
		return Base64.encodeToString(buffer, Base64.DEFAULT);
	}
}

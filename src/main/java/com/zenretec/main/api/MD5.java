/*
 * Hashes the UTF-8 bytes of text with MD5 and writes the 16-byte digest as 32 lower-case hex
 * characters; any checked failure becomes an IllegalStateException.
 */
package com.zenretec.main.api;

import java.security.MessageDigest;

public class MD5 {
	/**
	 * The MD5 digest of the UTF-8 text as lower-case hex.
	 */
	public static String getMD5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

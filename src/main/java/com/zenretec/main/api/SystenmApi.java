/*
 * Static helpers that split on a literal separator, format money and check the shape of an email
 * address.
 */
package com.zenretec.main.api;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Small string helpers shared by the screens.
 */
public class SystenmApi {
	private static final Pattern EMAIL = Pattern
			.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	public static String[] split(String text, String separator) {
		// Pattern.quote makes "." or "|" split as plain characters; trailing empty pieces are
		// still dropped, so "a,b,," gives two items.
		return text.split(Pattern.quote(separator));
	}

	/**
	 * An amount as shown to the user, with thousands separators and two decimals.
	 */
	public static String getMoneyInfo(double money) {
		// 1234567.891 shows as 1,234,567.89, with the separator marks taken from the default
		// locale.
		return new DecimalFormat("#,##0.00").format(money);
	}

	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email).matches();
	}
}

/*
 * Null-tolerant string checks: isEmpty treats null and whitespace-only text as empty, and the
 * format checks return false for null.
 */
package com.zentetec.more.utils;

/**
 * 字符串校验
 */
public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	// 银行卡号：16 到 19 位数字
	public static boolean isCardNo(String str) {
		return str != null && str.matches("\\d{16,19}");
	}

	// 手机号码：1 开头的 11 位数字
	public static boolean isMobile(String str) {
		// The second digit must be 3 to 9, so 12345678901 fails.
		return str != null && str.matches("1[3-9]\\d{9}");
	}
}

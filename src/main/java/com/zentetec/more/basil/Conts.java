/*
 * Builds each gateway endpoint URL by appending a fixed path to one base URL, and lists the
 * parameter names each payment flow must carry. The base is resolved on every call, so
 * setServiceUrl must be called (or the gateway.url property set) before the getters give usable
 * URLs. Changing either later affects all URLs built afterwards.
 */
package com.zentetec.more.basil;

/**
 * 支付网关地址、各接口路径与各流程的必填参数
 */
public class Conts {

	/**
	 * Shared by every getter; set through setServiceUrl.
	 */
	private static String serviceUrl = "";

	public static void setServiceUrl(String url) {
		serviceUrl = url;
	}

	/**
	 * The system property gateway.url, when set, takes the place of the URL given to
	 * setServiceUrl. It is read on each call.
	 */
	private static String getBaseUrl() {
		// Setting the property redirects every getter at once, with no call to setServiceUrl.
		String url = System.getProperty("gateway.url");
		return url != null ? url : serviceUrl;
	}

	// 开户
	public static String getKaihuAction() {
		// The path is appended with no check on the base, so a base ending in "/" gives a double
		// slash before each path.
		return getBaseUrl() + "/register";
	}

	// 开户绑定已有账户
	public static String getRegisterBind() {
		return getBaseUrl() + "/register/bind";
	}

	// 充值
	public static String getRechargeAction() {
		return getBaseUrl() + "/recharge";
	}

	// 提现
	public static String getWidthdrawDepositAction() {
		return getBaseUrl() + "/withdraw";
	}

	// 转账
	public static String getLoanAction() {
		return getBaseUrl() + "/transfer";
	}

	// 转账确认
	public static String getLoanEnterAction() {
		return getBaseUrl() + "/transfer/enter";
	}

	// 授权
	public static String getAuthorizationAction() {
		return getBaseUrl() + "/authorize";
	}

	// 授权确认
	public static String getAuthorizationEnterAction() {
		return getBaseUrl() + "/authorize/enter";
	}

	// 三合一
	public static String getThreeInOne() {
		return getBaseUrl() + "/threeinone";
	}

	// 三合一确认
	public static String getThreeinoneEnterAction() {
		return getBaseUrl() + "/threeinone/enter";
	}

	// 银行列表，act 1 快捷 2 汇款
	public static String getBankTypeAction() {
		return getBaseUrl() + "/banks";
	}

	// 省份及城市
	public static String getProvinceAction() {
		return getBaseUrl() + "/provinces";
	}

	// 发送短信验证码
	public static String getSendMessageAction() {
		return getBaseUrl() + "/code";
	}

	// 开户必填参数
	public static String[] getKaihuMustParams() {
		// Each call returns a new array, so a caller may change it without affecting later calls.
		return new String[] { "RegisterType", "RealName", "IdentificationNo",
				"PlatformAccount" };
	}

	// 充值必填参数
	public static String[] getToloanRechargeParams() {
		// Recharge and withdraw require the same three fields.
		return new String[] { "Account", "Amount", "OrderNo" };
	}

	// 提现必填参数
	public static String[] getDepositMustParams() {
		return new String[] { "Account", "Amount", "OrderNo" };
	}

	// 转账必填参数
	public static String[] getLoadMustParams() {
		return new String[] { "PlatformAccount", "LoanJsonList" };
	}

	// 授权必填参数
	public static String[] getAuthorizationParams() {
		return new String[] { "Account", "PlatformAccount" };
	}

	// 三合一必填参数
	public static String[] getThreeInoneParams() {
		// Authorization and the getThreeInOne flow require the same two fields.
		return new String[] { "Account", "PlatformAccount" };
	}
}

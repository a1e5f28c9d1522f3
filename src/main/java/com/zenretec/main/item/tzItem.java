/*
 * Carries one project, transfer or investment row of the home lists; init fills it from a JSON
 * object and the getters read it back. No constructor takes JSON, so the object stays empty until
 * init runs. HomeFragment.parse creates one for each element of the reply's list array. Amounts
 * and terms other than money and progress are kept as the server's strings.
 */
package com.zenretec.main.item;

import org.json.JSONObject;

/**
 * One project, transfer or investment record of the lists; the JSON keys are the getter names in
 * lower case.
 */
public class tzItem {
	/**
	 * Numbers are 0 and strings are null until init runs. After init no string is null, because
	 * optString gives an empty string for a missing key.
	 */
	private long id;
	private long uid;
	private long borrow_uid;
	private int type;
	private int valid;
	private int borrow_status;
	private double money;
	private double progress;
	private String name;
	private String nhll;
	private String jkqx;
	private String jkfs;
	private String time;
	private String period;
	private String dq_money;
	private String tzcs;
	private String jl;
	private String borrow_info;
	private String borrow_benefit;
	private String borrow_capital;
	private String borrow_use;
	private String info2;
	private String title;
	private String borrow_user;
	private String dsbx;
	private String tz_time;
	private String tzqx;
	private String hs_time;

	/**
	 * Reads each field from the key spelled like the field, so getBorrowInfo comes from
	 * "borrow_info". Calling init again overwrites every field: absent keys reset numbers to 0 and
	 * strings to empty.
	 */
	public void init(JSONObject json) {
		// Numeric strings are converted too: an id of "12" becomes 12, and a money of "1500.50"
		// becomes 1500.5.
		id = json.optLong("id");
		uid = json.optLong("uid");
		borrow_uid = json.optLong("borrow_uid");
		type = json.optInt("type");
		valid = json.optInt("valid");
		borrow_status = json.optInt("borrow_status");
		// The explicit 0 fallback also covers a value that is not a number, such as text, which
		// would otherwise give NaN.
		money = json.optDouble("money", 0);
		progress = json.optDouble("progress", 0);
		name = json.optString("name");
		nhll = json.optString("nhll");
		jkqx = json.optString("jkqx");
		jkfs = json.optString("jkfs");
		time = json.optString("time");
		period = json.optString("period");
		dq_money = json.optString("dq_money");
		tzcs = json.optString("tzcs");
		jl = json.optString("jl");
		borrow_info = json.optString("borrow_info");
		borrow_benefit = json.optString("borrow_benefit");
		borrow_capital = json.optString("borrow_capital");
		borrow_use = json.optString("borrow_use");
		info2 = json.optString("info2");
		title = json.optString("title");
		borrow_user = json.optString("borrow_user");
		dsbx = json.optString("dsbx");
		tz_time = json.optString("tz_time");
		tzqx = json.optString("tzqx");
		hs_time = json.optString("hs_time");
	}

	public long getId() {
		return id;
	}

	public long getUid() {
		return uid;
	}

	public long getBorrow_uid() {
		return borrow_uid;
	}

	public int getType() {
		return type;
	}

	public int getValid() {
		return valid;
	}

	public int getBorrow_status() {
		return borrow_status;
	}

	public double getMoney() {
		return money;
	}

	public double getProgress() {
		return progress;
	}

	public String getName() {
		return name;
	}

	public String getNhll() {
		return nhll;
	}

	public String getJkqx() {
		return jkqx;
	}

	public String getJkfs() {
		return jkfs;
	}

	public String getTime() {
		return time;
	}

	public String getPeriod() {
		return period;
	}

	public String getDq_money() {
		return dq_money;
	}

	public String getTzcs() {
		return tzcs;
	}

	public String getJl() {
		return jl;
	}

	public String getBorrowInfo() {
		return borrow_info;
	}

	public String getBorrowBenefit() {
		return borrow_benefit;
	}

	public String getBorrowCapital() {
		return borrow_capital;
	}

	public String getBorrowUse() {
		return borrow_use;
	}

	public String getInfo2() {
		return info2;
	}

	public String getTitle() {
		return title;
	}

	public String getBorrow_user() {
		return borrow_user;
	}

	public String getDsbx() {
		return dsbx;
	}

	public String getTz_time() {
		return tz_time;
	}

	public String getTzqx() {
		return tzqx;
	}

	public String getHs_time() {
		return hs_time;
	}
}

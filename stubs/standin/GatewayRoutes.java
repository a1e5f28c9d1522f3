/*
 * Stand-in for the payment gateway, a payment service that can't be had here; the app's payment
 * SDK (com.zentetec.more) reaches it through gateway.url at "/gateway". It keeps its accounts
 * (with pay and login passwords, balances, authorizations and bank-card bindings), the quick and
 * remit bank lists and the provinces in the "gateway" section of data.json, and the requests
 * waiting for their confirmation in "pending". Answers: {status 1|0, message, ...}.
 */
package standin;

import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

class GatewayRoutes {
	private static final Random RANDOM = new Random();

	static void register(LendingServer server) {
		// Opening an account (type 1): the accounts the person already has, to bind one of them.
		server.route("/gateway/register", call -> {
			int flag = call.intParam("RegisterType", 0);
			if (flag < 1 || flag > 5) {
				return LendingServer.fail("注册类型不正确");
			}
			if (account(server, call.param("PlatformAccount")) == null) {
				return LendingServer.fail("平台账号不存在");
			}
			JSONArray rows = new JSONArray();
			JSONArray accounts = gateway(server).getJSONArray("accounts");
			for (int i = 0; i < accounts.length(); i++) {
				JSONObject account = accounts.getJSONObject(i);
				if (account.getString("idcard").equals(call.param("IdentificationNo"))
						&& account.getString("realname").equals(call.param("RealName"))) {
					rows.put(new JSONObject().put("baseId", account.getString("baseId"))
							.put("moneymoremoreId", account.getString("id"))
							.put("name", account.getString("name")));
				}
			}
			String rid = pending(server, new JSONObject().put("kind", "register")
					.put("idcard", call.param("IdentificationNo"))
					.put("platform", call.param("PlatformAccount")));
			return LendingServer.ok("ok").put("flag", flag)
					.put("cardType", call.intParam("AccountType", 0))
					.put("realname", call.param("RealName"))
					.put("idcard", call.param("IdentificationNo"))
					.put("name", call.param("LoanPlatformAccount"))
					.put("email", call.param("Email")).put("mobile", call.param("Mobile"))
					.put("platformAccount", call.param("PlatformAccount")).put("rid", rid)
					.put("loanList", rows);
		});
		// Binds an existing account, with that account's login password.
		server.route("/gateway/register/bind", call -> {
			JSONObject request = take(server, call.param("tempid"), "register", false);
			if (request == null) {
				return LendingServer.fail("绑定请求已失效");
			}
			JSONObject account = account(server, call.param("bindId"));
			if (account == null || !account.getString("baseId").equals(call.param("mid"))
					|| !account.getString("idcard").equals(request.getString("idcard"))) {
				return LendingServer.fail("账户不存在");
			}
			if (!account.getString("loginPassword").equals(call.param("password"))) {
				return LendingServer.fail("登录密码错误");
			}
			take(server, call.param("tempid"), "register", true);
			account.put("platform", request.getString("platform"));
			return LendingServer.ok("绑定成功").put("AccountNumber", account.getString("id"));
		});
		server.route("/gateway/recharge", call -> move(server, call.param("Account"),
				call.param("Amount"), call.param("OrderNo"), 1));
		server.route("/gateway/withdraw", call -> move(server, call.param("Account"),
				call.param("Amount"), call.param("OrderNo"), -1));
		// Transfer (type 4): checks the rows and keeps them until they are entered.
		server.route("/gateway/transfer", call -> {
			if (account(server, call.param("PlatformAccount")) == null) {
				return LendingServer.fail("平台账号不存在");
			}
			JSONArray rows;
			try {
				rows = new JSONArray(call.param("LoanJsonList"));
			} catch (Exception e) {
				return LendingServer.fail("转账列表格式不正确");
			}
			if (rows.length() == 0) {
				return LendingServer.fail("转账列表为空");
			}
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				if (account(server, row.optString("OutAccount")) == null
						|| account(server, row.optString("InAccount")) == null) {
					return LendingServer.fail("转账账户不存在");
				}
				if (amount(row.optString("Amount")) <= 0) {
					return LendingServer.fail("转账金额不正确");
				}
			}
			String id = pending(server, new JSONObject().put("kind", "transfer")
					.put("rows", rows));
			return LendingServer.ok("ok").put("platformAccount", call.param("PlatformAccount"))
					.put("loanjsonList", call.param("LoanJsonList")).put("loanList", rows)
					.put("rid", id).put("recordId", id);
		});
		// Each payer's pay password must be given; then the amounts move.
		server.route("/gateway/transfer/enter", call -> {
			JSONObject request = take(server, call.param("ids"), "transfer", false);
			if (request == null) {
				return LendingServer.fail("转账记录不存在");
			}
			JSONArray rows = request.getJSONArray("rows");
			JSONObject need = new JSONObject();
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				JSONObject out = account(server, row.getString("OutAccount"));
				if (!out.getString("payPassword").equals(call.param("payPassword"))) {
					return LendingServer.fail("支付密码错误");
				}
				need.put(out.getString("id"), need.optDouble(out.getString("id"), 0)
						+ amount(row.getString("Amount")));
				if (need.getDouble(out.getString("id")) > out.getDouble("balance")) {
					return LendingServer.fail("余额不足");
				}
			}
			for (int i = 0; i < rows.length(); i++) {
				JSONObject row = rows.getJSONObject(i);
				double amount = amount(row.getString("Amount"));
				JSONObject out = account(server, row.getString("OutAccount"));
				JSONObject in = account(server, row.getString("InAccount"));
				out.put("balance", out.getDouble("balance") - amount);
				in.put("balance", in.getDouble("balance") + amount);
			}
			take(server, call.param("ids"), "transfer", true);
			return LendingServer.ok("转账成功").put("RecordId", call.param("RecordId"));
		});
		// Authorization (type 5): the state of the three authorizations and what this request
		// opens and closes (names joined by "，", or 无).
		server.route("/gateway/authorize", call -> {
			JSONObject account = account(server, call.param("Account"));
			if (account == null || account(server, call.param("PlatformAccount")) == null) {
				return LendingServer.fail("账户不存在");
			}
			JSONObject names = gateway(server).getJSONObject("authorizations");
			String opened = "", open = "", close = "", openTypes = "", closeTypes = "";
			for (int code = 1; code <= 3; code++) {
				String name = names.getString(code + "");
				boolean on = authorized(account, code);
				opened += (code > 1 ? "，" : "") + name + (on ? "已开启" : "未开启");
				if (!on && listed(call.param("AuthorizeTypeOpen"), code)) {
					open += (open.isEmpty() ? "" : "，") + name;
					openTypes += (openTypes.isEmpty() ? "" : ",") + code;
				}
				if (on && listed(call.param("AuthorizeTypeClose"), code)) {
					close += (close.isEmpty() ? "" : "，") + name;
					closeTypes += (closeTypes.isEmpty() ? "" : ",") + code;
				}
			}
			String id = pending(server, new JSONObject().put("kind", "authorize")
					.put("account", account.getString("id")).put("open", openTypes)
					.put("close", closeTypes));
			return LendingServer.ok("ok").put("platformAccount", call.param("PlatformAccount"))
					.put("smid", call.param("PlatformAccount")).put("authorizeOpened", opened)
					.put("authorizeOpen", open.isEmpty() ? "无" : open)
					.put("authorizeClose", close.isEmpty() ? "无" : close)
					.put("authorizeTypeOpen", openTypes).put("authorizeTypeClose", closeTypes)
					.put("notifyURL", call.param("NotifyURL"))
					.put("randomTimeStamp", call.param("RandomTimeStamp"))
					.put("remark1", call.param("Remark1")).put("remark2", call.param("Remark2"))
					.put("remark3", call.param("Remark3")).put("signInfo", call.param("SignInfo"))
					.put("recordId", id);
		});
		server.route("/gateway/authorize/enter", call -> {
			JSONObject request = take(server, call.param("RecordId"), "authorize", false);
			if (request == null) {
				return LendingServer.fail("授权记录不存在");
			}
			JSONObject account = account(server, request.getString("account"));
			if (!account.getString("payPassword").equals(call.param("payPassword"))) {
				return LendingServer.fail("支付密码错误");
			}
			JSONArray now = new JSONArray();
			for (int code = 1; code <= 3; code++) {
				if (listed(request.getString("open"), code) || authorized(account, code)
						&& !listed(request.getString("close"), code)) {
					now.put(code);
				}
			}
			account.put("authorized", now);
			take(server, call.param("RecordId"), "authorize", true);
			return LendingServer.ok("授权成功");
		});
		// Three-in-one (type 6): Action is the screen's flag; 5 confirms a waiting remit binding.
		server.route("/gateway/threeinone", call -> {
			JSONObject account = account(server, call.param("Account"));
			JSONObject platform = account(server, call.param("PlatformAccount"));
			if (account == null || platform == null) {
				return LendingServer.fail("账户不存在");
			}
			int flag = call.intParam("Action", 0);
			JSONObject remit = account.optJSONObject("remit");
			if (flag == 5 && remit == null) {
				return LendingServer.fail("没有待确认的汇款绑定");
			}
			String id = pending(server, new JSONObject().put("kind", "threeinone")
					.put("account", account.getString("id")).put("flag", flag));
			JSONObject answer = LendingServer.ok("ok").put("flag", flag)
					.put("cardType", account.getInt("cardType"))
					.put("companyName", platform.getString("realname"))
					.put("platformName", platform.getString("name"))
					.put("platformAccount", platform.getString("id"))
					.put("mddAccount", account.getString("id"))
					.put("realname", account.getString("realname"))
					.put("idcard", account.getString("idcard")).put("mid", id);
			if (flag == 5) {
				answer.put("bankName", remit.getString("bankName"))
						.put("cardNo", remit.getString("cardNo"))
						.put("cityInfo", remit.getString("cityInfo"))
						.put("branchBankName", remit.getString("branchBankName"));
			}
			return answer;
		});
		server.route("/gateway/banks", call -> LendingServer.ok("ok").put("list",
				gateway(server).getJSONArray(call.param("act").equals("2") ? "remitBanks"
						: "quickBanks")));
		server.route("/gateway/provinces", call -> LendingServer.ok("ok").put("list",
				gateway(server).getJSONArray("provinces")));
		// Sends a code to the phone (kept under its number until used).
		server.route("/gateway/code", call -> {
			if (find(gateway(server).getJSONArray("quickBanks"), "code", call.param("bank"))
					== null) {
				return LendingServer.fail("该银行不支持快捷绑定");
			}
			if (!call.param("phoneNO").matches("\\d{11}")
					|| !call.param("cardNumber").matches("\\d{16,19}")) {
				return LendingServer.fail("银行卡号或手机号码不正确");
			}
			gateway(server).getJSONObject("codes").put(call.param("phoneNO"),
					String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)));
			return LendingServer.ok("验证码已发送");
		});
		// Binds the card: flag 5 with the remitted amount; remit binding (modifytype2 2) sends a
		// small amount to confirm later; quick binding with the code sent to the phone.
		server.route("/gateway/threeinone/enter", call -> {
			JSONObject request = take(server, call.param("tempid"), "threeinone", false);
			if (request == null) {
				return LendingServer.fail("认证记录不存在");
			}
			JSONObject account = account(server, request.getString("account"));
			if (request.getInt("flag") == 5) {
				JSONObject remit = account.getJSONObject("remit");
				if (amount(call.param("Amount")) != amount(remit.getString("amount"))) {
					return LendingServer.fail("金额不正确");
				}
				account.put("card", new JSONObject().put("bankName", remit.getString("bankName"))
						.put("cardNo", remit.getString("cardNo")));
				account.remove("remit");
				take(server, call.param("tempid"), "threeinone", true);
				return LendingServer.ok("银行卡绑定成功");
			}
			JSONObject bank = find(gateway(server).getJSONArray("quickBanks"), "id",
					call.param("TxtBankCode"));
			if (bank == null) {
				bank = find(gateway(server).getJSONArray("remitBanks"), "id",
						call.param("TxtBankCode"));
			}
			if (bank == null || !call.param("TxtCardNo").matches("\\d{16,19}")) {
				return LendingServer.fail("银行卡信息不正确");
			}
			String cardNo = call.param("TxtCardNo");
			if (call.param("modifytype2").equals("2")) {
				JSONObject province = find(gateway(server).getJSONArray("provinces"), "code",
						call.param("Province"));
				JSONObject city = province == null ? null : find(province
						.getJSONArray("cities"), "code", call.param("City"));
				if (city == null || call.param("BranchBankName").isEmpty()) {
					return LendingServer.fail("开户地区或支行不正确");
				}
				int cents = Integer.parseInt(cardNo.substring(cardNo.length() - 2)) % 98 + 1;
				account.put("remit", new JSONObject().put("bankName", bank.getString("name"))
						.put("cardNo", cardNo)
						.put("cityInfo", province.getString("name") + " " + city.getString("name"))
						.put("branchBankName", call.param("BranchBankName"))
						.put("amount", String.format(Locale.US, "0.%02d", cents)));
				take(server, call.param("tempid"), "threeinone", true);
				return LendingServer.ok("已向该卡汇入小额款项，请收到后确认金额");
			}
			JSONObject codes = gateway(server).getJSONObject("codes");
			if (call.param("paycode").isEmpty()
					|| !call.param("paycode").equals(codes.optString(call.param("Mobile")))) {
				return LendingServer.fail("短信验证码错误");
			}
			codes.remove(call.param("Mobile"));
			account.put("card", new JSONObject().put("bankName", bank.getString("name"))
					.put("cardNo", cardNo));
			take(server, call.param("tempid"), "threeinone", true);
			return LendingServer.ok("银行卡绑定成功");
		});
	}

	private static JSONObject gateway(LendingServer server) throws Exception {
		return server.data.getJSONObject("gateway");
	}

	private static JSONObject account(LendingServer server, String id) throws Exception {
		return find(gateway(server).getJSONArray("accounts"), "id", id);
	}

	private static JSONObject find(JSONArray items, String field, String value)
			throws Exception {
		for (int i = 0; i < items.length(); i++) {
			if (value.equals(items.getJSONObject(i).opt(field) + "")) {
				return items.getJSONObject(i);
			}
		}
		return null;
	}

	/** Keeps a request until it is confirmed; returns its id. */
	private static String pending(LendingServer server, JSONObject request) throws Exception {
		JSONObject gateway = gateway(server);
		gateway.put("serial", gateway.getInt("serial") + 1);
		String id = "G" + gateway.getInt("serial");
		gateway.getJSONObject("pending").put(id, request);
		return id;
	}

	/** The waiting request of this kind, or null; remove drops it. */
	private static JSONObject take(LendingServer server, String id, String kind, boolean remove)
			throws Exception {
		JSONObject pending = gateway(server).getJSONObject("pending");
		JSONObject request = pending.optJSONObject(id);
		if (request == null || !kind.equals(request.getString("kind"))) {
			return null;
		}
		if (remove) {
			pending.remove(id);
		}
		return request;
	}

	/** Recharge (sign 1) or withdrawal (sign -1) of the account's balance. */
	private static JSONObject move(LendingServer server, String id, String text, String orderNo,
			int sign) throws Exception {
		JSONObject account = account(server, id);
		if (account == null) {
			return LendingServer.fail("账户不存在");
		}
		double amount = amount(text);
		if (amount <= 0) {
			return LendingServer.fail("金额不正确");
		}
		double balance = account.getDouble("balance") + sign * amount;
		if (balance < 0) {
			return LendingServer.fail("余额不足");
		}
		account.put("balance", balance);
		return LendingServer.ok(sign > 0 ? "充值成功" : "提现成功").put("Account", id)
				.put("Amount", String.format(Locale.US, "%.2f", amount)).put("OrderNo", orderNo)
				.put("Balance", String.format(Locale.US, "%.2f", balance));
	}

	private static double amount(String text) {
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static boolean authorized(JSONObject account, int code) throws Exception {
		JSONArray codes = account.getJSONArray("authorized");
		for (int i = 0; i < codes.length(); i++) {
			if (codes.getInt(i) == code) {
				return true;
			}
		}
		return false;
	}

	private static boolean listed(String codes, int code) {
		for (String item : codes.split(",")) {
			if (item.trim().equals(code + "")) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Part of the lending server's stand-in: the notice and news lists, and the account screens'
 * paths (login and pay password changes, password reset, email).
 */
package standin;

import org.json.JSONObject;

class NewsRoutes {
	static void register(LendingServer server) {
		server.route("/Main/getArticle", call -> call.page(server.data.getJSONArray("articles")));
		server.route("/Main/getNews", call -> call.page(server.data.getJSONArray("news")));
		server.memberRoute("/Member/Mcenter/changepwd",
				call -> change(call.user, "password", call.param("oldpwd"), call.param("newpwd"),
						"原登录密码错误", "登录密码修改成功"));
		server.memberRoute("/Member/MCenter/change_pay_passwd",
				call -> change(call.user, "paypwd", call.param("oldpwd"), call.param("newpwd"),
						"原交易密码错误", "交易密码修改成功"));
		server.route("/main/repreatphone", call -> {
			JSONObject user = server.findUser("username", call.param("username"));
			if (user == null) {
				return LendingServer.fail("用户不存在");
			}
			user.put("password", call.param("password"));
			return LendingServer.ok("密码重置成功");
		});
		server.memberRoute("/Member/Mcenter/verifiEmail", call -> {
			call.user.put("email", call.param("email"));
			return LendingServer.ok("邮箱关联成功");
		});
	}

	/** Sets the user's field to the new value when the old one matches. */
	static JSONObject change(JSONObject user, String field, String oldValue, String newValue,
			String wrong, String done) throws Exception {
		if (!user.optString(field).equals(oldValue)) {
			return LendingServer.fail(wrong);
		}
		user.put(field, newValue);
		return LendingServer.ok(done);
	}
}

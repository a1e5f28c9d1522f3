/*
 * Part of the lending server's stand-in: what the app's start needs, login, logout and the
 * version check.
 */
package standin;

import org.json.JSONObject;

class StartRoutes {
	static void register(LendingServer server) {
		server.route("/Main/login", call -> {
			JSONObject user = server.findUser("username", call.param("username"));
			if (user == null || !user.getString("password").equals(call.param("password"))) {
				return LendingServer.fail("用户名或密码错误");
			}
			call.login(user);
			return LendingServer.ok("登录成功").put("uid", user.getLong("id"))
					.put("username", user.getString("username"));
		});
		server.route("/Main/logout", call -> {
			call.logout();
			return LendingServer.ok("已退出");
		});
		// status 1: the app is up to date; status 0: a newer version, with where to get it.
		server.route("/Main/version", call -> {
			JSONObject latest = server.data.getJSONObject("version");
			if (compare(call.param("version"), latest.getString("version")) >= 0) {
				return LendingServer.ok("已是最新版本");
			}
			return LendingServer.fail("有新版本").put("version", latest.getString("version"))
					.put("path", call.url(latest.getString("path")));
		});
	}

	/** Compares dotted version numbers part by part. */
	static int compare(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
			int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
			if (p != q) {
				return Integer.compare(p, q);
			}
		}
		return 0;
	}
}

/*
 * Part of the lending server's stand-in: the home tab's paths, the project list (all projects,
 * one category or the transfer list), a project's detail and invest log, the pay-password check
 * and the purchase of a transfer, which answers the payment gateway's transfer parameters.
 */
package standin;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HomeRoutes {
	static void register(LendingServer server) {
		// type 3: the transfer list; otherwise the projects, of the types listed in "types"
		// (comma separated) when given.
		server.route("/Main/index_class", call -> {
			if (call.param("type").equals("3")) {
				return call.page(server.data.getJSONArray("transfers"));
			}
			List<String> types = Arrays.asList(call.param("types").split(","));
			JSONArray projects = server.data.getJSONArray("projects");
			JSONArray list = new JSONArray();
			for (int i = 0; i < projects.length(); i++) {
				JSONObject project = projects.getJSONObject(i);
				if (call.param("types").isEmpty() || types.contains(project.getInt("type") + "")) {
					list.put(project);
				}
			}
			return call.page(list);
		});
		server.route("/Main/tdetail", call -> {
			JSONObject project = find(server.data.getJSONArray("projects"), call.param("id"));
			if (project == null) {
				return LendingServer.fail("项目不存在");
			}
			JSONObject answer = LendingServer.ok("ok");
			for (Iterator<String> keys = project.keys(); keys.hasNext();) {
				String key = keys.next();
				answer.put(key, project.get(key));
			}
			return answer;
		});
		server.route("/Main/investlog", call -> {
			JSONArray log = server.data.getJSONArray("investlog");
			JSONArray list = new JSONArray();
			for (int i = 0; i < log.length(); i++) {
				if (call.param("id").equals(log.getJSONObject(i).get("pid") + "")) {
					list.put(log.getJSONObject(i));
				}
			}
			return call.page(list);
		});
		server.memberRoute("/Member/Mcenter/check_pin", call -> LendingServer.ok("ok")
				.put("has_pin", !call.user.optString("paypwd").isEmpty()));
		server.memberRoute("/Member/Mcenter/buy_transfer", call -> {
			String paypwd = call.user.optString("paypwd");
			if (paypwd.isEmpty() || !paypwd.equals(call.param("paypwd"))) {
				return LendingServer.fail("支付密码错误");
			}
			JSONObject transfer = find(server.data.getJSONArray("transfers"), call.param("id"));
			if (transfer == null) {
				return LendingServer.fail("转让不存在");
			}
			JSONObject row = new JSONObject()
					.put("OutAccount", "m" + call.user.getLong("id"))
					.put("InAccount", "m" + transfer.getLong("uid"))
					.put("Amount", String.format(Locale.US, "%.2f", transfer.getDouble("money")))
					.put("OrderNo", "ZR" + transfer.getLong("id") + "U" + call.user.getLong("id"));
			return LendingServer.ok("ok").put("PlatformAccount", "p-lending")
					.put("LoanJsonList", new JSONArray().put(row).toString());
		});
	}

	private static JSONObject find(JSONArray items, String id) throws JSONException {
		for (int i = 0; i < items.length(); i++) {
			if (id.equals(items.getJSONObject(i).get("id") + "")) {
				return items.getJSONObject(i);
			}
		}
		return null;
	}
}

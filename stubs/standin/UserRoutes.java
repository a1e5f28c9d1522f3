/*
 * Part of the lending server's stand-in: the paths of the investment, loan, user and menu tabs.
 * The logged-in user's invest records (tendbacking), loan applications (rongzi) and their list
 * (borrowlist), the user centre's figures (userinfo), the avatar upload and the uploaded
 * pictures (upload/...), the withdrawal card (tixian) and the menu tab's banner list.
 */
package standin;

import java.io.FileNotFoundException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserRoutes {
	/** The uploaded avatars by the file name that the user's head names. */
	public static final Map<String, byte[]> photos = new HashMap<String, byte[]>();

	static void register(LendingServer server) {
		server.memberRoute("/Member/Mcenter/tendbacking",
				call -> call.page(mine(server.data.getJSONArray("tendbacking"), call.user)));
		server.memberRoute("/Member/Mcenter/borrowlist",
				call -> call.page(mine(server.data.getJSONArray("loans"), call.user)));
		server.memberRoute("/member/mcenter/rongzi", call -> {
			if (call.param("qiyename").isEmpty() || call.param("jine").isEmpty()) {
				return LendingServer.fail("请填写完整的借款信息");
			}
			JSONObject loan = new JSONObject().put("uid", call.user.getLong("id"))
					.put("title", call.param("qiyename")).put("money", call.param("jine"))
					.put("status", "审核中");
			for (String key : new String[] { "zhucehao", "faren", "shenfenzheng", "phone", "city",
					"zhouqi", "yongtu", "huankuanlaiyuan" }) {
				loan.put(key, call.param(key));
			}
			server.data.getJSONArray("loans").put(loan);
			return LendingServer.ok("借款申请已提交，请等待审核");
		});
		server.memberRoute("/Member/Mcenter/userinfo", call -> {
			JSONObject answer = LendingServer.ok("ok");
			for (String key : new String[] { "username", "credits", "total", "freeze", "collect",
					"mayuse", "head" }) {
				answer.put(key, call.user.get(key));
			}
			return answer;
		});
		server.memberRoute("/member/mcenter/upload_photo", call -> {
			byte[] photo;
			try {
				photo = Base64.getMimeDecoder().decode(call.param("photo"));
			} catch (IllegalArgumentException e) {
				photo = new byte[0];
			}
			if (photo.length == 0) {
				return LendingServer.fail("头像上传失败");
			}
			String name = "upload/head_" + call.user.getLong("id") + "_" + photos.size() + ".jpg";
			photos.put(name, photo);
			call.user.put("head", name);
			return LendingServer.ok("头像上传成功");
		});
		server.route("/upload/", call -> {
			byte[] photo = photos.get("upload/" + call.param("name"));
			if (photo == null) {
				throw new FileNotFoundException(call.param("name"));
			}
			return photo;
		});
		server.memberRoute("/Member/Mcenter/tixian", call -> {
			JSONObject answer = LendingServer.ok("ok");
			for (String key : new String[] { "bank_num", "bank_name", "real_name", "qixian" }) {
				answer.put(key, call.user.optString(key));
			}
			return answer.put("all_money", call.user.get("mayuse"));
		});
		server.route("/Main/banner", call -> {
			JSONArray banners = server.data.getJSONArray("banners");
			JSONArray list = new JSONArray();
			for (int i = 0; i < banners.length(); i++) {
				JSONObject banner = banners.getJSONObject(i);
				list.put(new JSONObject().put("id", banner.getLong("id"))
						.put("img", call.url(banner.getString("img"))));
			}
			return LendingServer.ok("ok").put("list", list);
		});
	}

	/** The items whose uid is the user's id, in the data file's order. */
	static JSONArray mine(JSONArray items, JSONObject user) throws Exception {
		JSONArray list = new JSONArray();
		for (int i = 0; i < items.length(); i++) {
			if (items.getJSONObject(i).getLong("uid") == user.getLong("id")) {
				list.put(items.get(i));
			}
		}
		return list;
	}
}

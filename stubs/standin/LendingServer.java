/*
 * Stand-in for the app's lending server, which can't be had here. A small in-memory HTTP server
 * on 127.0.0.1, seeded from data.json beside this file; answers are computed from each request.
 * The area files (StartRoutes, HomeRoutes, UserRoutes, NewsRoutes) and the payment gateway's
 * stand-in (GatewayRoutes, under /gateway) register their paths here.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LendingServer {
	/** Where data.json and files/ lie; the working directory is the project's root. */
	static final File DIR = new File(System.getProperty("standin.dir", "stubs/standin"));

	/** One path's answer: a JSONObject, a String or a byte[] (sent as a file). */
	public interface Route {
		Object handle(Call call) throws Exception;
	}

	/** One request: its form fields (query and body), its session and the server's state. */
	public static class Call {
		public final LendingServer server;
		public final Map<String, String> form;
		public final JSONObject user;
		final String host;
		String newSession;

		Call(LendingServer server, Map<String, String> form, JSONObject user, String host) {
			this.server = server;
			this.form = form;
			this.user = user;
			this.host = host;
		}

		public String param(String name) {
			String value = form.get(name);
			return value == null ? "" : value;
		}

		public int intParam(String name, int fallback) {
			try {
				return Integer.parseInt(param(name).trim());
			} catch (NumberFormatException e) {
				return fallback;
			}
		}

		/** This server's address, for answers that name a file it serves. */
		public String url(String path) {
			return "http://" + host + path;
		}

		/** Starts a session for the user: later calls with its cookie are that user's. */
		public void login(JSONObject user) {
			newSession = UUID.randomUUID().toString();
			server.sessions.put(newSession, user);
		}

		public void logout() {
			server.sessions.values().remove(user);
		}

		/**
		 * One page of the items from the page and limit fields: list, totalPage and nowPage.
		 */
		public JSONObject page(JSONArray items) throws Exception {
			int limit = Math.max(1, intParam("limit", 10));
			int totalPage = Math.max(1, (items.length() + limit - 1) / limit);
			int page = Math.max(1, intParam("page", 1));
			JSONArray list = new JSONArray();
			for (int i = (page - 1) * limit; i < Math.min(items.length(), page * limit); i++) {
				list.put(items.get(i));
			}
			return ok("ok").put("list", list).put("totalPage", totalPage).put("nowPage", page);
		}
	}

	public static JSONObject ok(String message) throws Exception {
		return new JSONObject().put("status", 1).put("message", message);
	}

	public static JSONObject fail(String message) throws Exception {
		return new JSONObject().put("status", 0).put("message", message);
	}

	private static LendingServer running;

	private final HttpServer http;
	private final Map<String, Route> routes = new HashMap<String, Route>();
	final Map<String, JSONObject> sessions = new ConcurrentHashMap<String, JSONObject>();
	/** The server's state: data.json as loaded, changed by the calls since. */
	public JSONObject data;

	private LendingServer() throws IOException {
		reset();
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::serve);
		StartRoutes.register(this);
		HomeRoutes.register(this);
		UserRoutes.register(this);
		NewsRoutes.register(this);
		GatewayRoutes.register(this);
		route("/files/", call -> Files.readAllBytes(new File(DIR, "files/"
				+ call.param("name")).toPath()));
		http.start();
	}

	/**
	 * Starts the server once, or returns the running one, and points the app at it through the
	 * system properties server.url and gateway.url.
	 */
	public static synchronized LendingServer start() throws IOException {
		if (running == null) {
			running = new LendingServer();
		}
		System.setProperty("server.url", running.url());
		System.setProperty("gateway.url", running.url() + "/gateway");
		return running;
	}

	public String url() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	/** Back to the data file's state, with no session. */
	public synchronized void reset() throws IOException {
		try {
			data = new JSONObject(new String(Files.readAllBytes(new File(DIR, "data.json")
					.toPath()), StandardCharsets.UTF_8));
		} catch (org.json.JSONException e) {
			throw new IOException(e);
		}
		sessions.clear();
	}

	/** Registers a path; paths match without regard to case. */
	public void route(String path, Route route) {
		routes.put(path.toLowerCase(), route);
	}

	/** Registers a path that answers only a logged-in user. */
	public void memberRoute(String path, Route route) {
		route(path, call -> call.user == null ? fail("请先登录") : route.handle(call));
	}

	/** The user of the data file with this field's value, or null. */
	public JSONObject findUser(String field, Object value) {
		JSONArray users = data.optJSONArray("users");
		for (int i = 0; i < users.length(); i++) {
			JSONObject user = users.optJSONObject(i);
			if (String.valueOf(value).equals(user.opt(field) + "")) {
				return user;
			}
		}
		return null;
	}

	private void serve(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String path = exchange.getRequestURI().getPath();
		for (String prefix : new String[] { "/files/", "/upload/" }) {
			if (path.toLowerCase().startsWith(prefix)) {
				form.put("name", path.substring(prefix.length()));
				path = prefix;
			}
		}
		parseForm(exchange.getRequestURI().getRawQuery(), form);
		parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), form);
		Route route = routes.get(path.toLowerCase());
		byte[] body;
		String type = "application/json; charset=utf-8";
		int code = 200;
		Call call = new Call(this, form, session(exchange), exchange.getRequestHeaders()
				.getFirst("Host"));
		try {
			if (route == null) {
				code = 404;
				body = fail("no such path: " + path).toString().getBytes(StandardCharsets.UTF_8);
			} else {
				Object answer;
				synchronized (this) {
					answer = route.handle(call);
				}
				if (answer instanceof byte[]) {
					body = (byte[]) answer;
					type = "application/octet-stream";
				} else {
					body = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
				}
			}
		} catch (Exception e) {
			code = 500;
			body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		if (call.newSession != null) {
			exchange.getResponseHeaders().add("Set-Cookie", "SID=" + call.newSession + "; Path=/");
		}
		exchange.getResponseHeaders().add("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private JSONObject session(HttpExchange exchange) {
		String cookies = exchange.getRequestHeaders().getFirst("Cookie");
		if (cookies != null) {
			for (String cookie : cookies.split(";")) {
				String[] pair = cookie.trim().split("=", 2);
				if (pair.length == 2 && pair[0].equals("SID")) {
					return sessions.get(pair[1]);
				}
			}
		}
		return null;
	}

	private static void parseForm(String text, Map<String, String> form) {
		if (text == null || text.isEmpty()) {
			return;
		}
		for (String pair : text.split("&")) {
			String[] kv = pair.split("=", 2);
			form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
					kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}

// Stand-in for the app's backend: a small JDK HTTP server that answers the app's paths from an in-memory store.
package fansserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.*;

import static fansserver.Store.g;
import static fansserver.Store.str;
import java.util.concurrent.Executors;

public class FansServer {
	static final String SALT = "#YOUR_SALT#";
	static final List<String> MUSIC_SDK = List.of("IDENT/", "LOGPUSH/", "SONG/", "TRACKSHORT/", "ALBUM/", "ARTIST/",
			"TRACKLIST/", "RECOMMEND/", "SEARCH/merge.json", "SEARCH/inSearch.json", "SEARCH/getSearchHotList.json");

	private final HttpServer http;
	private final ServerSocket front;
	final Store store;
	final Map<String, Api> routes = new HashMap<>();

	private FansServer(int port, JSONObject seed) throws IOException {
		store = new Store(seed);
		// the seed's own files (stubs/server/files: the video news clip, the assistant's welcome sound) are served as uploads are
		Path files = Path.of("stubs/server/files");
		if (Files.isDirectory(files))
			try (var l = Files.list(files)) { for (Path f : (Iterable<Path>) l::iterator) store.files.put(f.getFileName().toString(), Files.readAllBytes(f)); }
		Users.reg(routes);
		Posts.reg(routes);
		Home.reg(routes);
		Mall.reg(routes);
		Social.reg(routes);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		http.createContext("/", this::handle);
		http.setExecutor(Executors.newFixedThreadPool(4));
		http.start();
		front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			while (!front.isClosed()) try { Socket c = front.accept(); new Thread(() -> pass(c)).start(); } catch (IOException e) { /* closed */ }
		});
		t.setDaemon(true);
		t.start();
		log("listening on http://127.0.0.1:" + front.getLocalPort() + "/");
	}

	/** The JDK server refuses a request line with raw brackets, which the app's picture names ([w_h_size]) carry as they are:
	 *  the port's front hands each request on with them %-encoded, one request per connection. */
	private void pass(Socket c) {
		try (c; Socket s = new Socket("127.0.0.1", http.getAddress().getPort())) {
			InputStream in = c.getInputStream();
			OutputStream out = s.getOutputStream();
			ByteArrayOutputStream line = new ByteArrayOutputStream();
			for (int b; (b = in.read()) != -1 && b != '\n'; ) line.write(b);
			out.write((line.toString(StandardCharsets.ISO_8859_1).replace("[", "%5B").replace("]", "%5D") + "\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
			Thread up = new Thread(() -> { try { in.transferTo(out); } catch (IOException e) { /* closed */ } });
			up.start();
			s.getInputStream().transferTo(c.getOutputStream());
		} catch (IOException e) { /* the client left */ }
	}

	public static FansServer start(int port) {
		try {
			Path f = Path.of("stubs/server/seed.json");
			JSONObject seed = Files.exists(f) ? JSON.parseObject(Files.readString(f), com.alibaba.fastjson.parser.Feature.OrderedField) : new JSONObject();
			return new FansServer(port, seed);
		} catch (IOException e) {
			throw new IllegalStateException("backend stand-in could not start on port " + port, e);
		}
	}

	public void stop() { try { front.close(); } catch (IOException e) { /* closed */ } http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

	public static void main(String[] args) { start(Integer.getInteger("fans.server.port", 18080)); }

	static void log(String s) { System.out.println("[fans-server] " + s); }

	private void handle(HttpExchange ex) throws IOException {
		String raw = ex.getRequestURI().toString().replaceFirst("^https?://[^/]*", ""), rawQuery = null;
		if (raw.contains("?")) { rawQuery = raw.substring(raw.indexOf('?') + 1); raw = raw.substring(0, raw.indexOf('?')); }
		String path = clean(raw);
		String host = ex.getRequestHeaders().getFirst("Host");
		String base = "http://" + (host == null ? "127.0.0.1:" + front.getLocalPort() : host) + "/";
		byte[] body = ex.getRequestBody().readAllBytes();
		try {
			if (path.startsWith("files/") || path.startsWith("img/")) { file(ex, path); return; }
			if (path.startsWith("wap/")) { wap(ex, path.substring(4)); return; }
			for (String m : MUSIC_SDK)
				if (path.startsWith(m)) throw new Fail("100403", "授权失败：应用未获授权");
			Map<String, String> p = new TreeMap<>();
			Map<String, byte[]> parts = new HashMap<>();
			query(rawQuery, p);
			String ct = str(ex.getRequestHeaders().getFirst("Content-Type"));
			if (ct.startsWith("multipart/")) multipart(body, ct, p, parts);
			else form(new String(body, StandardCharsets.UTF_8), p);
			boolean auth = path.equals("auth/") || path.equals("auth");
			if (auth) {
				JSONObject q;
				try { q = JSON.parseObject(new String(Base64.getDecoder().decode(p.get("q")), StandardCharsets.UTF_8)); }
				catch (Exception e) { throw new Fail("100001", "请求格式错误"); }
				checkKey(q);
				p = plain(q);
				path = clean(p.get("action"));
				if (path.equals("APP/proxy.json")) {
					p = plain(JSON.parseObject(g(q, "data")));
					path = clean(g(q, "uri"));
				}
			} else if (p.containsKey("_authKey")) checkKey(new JSONObject(new TreeMap<>(p)));
			Req r = new Req(path, p, store, base);
			Object res;
			synchronized (store) {
				r.user = caller(ex, r);
				if (auth && r.user == null) throw new Fail("100102", "授权过期，请重新登录");
				if (path.equals("upload/") || path.equals("upload")) res = upload(r, parts, base);
				else if (path.equals("app/log/upload.json")) res = crashLog(r, parts);
				else {
					Api a = routes.get(path);
					if (a == null) throw new Fail("404", "接口不存在：" + path);
					res = out(a.call(r), base);
				}
			}
			if (r.cookie != null) ex.getResponseHeaders().add("Set-Cookie", "fsid=" + r.cookie + "; Path=/");
			JSONObject env = env("true", "", "");
			env.put("result", res == null ? "{}" : res instanceof String ? res : JSON.toJSONString(res));
			env.put("tips", r.tips == null ? "" : r.tips);
			if (r.anim != null) env.put("animation", JSON.toJSONString(out(r.anim, base)));
			send(ex, 200, "application/json;charset=utf-8", env.toJSONString().getBytes(StandardCharsets.UTF_8));
		} catch (Fail f) {
			if (!f.no.equals("404")) log(path + " refused: " + f.no + " " + f.getMessage());
			else log(f.getMessage());
			send(ex, 200, "application/json;charset=utf-8", env("false", f.no, f.getMessage()).toJSONString().getBytes(StandardCharsets.UTF_8));
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 200, "application/json;charset=utf-8", env("false", "500", "服务器错误").toJSONString().getBytes(StandardCharsets.UTF_8));
		}
	}

	static String clean(String p) { return p == null ? "" : p.replaceAll("/+", "/").replaceFirst("^/", ""); }

	private static JSONObject env(String state, String no, String msg) {
		return Store.obj("state", state, "errNo", no, "errMsg", msg, "result", "", "tips", "", "animation", "",
				"serverTime", System.currentTimeMillis() / 1000);
	}

	/** The caller: the session cookie, else self_userid of a user that holds a live session. */
	private JSONObject caller(HttpExchange ex, Req r) {
		String c = str(ex.getRequestHeaders().getFirst("Cookie"));
		for (String kv : c.split(";\\s*"))
			if (kv.startsWith("fsid=")) {
				String uid = store.sessions.get(kv.substring(5));
				if (uid != null) return store.user(uid);
			}
		String self = r.s("self_userid");
		return !self.isEmpty() && store.sessions.containsValue(self) ? store.user(self) : null;
	}

	/** _authKey = MD5 of the sorted k=v pairs (arrays and objects left out) + salt, as RequestParams makes it. */
	private static void checkKey(JSONObject q) {
		String key = g(q, "_authKey");
		if (key == null) return;
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Object> e : new TreeMap<>(q).entrySet()) {
			Object v = e.getValue();
			if (e.getKey().equals("_authKey") || v instanceof JSONArray || v instanceof JSONObject) continue;
			if (sb.length() > 0) sb.append('&');
			sb.append(e.getKey()).append('=').append(v);
		}
		if (!md5(sb + SALT).equalsIgnoreCase(key)) throw new Fail("100001", "签名校验失败");
	}

	static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (Exception e) { throw new IllegalStateException(e); }
	}

	private static Map<String, String> plain(JSONObject q) {
		Map<String, String> p = new TreeMap<>();
		if (q != null) q.forEach((k, v) -> p.put(k, v == null ? "" : v.toString()));
		return p;
	}

	private static void query(String raw, Map<String, String> p) {
		if (raw == null) return;
		for (String kv : raw.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(pct(kv.substring(0, i)), pct(kv.substring(i + 1)));
		}
	}

	/** %XX decoding only: the app puts raw values in its query, so '+' stays '+'. */
	private static String pct(String s) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '%' && isHex(s, i + 1)) {
				b.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
				i += 2;
			} else b.writeBytes(str(c).getBytes(StandardCharsets.UTF_8));
		}
		return b.toString(StandardCharsets.UTF_8);
	}

	private static boolean isHex(String s, int i) {
		return i + 1 < s.length() && Character.digit(s.charAt(i), 16) >= 0 && Character.digit(s.charAt(i + 1), 16) >= 0;
	}

	private static void form(String body, Map<String, String> p) {
		if (body.isEmpty()) return;
		for (String kv : body.split("&")) {
			int i = kv.indexOf('=');
			if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
		}
	}

	private static void multipart(byte[] body, String ct, Map<String, String> p, Map<String, byte[]> parts) {
		String b = ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
		byte[] sep = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
		int at = indexOf(body, sep, 0);
		while (at >= 0) {
			int start = at + sep.length + 2, next = indexOf(body, sep, start);
			if (next < 0) break;
			int hEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (hEnd < 0 || hEnd > next) break;
			String head = new String(body, start, hEnd - start, StandardCharsets.UTF_8);
			byte[] data = Arrays.copyOfRange(body, hEnd + 4, Math.max(hEnd + 4, next - 2));
			String name = head.replaceFirst("(?s)^.*?[; ]name=\"([^\"]*)\".*$", "$1");
			if (head.contains("filename=")) {
				parts.put(name, data);
				p.put(name + ".filename", URLDecoder.decode(head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1"), StandardCharsets.UTF_8));
			} else p.put(name, new String(data, StandardCharsets.UTF_8));
			at = next;
		}
	}

	private static int indexOf(byte[] a, byte[] n, int from) {
		outer:
		for (int i = Math.max(0, from); i <= a.length - n.length; i++) {
			for (int j = 0; j < n.length; j++) if (a[i + j] != n[j]) continue outer;
			return i;
		}
		return -1;
	}

	/** Keeps an upload (multipart file, fileName, secureKey = MD5(fileName + UPLOAD_FILE_SALT)) and answers its address. */
	private Object upload(Req r, Map<String, byte[]> parts, String base) {
		byte[] data = parts.get("file");
		if (data == null) throw new Fail("未收到文件");
		String name = r.s("fileName", r.s("file.filename"));
		if (!r.s("secureKey").isEmpty() && !md5(name + "UPLOAD_FILE_SALT").equalsIgnoreCase(r.s("secureKey")))
			throw new Fail("100001", "文件签名校验失败");
		String key = name.replaceAll("[^A-Za-z0-9_.\\-\\[\\]]", "_");
		if (key.isEmpty() || store.files.containsKey(key)) key = store.id() + "_" + key;
		store.files.put(key, data);
		log("upload kept: files/" + key + " (" + data.length + " bytes)");
		return base + "files/" + key;
	}

	/** Keeps a crash log the app uploads (multipart file) for the developers. */
	private Object crashLog(Req r, Map<String, byte[]> parts) {
		byte[] data = parts.get("file");
		if (data == null) throw new Fail("未收到文件");
		store.add("crashLogs", Store.obj("name", r.s("file.filename"), "text", new String(data, StandardCharsets.UTF_8)));
		log("crash log kept: " + r.s("file.filename") + " (" + data.length + " bytes)");
		return null;
	}

	/** Stored paths (files/…, img/…) go out as full addresses on this server. */
	static Object out(Object o, String base) {
		if (o instanceof Map) {
			JSONObject r = new JSONObject(true);
			((Map<?, ?>) o).forEach((k, v) -> { if (!str(k).startsWith("_")) r.put(str(k), out(v, base)); });
			return r;
		}
		if (o instanceof Collection) {
			JSONArray r = new JSONArray();
			for (Object v : (Collection<?>) o) r.add(out(v, base));
			return r;
		}
		if (o instanceof String && (((String) o).startsWith("files/") || ((String) o).startsWith("img/"))) return base + o;
		return o;
	}

	private void file(HttpExchange ex, String path) throws IOException {
		path = path.replaceFirst("@[^/]*$", ""); // the app asks for a size (…@w_300); the picture is served whole
		byte[] data;
		synchronized (store) { data = store.files.get(pct(path.substring(6))); }
		if (path.startsWith("img/")) data = picture(path);
		if (data == null) { send(ex, 404, "text/plain", "not found".getBytes()); return; }
		String type = URLConnection.guessContentTypeFromName(path);
		send(ex, 200, type == null ? "application/octet-stream" : type, data);
	}

	/** The seed's pictures: a plain coloured square per name. */
	private static byte[] picture(String name) throws IOException {
		BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.95f));
		g.fillRect(0, 0, 320, 180);
		g.dispose();
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ImageIO.write(img, "png", b);
		return b.toByteArray();
	}

	/** The H5 pages under WapAddress (help, agreement, VIP …): plain pages. */
	private void wap(HttpExchange ex, String page) throws IOException {
		JSONObject w = store.seed.getJSONObject("wap");
		String key = page.replaceFirst("^app/", "").split("[/?#]")[0];
		String title = g(w, key), text = page;
		if (title.isEmpty()) title = w == null ? "帮助" : g(w, "help");
		if (key.equals("share")) {
			String[] p = (page + "//").split("/", -1);
			JSONObject s;
			synchronized (store) { s = Social.share(store, p[1], p[2], ""); }
			title = g(s, "title");
			text = g(s, "content");
		}
		String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
				+ "</h3><p>" + text + "</p></body></html>";
		send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.getResponseHeaders().set("Connection", "close"); // see pass()
		ex.sendResponseHeaders(code, b.length);
		try (OutputStream o = ex.getResponseBody()) { o.write(b); }
	}
}

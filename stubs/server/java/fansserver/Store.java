// Stand-in for the app's backend: the in-memory store every handler shares, started from stubs/server/seed.json.
package fansserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

class Store {
	final JSONObject seed;
	final Map<String, List<JSONObject>> cols = new HashMap<>();
	final Set<String> rel = new LinkedHashSet<>();
	final Map<String, String> sessions = new HashMap<>(), codes = new HashMap<>();
	final Map<String, byte[]> files = new HashMap<>();
	private long ids = 100000;

	Store(JSONObject seed) {
		this.seed = seed;
		for (String k : seed.keySet()) {
			Object v = seed.get(k);
			if (!(v instanceof JSONArray) || k.startsWith("_")) continue;
			for (Object o : (JSONArray) v) if (o instanceof JSONObject) add(k, (JSONObject) o);
		}
	}

	List<JSONObject> col(String n) { return cols.computeIfAbsent(n, k -> new ArrayList<>()); }

	synchronized String id() { return str(++ids); }

	/** Adds to a collection, filling the fields seed.json's _defaults gives for it. */
	JSONObject add(String col, JSONObject o) {
		JSONObject d = seed.getJSONObject("_defaults") == null ? null : seed.getJSONObject("_defaults").getJSONObject(col);
		if (d != null) d.forEach((k, v) -> o.putIfAbsent(k, v instanceof JSONArray || v instanceof JSONObject ? JSON.parse(JSON.toJSONString(v)) : v));
		o.putIfAbsent("id", id());
		o.putIfAbsent("addTime", now());
		col(col).add(o);
		return o;
	}

	JSONObject get(String col, Object id) { return one(col, "id", id); }

	JSONObject one(String col, String k, Object v) {
		if (v == null) return null;
		for (JSONObject o : col(col)) if (v.toString().equals(g(o, k))) return o;
		return null;
	}

	List<JSONObject> where(String col, Predicate<JSONObject> p) {
		List<JSONObject> r = new ArrayList<>();
		for (JSONObject o : col(col)) if (p.test(o)) r.add(o);
		return r;
	}

	List<JSONObject> where(String col, String k, Object v) { return where(col, o -> str(v).equals(g(o, k))); }

	JSONObject user(String uid) { return one("users", "userId", uid); }

	// relations: kind|userId|targetType|targetId
	boolean has(String kind, String uid, String type, String id) { return rel.contains(kind + "|" + uid + "|" + type + "|" + id); }

	boolean set(boolean on, String kind, String uid, String type, String id) {
		String k = kind + "|" + uid + "|" + type + "|" + id;
		return on ? rel.add(k) : rel.remove(k);
	}

	/** userIds that did kind on type/id, oldest first */
	List<String> who(String kind, String type, String id) {
		List<String> r = new ArrayList<>();
		String suf = "|" + type + "|" + id;
		for (String k : rel) if (k.startsWith(kind + "|") && k.endsWith(suf)) r.add(k.split("\\|")[1]);
		return r;
	}

	/** targetIds of type the user did kind on, newest first */
	List<String> mine(String kind, String uid, String type) {
		List<String> r = new ArrayList<>();
		String pre = kind + "|" + uid + "|" + type + "|";
		for (String k : rel) if (k.startsWith(pre)) r.add(0, k.substring(pre.length()));
		return r;
	}

	int count(String kind, String type, String id) { return who(kind, type, id).size(); }

	static String g(JSONObject o, String k) {
		String v = o == null ? null : o.getString(k);
		return v == null ? "" : v;
	}

	static String str(Object o) { return String.valueOf(o); }

	static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

	static String today() { return now().substring(0, 10); }

	static JSONObject obj(Object... kv) {
		JSONObject o = new JSONObject(true);
		for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
		return o;
	}

	static JSONObject copy(JSONObject o) { return o == null ? null : JSON.parseObject(o.toJSONString()); }

	/** A value the app sent as JSON text, parsed; other text as is. */
	static Object json(String s) {
		if (s == null) return null;
		String t = s.trim();
		if (t.startsWith("{") || t.startsWith("[")) try { return JSON.parse(t); } catch (Exception ignored) { }
		return s;
	}
}

/** A refused call: errNo and errMsg of the envelope. */
class Fail extends RuntimeException {
	final String no;
	Fail(String no, String msg) { super(msg); this.no = no; }
	Fail(String msg) { this("1", msg); }
}

interface Api { Object call(Req r); }

/** One decoded call: its path, plain parameters, caller and store. */
class Req {
	final String path;
	final Map<String, String> p;
	final Store s;
	final String base;
	JSONObject user;
	String tips, cookie;
	/** What was won, for the envelope's animation (SysAnimDeal). */
	Object anim;

	Req(String path, Map<String, String> p, Store s, String base) { this.path = path; this.p = p; this.s = s; this.base = base; }

	String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

	String s(String k, String def) { String v = s(k); return v.isEmpty() || v.equals("null") ? def : v; }

	int i(String k, int def) { try { return Integer.parseInt(s(k)); } catch (Exception e) { return def; } }

	String myId() { return Store.g(me(), "userId"); }

	String uid() { return Store.g(user, "userId"); }

	JSONObject me() {
		if (user == null) throw new Fail("100102", "授权过期，请重新登录");
		return user;
	}

	String need(String k, String msg) {
		String v = s(k);
		if (v.isEmpty()) throw new Fail(msg);
		return v;
	}

	/** Current page (1-based) from page or pageNo. */
	int page() { return Math.max(1, i("page", i("pageNo", 1))); }

	/** One page of an ordered list: after the item whose id is minId when given, else by page number. */
	<T> List<T> page(List<T> all) {
		int size = Math.max(1, i("pageSize", 20));
		String min = s("minId");
		int from = -1;
		if (!min.isEmpty() && !min.equals("0") && page() > 1)
			for (int k = 0; k < all.size(); k++) {
				Object o = all.get(k);
				if (o instanceof JSONObject && min.equals(((JSONObject) o).getString("id"))) { from = k + 1; break; }
			}
		if (from < 0) from = (page() - 1) * size;
		if (from >= all.size()) return new ArrayList<>();
		return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
	}
}

// Stand-in for the app's backend: groups, notices (comments, likes, @, tips) and live rooms.
package fansserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;

import static fansserver.Store.g;
import static fansserver.Store.obj;
import static fansserver.Store.str;

class Social {
	static void reg(Map<String, Api> m) {
		// 群组
		m.put("CHAT/grouplist.json", r -> {
			Map<String, JSONArray> by = new LinkedHashMap<>();
			for (JSONObject g : r.s.where("groups", g -> g(g, "name").contains(r.s("name"))))
				by.computeIfAbsent(g(g, "initName"), k -> new JSONArray()).add(group(r, g));
			JSONArray a = new JSONArray();
			by.forEach((k, l) -> a.add(obj("key", k, "name", k, "list", l)));
			return a;
		});
		m.put("CHAT/recgmforregist.json", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject g : r.s.col("groups")) { JSONObject v = group(r, g); v.put("isCheck", false); a.add(v); }
			return a;
		});
		m.put("CHAT/mygrouplist.json", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject g : r.s.col("groups"))
				if ("2".equals(member(r.s, g, r.s("userId", r.uid())).getString("status")))
					a.add(obj("userId", g(g, "id"), "mode", "group", "userInfo", obj("userId", g(g, "id"), "id", g(g, "id"), "name", g(g, "name"), "avatar", g(g, "avatar"))));
			return a;
		});
		m.put("CHAT/gdetail.json", r -> {
			JSONObject g = grp(r, r.s("id"));
			JSONArray common = new JSONArray(), manager = new JSONArray();
			for (JSONObject x : members(r, g)) ("3".equals(g(x, "type")) || "2".equals(g(x, "type")) ? manager : common).add(x);
			JSONObject me = member(r.s, g, r.s("userId", r.uid()));
			return obj("myself", me.isEmpty() ? null : me, "group", group(r, g), "common", common, "manager", manager);
		});
		m.put("CHAT/gmlist.json", r -> {
			List<JSONObject> l = members(r, grp(r, r.s("id")));
			if ("1".equals(r.s("isM"))) { l.removeIf(x -> "1".equals(g(x, "type"))); return l; }
			JSONArray a = new JSONArray();
			String[] names = {"群成员", "管理员", "群主"};
			for (int t = 3; t >= 1; t--) {
				String k = str(t);
				List<JSONObject> sec = new ArrayList<>(l);
				sec.removeIf(x -> !k.equals(g(x, "type")));
				if (!sec.isEmpty()) a.add(obj("key", k, "name", names[t - 1], "list", sec));
			}
			return a;
		});
		m.put("CHAT/applygm.json", r -> {
			JSONObject g = grp(r, r.s("groupId")), me = r.me();
			JSONObject x = member(r.s, g, g(me, "userId"));
			if ("2".equals(g(x, "status"))) throw new Fail("你已在群中");
			if (members(r, g).size() >= g.getIntValue("size")) throw new Fail("群人数已满");
			g.getJSONArray("_members").removeIf(o -> g(me, "userId").equals(((JSONObject) o).getString("userId")));
			String status = "1".equals(g(g, "isAudi")) ? "1" : "2";
			g.getJSONArray("_members").add(obj("userId", g(me, "userId"), "type", "1", "status", status, "content", r.s("content"), "addTime", Store.now()));
			if (status.equals("1")) for (JSONObject m2 : members(r, g))
				if (!"1".equals(g(m2, "type"))) official(r.s, g(m2, "userId"), "入群申请", g(me, "name") + " 申请加入「" + g(g, "name") + "」", "511", g(g, "id"), "去处理");
			return status;
		});
		m.put("CHAT/quitgm.json", r -> {
			JSONObject g = grp(r, r.s("groupId"));
			if (!g.getJSONArray("_members").removeIf(o -> r.myId().equals(((JSONObject) o).getString("userId")))) throw new Fail("你不在群中");
			return null;
		});
		m.put("CHAT/audistateb.json", r -> {
			JSONObject g = manage(r, r.s("groupId"));
			for (String uid : r.s("userId").split(",")) {
				JSONObject x = member(r.s, g, uid);
				if (x.isEmpty()) throw new Fail("该用户不在群中");
				if ("2".equals(r.s("status"))) x.put("status", "2");
				else if ("3".equals(g(x, "type"))) throw new Fail("不能移出群主");
				else g.getJSONArray("_members").remove(x);
			}
			return null;
		});
		m.put("CHAT/auditype.json", r -> {
			JSONObject g = manage(r, r.s("groupId")), x = member(r.s, g, r.s("userId"));
			if (x.isEmpty()) throw new Fail("该用户不在群中");
			x.put("type", r.s("type"));
			return null;
		});
		m.put("CHAT/egroup.json", r -> { manage(r, r.s("id")).put("notice", r.s("notice")); return null; });
		m.put("MSG/apply.json", r -> {
			List<Object> l = new ArrayList<>();
			for (JSONObject g : r.s.col("groups")) {
				String t = member(r.s, g, r.myId()).getString("type");
				if (!"3".equals(t) && !"2".equals(t)) continue;
				for (Object o : g.getJSONArray("_members")) {
					JSONObject x = (JSONObject) o, u = r.s.user(g(x, "userId"));
					if (u != null && "1".equals(g(x, "status")))
						l.add(obj("id", g(g, "id") + "_" + g(u, "userId"), "avatar", g(u, "avatar"), "content", g(x, "content"),
								"userId", g(u, "userId"), "userName", g(u, "name"), "sex", g(u, "sex"), "targetId", g(g, "id"),
								"showTime", g(x, "addTime"), "status", "0", "identity", "", "isIdentity", "0", "medal", ""));
				}
			}
			return r.page(l);
		});
		// 消息
		m.put("MSG/official.json", r -> {
			List<Object> l = new ArrayList<>(r.s.col("officialMessages"));
			for (JSONObject n : notices(r, "official")) l.add(0, n.get("body"));
			return r.page(l);
		});
		m.put("MSG/review.json", r -> r.page(myReviews(r, notices(r, "review"))));
		m.put("MSG/notifyReview.json", r -> {
			List<JSONObject> l = notices(r, "at");
			l.removeIf(n -> g(n, "reviewId").isEmpty());
			return r.page(myReviews(r, l));
		});
		m.put("MSG/myReview.json", r -> {
			List<JSONObject> l = new ArrayList<>();
			for (JSONObject rv : r.s.where("reviews", o -> r.myId().equals(g(o, "userId")) && "1".equals(g(o, "status"))))
				l.add(0, obj("fromUid", g(rv, "userId"), "targetType", g(rv, "mode"), "targetId", g(rv, "mainId"), "reviewId", g(rv, "id"),
						"content", g(rv, "content"), "addTime", g(rv, "addTime")));
			return r.page(myReviews(r, l));
		});
		m.put("MSG/ding.json", r -> r.page(myReviews(r, notices(r, "ding"))));
		m.put("MSG/myDing.json", r -> {
			List<JSONObject> l = new ArrayList<>();
			String pre = "digg|" + r.myId() + "|";
			for (String k : r.s.rel) if (k.startsWith(pre)) {
				String[] p = k.split("\\|");
				l.add(0, obj("fromUid", p[1], "targetType", p[2], "targetId", p[3], "content", "", "addTime", ""));
			}
			return r.page(myReviews(r, l));
		});
		m.put("MSG/notifyAt.json", r -> {
			List<JSONObject> l = new ArrayList<>();
			for (JSONObject n : notices(r, "at")) {
				JSONObject a = r.s.get("articles", g(n, "targetId"));
				if (a != null && g(n, "reviewId").isEmpty() && Posts.visible(r, a) && !l.contains(a)) l.add(a);
			}
			return obj("articleList", r.page(Posts.views(r, l)), "allChannel", new JSONArray(), "adFlag", "false", "recommend", new JSONArray());
		});
		Api weiIn = r -> weis(r, "ownerId"), weiOut = r -> weis(r, "userId");
		m.put("MSG/wei.json", weiIn);
		m.put("MSG/myWei.json", weiOut);
		m.put("DIGG/diggMyWeb.json", r -> obj("info", Users.people(r, r.page(r.s.who("digg", "user", r.myId())))));
		m.put("DIGG/myDiggUser.json", r -> obj("info", Users.people(r, r.page(r.s.mine("digg", r.myId(), "user")))));
		m.put("SEARCH/shareGetInfo.json", r -> share(r.s, r.s("targetType"), r.s("targetId"), r.base));
		m.put("USER/shareExp.json", r -> { Users.addExp(r.me(), 2); return null; });
		// 直播
		m.put("app/live/check", r -> r.user != null && r.user.getJSONObject("userCertify") != null ? "true" : "false");
		m.put("app/live/create.json", r -> {
			JSONObject me = r.me();
			Posts.certified(me);
			JSONObject room = current(r.s, g(me, "userId"));
			if (room == null) room = r.s.add("rooms", obj("liveUserId", g(me, "userId"), "createUserId", g(me, "userId"), "roomId", "room_" + g(me, "userId")));
			for (String k : new String[]{"address", "coverUrl", "title", "watchTicketNumber"}) room.put(k, r.s(k));
			room.put("roomCoverUrl", r.s("roomCoverUrl", r.s("coverUrl")));
			room.put("liveStatus", "1");
			room.put("pushUrl", "rtmp://127.0.0.1/live/" + g(room, "roomId"));
			room.put("createTime", Store.now());
			room.put("planStartTime", str(System.currentTimeMillis()));
			return room(r, room);
		});
		m.put("app/live/get/room/id.json", r -> room(r, room(r)));
		m.put("app/live/start.json", r -> {
			JSONObject room = owned(r);
			room.put("liveStatus", "3");
			room.put("startTime", str(System.currentTimeMillis()));
			return room(r, room);
		});
		m.put("app/live/close", r -> { JSONObject room = owned(r); room.put("liveStatus", "4"); room.put("endTime", str(System.currentTimeMillis())); room.put("_viewers", new JSONArray()); return null; });
		m.put("app/live/get/pushUrl", r -> {
			JSONObject room = current(r.s, r.myId());
			return room == null ? "rtmp://127.0.0.1/live/user_" + r.myId() : g(room, "pushUrl");
		});
		m.put("app/live/viewer/get/list", r -> {
			List<Object> l = new ArrayList<>();
			for (JSONObject room : r.s.col("rooms")) l.add(0, room(r, room));
			l.sort(Comparator.comparing(o -> !"3".equals(((JSONObject) o).getString("liveStatus"))));
			return r.page(l);
		});
		m.put("app/live/viewer/get/detail.json", r -> {
			JSONObject room = room(r), v = room(r, room);
			String me = r.uid();
			v.put("pullUrl", "rtmp://127.0.0.1/live/" + g(room, "roomId"));
			v.put("accelerateURL", "rtmp://127.0.0.1/live/" + g(room, "roomId") + "?bizid=acc");
			v.put("transCodePullUrlArray", new JSONArray());
			v.put("liveUser", Users.info(r.s, r.s.user(g(room, "liveUserId")), me));
			v.put("roomMute", "1".equals(g(room, "_allMute")));
			v.put("mute", r.s.has("ban", g(room, "roomId"), "user", me));
			v.put("kickedOut", r.s.has("kick", g(room, "roomId"), "user", me));
			v.put("normal", true);
			v.put("authorized", g(room, "liveUserId").equals(me) || Posts.admin(r.user));
			return v;
		});
		m.put("app/live/viewer/check/enter.json", r -> {
			JSONObject room = room(r);
			return obj("entered", entered(r, room), "ticket", str(Home.items(r.me()).getIntValue("live_ticket")));
		});
		m.put("app/live/viewer/join.json", r -> {
			JSONObject room = room(r), me = r.me();
			if (r.s.has("kick", g(room, "roomId"), "user", g(me, "userId"))) throw new Fail("你已被移出直播间");
			if (!entered(r, room)) {
				Home.take(me, "live_ticket", room.getIntValue("watchTicketNumber"), "门票不足");
				r.s.set(true, "ticket", g(me, "userId"), "room", g(room, "roomId"));
			}
			viewers(room).remove(g(me, "userId"));
			viewers(room).add(g(me, "userId"));
			r.s.set(true, "watched", g(me, "userId"), "room", g(room, "roomId"));
			return null;
		});
		m.put("app/live/viewer/exit.json", r -> { viewers(room(r)).remove(r.myId()); return null; });
		m.put("app/live/viewer/find/count", r -> {
			JSONObject room = room(r);
			return obj("viewerCount", str(viewers(room).size()), "allViewerCount", str(r.s.who("watched", "room", g(room, "roomId")).size()));
		});
		m.put("app/live/viewer/personal/statistic", r -> {
			JSONObject room = room(r);
			return obj("contribution", str(gifts(r.s, room, r.myId())), "hotCount", str(gifts(r.s, room, null)));
		});
		Api contrib = r -> contribute(r, r.s.one("rooms", "roomId", r.s("roomId", r.s("key"))));
		m.put("app/live/statistic/find/all", contrib);
		m.put("ops/get", contrib);
		m.put("app/live/connection/user/find.json", r -> {
			List<Object> l = new ArrayList<>();
			for (Object id : viewers(room(r))) { JSONObject i = Users.info(r.s, r.s.user(id.toString()), r.uid()); i.put("likmcStatus", 0); l.add(i); }
			return l;
		});
		m.put("app/live/shop/list", r -> r.s.where("props", "type", "gift"));
		m.put("app/live/shop/rucksack", r -> {
			List<Object> l = new ArrayList<>();
			for (JSONObject p : r.s.where("props", "type", "gift")) {
				int n = Home.items(r.me()).getIntValue(g(p, "propsKey"));
				if (n > 0) { JSONObject v = Store.copy(p); v.put("number", str(n)); l.add(v); }
			}
			return l;
		});
		m.put("app/live/shop/send", r -> {
			JSONObject room = room(r), me = r.me(), p = r.s.one("props", "propsKey", r.s("key"));
			if (p == null) throw new Fail("礼物不存在");
			int n = Math.max(1, r.i("count", 1)), cost = n * p.getIntValue("price");
			if ("2".equals(r.s("source"))) Home.take(me, g(p, "propsKey"), n, "背包中礼物不足");
			else if (me.getIntValue("vbi") < cost) throw new Fail("松子不足");
			else me.put("vbi", str(me.getIntValue("vbi") - cost));
			r.s.add("liveGifts", obj("roomId", g(room, "roomId"), "userId", g(me, "userId"), "key", g(p, "propsKey"), "count", n, "value", cost));
			return null;
		});
		m.put("app/live/geluomi/shop/find/all", r -> r.s.where("props", "type", "glm"));
		m.put("app/live/geluomi/shop/purchase", r -> {
			JSONObject me = r.me(), p = r.s.one("props", "propsKey", r.s("key"));
			if (p == null || !"glm".equals(g(p, "type"))) throw new Fail("商品不存在");
			if (me.getIntValue("yuban") < p.getIntValue("price")) throw new Fail("松果不足");
			me.put("yuban", str(me.getIntValue("yuban") - p.getIntValue("price")));
			Home.give(me, "live_ticket", p.getIntValue("productNumber"));
			return null;
		});
		m.put("app/live/admin/ban.json", r -> { ban(r, true); return null; });
		m.put("app/live/admin/unban", r -> {
			JSONObject room = owned(r);
			JSONObject b = r.s.get("bans", r.s("blackId"));
			if (b == null) throw new Fail("记录不存在");
			b.put("isUnbaned", false);
			b.put("unbanedText", "已解除");
			r.s.set(false, "ban", g(room, "roomId"), "user", g(b, "userId"));
			return null;
		});
		m.put("app/live/admin/ban/history", r -> {
			List<Object> l = new ArrayList<>();
			for (JSONObject b : r.s.where("bans", x -> g(x, "roomId").equals(r.s("roomId")) && g(x, "type").equals(r.s("type", "1")))) {
				JSONObject u = r.s.user(g(b, "userId"));
				l.add(0, obj("blackId", g(b, "id"), "userId", g(b, "userId"), "name", u == null ? "" : g(u, "name"), "avatar", u == null ? "" : g(u, "avatar"),
						"operationRecord", g(b, "addTime") + ("2".equals(g(b, "type")) ? " 移出直播间" : " 禁言"), "isUnbaned", b.getBooleanValue("isUnbaned"), "unbanedText", g(b, "unbanedText")));
			}
			return r.page(l);
		});
		m.put("app/live/admin/allban", r -> { owned(r).put("_allMute", "1".equals(r.s("status")) || "on".equals(r.s("status")) ? "1" : "0"); return null; });
	}

	static final JSONObject RANKS = obj("RenQi_Day", "人气日榜", "RenQi_Week", "人气周榜", "RenQi_All", "人气总榜", "SongZiRanking", "松子榜", "SongGuoRanking", "松果榜",
			"TuHaoRanking", "土豪榜", "LiveContributionBang", "直播贡献榜", "Grade_All", "等级榜", "Sign_All", "签到榜", "BeiWeiBang", "被喂榜", "WeiBang", "喂榜");

	/** What a share of targetType (a ShareUtils.TargetType name) / targetId shows: title, content, url (the wap share page), pic. */
	static JSONObject share(Store s, String type, String id, String base) {
		JSONObject t = switch (type) {
			case "TieZi", "TextArticle" -> s.get("articles", id);
			case "news" -> s.get("news", id);
			case "party", "active" -> s.get("activities", id);
			case "product" -> s.get("goods", id);
			case "Live" -> s.get("rooms", id) != null ? s.get("rooms", id) : s.one("rooms", "roomId", id);
			case "Card" -> s.get("cardSets", id);
			default -> s.user(id);
		};
		if (t == null) throw new Fail("分享的内容不存在");
		String text = g(t, "content").replaceAll("<[^>]*>", ""), title = g(t, "title").isEmpty() ? g(t, "name") : g(t, "title");
		if (type.equals("YaoQing")) { title = g(t, "name") + "邀请你加入歌迷社区"; text = "邀请码：" + g(t, "userId"); }
		else if (RANKS.containsKey(type)) { title = g(t, "name") + "分享了" + g(RANKS, type); text = g(t, "sign"); }
		if (title.isEmpty()) title = text.substring(0, Math.min(20, text.length()));
		String pic = "";
		for (String k : new String[]{"avatar", "icon", "coverUrl", "poster", "photo"}) if (!g(t, k).isEmpty()) pic = g(t, k);
		return obj("title", title, "content", text, "url", base + "wap/share/" + type + "/" + id, "pic", pic);
	}

	// ---- notices ----
	/** An official message (OfficialMessageBean) whose 查看 opens targetType / targetId. */
	static void official(Store s, String to, String title, String content, String type, String id, String targetName) {
		s.add("notices", obj("toUid", to, "kind", "official", "body", obj("id", s.id(), "title", title, "content", content, "showTime", Store.now(),
				"status", "1", "targetType", type, "targetId", id, "targetName", targetName)));
	}

	static void notify(Store s, String to, String kind, String from, String content, String type, String id, String... reviewId) {
		if (to == null || to.equals(from)) return;
		s.add("notices", obj("toUid", to, "kind", kind, "fromUid", from, "content", content, "targetType", type, "targetId", id,
				"reviewId", reviewId.length > 0 ? reviewId[0] : ""));
	}

	/** @-mentions in attachInfo (AtBean list: type + info.userId) become notices. */
	static void mentions(Store s, Object attach, String from, String type, String id, String reviewId) {
		if (attach instanceof JSONObject) attach = ((JSONObject) attach).get("attachInfo");
		if (!(attach instanceof JSONArray)) return;
		for (Object o : (JSONArray) attach) {
			JSONObject info = o instanceof JSONObject ? ((JSONObject) o).getJSONObject("info") : null;
			String uid = info == null ? null : g(info, "userId");
			if (uid != null && !uid.isEmpty()) notify(s, uid, "at", from, "@了你", type, id, reviewId);
		}
	}

	static List<JSONObject> notices(Req r, String kind) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject n : r.s.where("notices", n -> g(n, "toUid").equals(r.myId()) && g(n, "kind").equals(kind))) l.add(0, n);
		return l;
	}

	/** MyReviewBean rows: who did what on which target. */
	static List<Object> myReviews(Req r, List<JSONObject> l) {
		List<Object> o = new ArrayList<>();
		for (JSONObject n : l) {
			JSONObject from = r.s.user(g(n, "fromUid"));
			String type = g(n, "targetType").replace("Review", ""), tid = g(n, "targetId");
			JSONObject rv = r.s.get("reviews", g(n, "reviewId").isEmpty() && g(n, "targetType").endsWith("Review") ? tid : g(n, "reviewId"));
			if (rv != null) { type = g(rv, "mode"); tid = g(rv, "mainId"); }
			JSONObject u = type.equals("user") ? r.s.user(tid) : null, t = u == null ? Posts.target(r.s, type, tid) : obj("title", g(u, "name"), "poster", g(u, "avatar")); // a like on a user's page: that user
			JSONObject v = rv != null ? Posts.review(r, rv, true) : obj("id", g(n, "id"), "userId", g(n, "fromUid")); // a like or tip: its giver, as its head shows
			String title = t == null ? "" : g(t, "title").isEmpty() ? str(g(t, "content")) : g(t, "title");
			String poster = t == null ? "" : str(t.containsKey("photo") ? g(t, "photo") : g(t, "poster"));
			JSONObject quoted = rv == null || g(rv, "reviewId").isEmpty() ? null : r.s.get("reviews", g(rv, "reviewId")); // the comment that was answered (a comment on the post itself quotes none)
			// the app's codes (MessageType): 1 news, 2 route, 3 activity, 4 post, 5 user, 6 product; 6x when the row is a comment on it
			String code = u != null ? "5" : Posts.TYPE.getOrDefault(type, new String[]{type.equals("54") ? "4" : type})[0];
			v.putAll(obj("reviewId", rv == null ? "" : g(rv, "id"), "targetId", tid, "targetType", rv == null ? code : "6" + code, "targetName", title, "targetPoster", poster,
					"lastContent", rv == null ? g(n, "content") : quoted == null ? "" : g(quoted, "content"), "lastUserName", quoted != null ? g(r.s.user(g(quoted, "userId")), "name") : rv == null ? g(r.s.user(g(t, "addUserId")), "name") : from == null ? "" : g(from, "name"),
					"lastReplyTime", Posts.ago(g(n, "addTime")), "replyTime", g(n, "addTime"), "lastFloor", rv == null ? "" : g(rv, "floor"),
					"lastDingCount", g(v, "dingCount"), "userName", from == null ? "" : g(from, "name"), "avatar", from == null ? "" : g(from, "avatar"),
					"userVipStauts", false, "permission", rv == null ? new JSONArray() : Posts.reviewRoles(r, rv), "extendTextObject", rv == null ? null : rv.get("extendText")));
			if (rv == null) v.put("userInfo", Users.info(r.s, from, r.uid()));
			o.add(v);
		}
		return o;
	}

	/** Tips (打赏) received (ownerId) or given (userId), as MyReviewBean rows. */
	static Object weis(Req r, String who) {
		List<JSONObject> l = new ArrayList<>();
		String me = r.myId();
		for (JSONObject o : r.s.col("shang")) {
			String owner = Posts.owner(r.s, g(o, "targetType"), g(o, "targetId"));
			if (who.equals("userId") ? me.equals(g(o, "userId")) : me.equals(owner))
				l.add(0, obj("fromUid", g(o, "userId"), "targetType", g(o, "targetType"), "targetId", g(o, "targetId"),
						"content", "打赏了" + g(o, "amount") + "松果", "addTime", g(o, "addTime")));
		}
		return r.page(myReviews(r, l));
	}


	// ---- groups: members kept in the group as {userId, type 3 owner / 2 manager / 1 member, status 2 in / 1 applying} ----
	static JSONObject grp(Req r, String id) {
		JSONObject g = r.s.get("groups", id);
		if (g == null) throw new Fail("群不存在");
		if (g.getJSONArray("_members") == null) g.put("_members", JSON.parseArray(JSON.toJSONString(g.getJSONArray("members"))));
		return g;
	}

	static JSONObject member(Store s, JSONObject g, String uid) {
		if (g.getJSONArray("_members") == null) g.put("_members", JSON.parseArray(JSON.toJSONString(g.getJSONArray("members"))));
		for (Object o : g.getJSONArray("_members")) if (uid.equals(((JSONObject) o).getString("userId"))) return (JSONObject) o;
		return new JSONObject();
	}

	static List<JSONObject> members(Req r, JSONObject g) {
		List<JSONObject> l = new ArrayList<>();
		for (Object o : g.getJSONArray("_members")) {
			JSONObject x = (JSONObject) o, u = r.s.user(g(x, "userId"));
			if (u == null || !"2".equals(g(x, "status"))) continue;
			l.add(obj("userId", g(u, "userId"), "userName", g(u, "name"), "userPic", g(u, "avatar"), "sex", g(u, "sex"),
					"medal", "", "type", g(x, "type"), "status", g(x, "status")));
		}
		return l;
	}

	static JSONObject manage(Req r, String id) {
		JSONObject g = grp(r, id);
		String t = member(r.s, g, r.myId()).getString("type");
		if (!"3".equals(t) && !"2".equals(t)) throw new Fail("没有管理权限");
		return g;
	}

	static JSONObject group(Req r, JSONObject g) {
		JSONObject v = Store.copy(g);
		v.remove("members");
		JSONObject me = member(r.s, g, r.uid());
		v.put("joinCount", str(members(r, g).size()));
		v.put("isJoin", "2".equals(g(me, "status")) ? "1" : "0");
		v.put("inJoin", "1".equals(g(me, "status")) ? "1" : "0");
		return v;
	}

	// ---- live rooms ----
	static JSONObject room(Req r) {
		JSONObject room = r.s.one("rooms", "roomId", r.s("roomId"));
		if (room == null) room = r.s.get("rooms", r.s("id"));
		if (room == null) throw new Fail("直播间不存在");
		return room;
	}

	/** The anchor's own room; an ended room kept with its replay (liveStatus 5) is not it. */
	static JSONObject current(Store s, String uid) {
		for (JSONObject room : s.where("rooms", "liveUserId", uid)) if (!"5".equals(g(room, "liveStatus"))) return room;
		return null;
	}

	static JSONObject owned(Req r) {
		JSONObject room = room(r);
		if (!g(room, "liveUserId").equals(r.myId()) && !Posts.admin(r.user)) throw new Fail("没有操作权限");
		return room;
	}

	static JSONArray viewers(JSONObject room) {
		JSONArray a = room.getJSONArray("_viewers");
		if (a == null) room.put("_viewers", a = new JSONArray());
		return a;
	}

	static boolean entered(Req r, JSONObject room) {
		return room.getIntValue("watchTicketNumber") <= 0 || g(room, "liveUserId").equals(r.uid()) || r.s.has("ticket", r.uid(), "room", g(room, "roomId"));
	}

	static int gifts(Store s, JSONObject room, String uid) {
		int n = 0;
		for (JSONObject g : s.where("liveGifts", "roomId", g(room, "roomId"))) if (uid == null || uid.equals(g(g, "userId"))) n += g.getIntValue("value");
		return n;
	}

	static JSONObject room(Req r, JSONObject room) {
		JSONObject v = Store.copy(room);
		int hot = gifts(r.s, room, null);
		v.put("hotCount", str(hot));
		v.put("hotCountFormat", str(hot));
		v.put("dingCount", str(r.s.count("digg", "live", g(room, "id"))));
		v.put("commentCount", "0");
		v.put("liveNumber", str(viewers(room).size()));
		v.put("showStatus", g(room, "liveStatus"));
		v.put("watchTicketNumber", g(room, "watchTicketNumber").isEmpty() ? "0" : g(room, "watchTicketNumber"));
		return v;
	}

	static JSONObject contribute(Req r, JSONObject room) {
		if (room == null) throw new Fail("直播间不存在");
		Map<String, Integer> by = new HashMap<>();
		for (JSONObject g : r.s.where("liveGifts", "roomId", g(room, "roomId"))) by.merge(g(g, "userId"), g.getIntValue("value"), Integer::sum);
		List<String> ids = new ArrayList<>(by.keySet());
		ids.sort(Comparator.comparingInt(id -> -by.get(id)));
		JSONArray users = new JSONArray();
		for (String id : ids) {
			JSONObject u = r.s.user(id);
			if (u != null) users.add(obj("userId", id, "userName", g(u, "name"), "userAvatar", g(u, "avatar"), "sex", g(u, "sex"),
					"contribution", str(by.get(id)), "vip", u.getBooleanValue("userVipStauts"), "mainMedalUrl", ""));
		}
		return obj("hotCountFormat", str(gifts(r.s, room, null)), "liveStatus", "4".equals(g(room, "liveStatus")) ? "close" : g(room, "liveStatus"), "contributionUsers", users, "specialGiftUsers", new JSONArray());
	}

	static void ban(Req r, boolean on) {
		JSONObject room = owned(r);
		String uid = r.need("banedUserId", "参数错误");
		boolean kick = "2".equals(r.s("type"));
		if (kick) { viewers(room).remove(uid); r.s.set(true, "kick", g(room, "roomId"), "user", uid); }
		else r.s.set(on, "ban", g(room, "roomId"), "user", uid);
		// isUnbaned: the ban can still be lifted (the list then shows unbanedText as its button)
		r.s.add("bans", obj("roomId", g(room, "roomId"), "userId", uid, "type", kick ? "2" : "1", "isUnbaned", !kick, "unbanedText", kick ? "" : "解除禁言"));
	}
}

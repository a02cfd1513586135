// Stand-in for the app's backend: news, activities, the assistant, sign-in, tasks, rankings, the game and memorial cards.
package fansserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.*;

import static fansserver.Store.g;
import static fansserver.Store.obj;
import static fansserver.Store.str;

class Home {
	static void reg(Map<String, Api> m) {
		// 资讯
		m.put("NEWS/home.json", r -> {
			List<Object> news = newsList(r, r.s.col("news"));
			return obj("categoryList", r.s.col("newsCategories"), "bannerList", banner(r.s, "home"), "dynamicList", dynamics(r).subList(0, Math.min(5, dynamics(r).size())),
					"newsList", news.subList(0, Math.min(20, news.size())));
		});
		m.put("NEWS/getnews.json", r -> {
			String cat = r.s("categoryId"), show = r.s("showType");
			List<JSONObject> l = r.s.where("news", n -> (cat.isEmpty() || cat.equals("0") || cat.equals(g(n, "categoryId")))
					&& (!show.equals("2") || !g(n, "videoPoster").isEmpty()));
			return r.page(newsList(r, l));
		});
		m.put("NEWS/getNewsDetail.json", r -> {
			JSONObject n = r.s.get("news", r.s("newsId"));
			if (n == null) throw new Fail("资讯不存在");
			List<Object> rv = new ArrayList<>();
			for (JSONObject o : r.s.where("reviews", x -> "news".equals(g(x, "mode")) && g(n, "id").equals(g(x, "mainId")) && "1".equals(g(x, "status"))))
				rv.add(0, Posts.review(r, o, true));
			List<Object> hot = new ArrayList<>(rv);
			hot.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("dingCount")));
			return obj("news", news(r, n), "reviewList", obj("reviewInfo", rv.subList(0, Math.min(20, rv.size())), "roleList", new JSONArray()),
					"hotReviewList", obj("reviewInfo", hot.subList(0, Math.min(3, hot.size())), "roleList", new JSONArray()));
		});
		m.put("NEWS/getMediaGroup.json", r -> r.page(newsList(r, r.s.where("news", n -> !g(n, "mediaId").isEmpty()))));
		m.put("NEWS/getMediaDetail.json", r -> {
			JSONObject g = r.s.get("mediaGroups", r.s("mediaId"));
			if (g == null) throw new Fail("图集不存在");
			JSONObject t = r.s.get("topics", g(g, "topicId"));
			return obj("mediaList", r.page(photos(r, g)), "topicInfo", t == null ? null : Posts.topic(r, t));
		});
		m.put("NEWS/getDynamic.json", r -> r.page(dynamics(r)));
		// 首页入口红点: something new in the last 3 days (work = albums, party = activities, activity = the calendar)
		m.put("NEWS/getHomeHotPoint.json", r -> {
			long since = System.currentTimeMillis() - 3 * 86400000L;
			java.util.function.BiPredicate<String, java.util.function.Predicate<JSONObject>> any = (c, p) -> !r.s.where(c, x -> Posts.time(g(x, "addTime")) > since && p.test(x)).isEmpty();
			return obj("vaeAlbum", any.test("albums", x -> true), "videoNews", any.test("news", x -> !g(x, "videoPoster").isEmpty()),
					"mediaGroup", any.test("news", x -> !g(x, "mediaId").isEmpty()), "party", any.test("activities", x -> !g(x, "kind").equals("route")),
					"activity", any.test("activities", x -> g(x, "kind").equals("route")));
		});
		m.put("FAVORITE/getFavNews.json", r -> {
			List<JSONObject> l = new ArrayList<>();
			for (String id : r.s.mine("fav", r.myId(), "1")) { JSONObject n = r.s.get("news", id); if (n != null) l.add(n); }
			return r.page(newsList(r, l));
		});
		// 活动 / 行程
		m.put("NEWS/getPartyList.json", r -> obj("bannerList", banner(r.s, "activity"), "activityInfo", acts(r, a -> !g(a, "kind").equals("route") && !over(a))));
		m.put("NEWS/getPartyPageList.json", r -> {
			String k = r.s("keyword");
			return r.page(acts(r, a -> !g(a, "kind").equals("route") && g(a, "title").contains(k)));
		});
		m.put("NEWS/getCalendarList.json", r -> obj("bannerList", banner(r.s, "route"), "activityInfo", r.page(acts(r, a -> g(a, "kind").equals("route")))));
		m.put("SEARCH/activity.json", r -> obj("list", r.page(acts(r, a -> g(a, "title").contains(r.s("query")))), "tips", ""));
		m.put("NEWS/getActivityDetail.json", r -> activity(r, act(r)));
		m.put("NEWS/postActivityJoin.json", r -> {
			JSONObject a = act(r), me = r.me();
			String id = g(a, "id"), uid = g(me, "userId");
			if (!"1".equals(g(a, "openJoin")) || !phase(a).equals("0")) throw new Fail("报名已结束");
			if (r.s.has("join", uid, "activity", id)) throw new Fail("你已报名");
			if (a.getIntValue("joinMax") > 0 && r.s.count("join", "activity", id) >= a.getIntValue("joinMax")) throw new Fail("报名人数已满");
			r.s.set(true, "join", uid, "activity", id);
			r.s.add("joins", obj("activityId", id, "userId", uid, "userName", r.s("userName"), "telephone", r.s("telephone")));
			return null;
		});
		m.put("NEWS/postActivitySign.json", r -> {
			JSONObject a = act(r), me = r.me();
			if (!"1".equals(g(a, "openSign")) || !phase(a).equals("1")) throw new Fail("不在签到时间内");
			if (!r.s.set(true, "actsign", g(me, "userId"), "activity", g(a, "id"))) throw new Fail("你已签到");
			r.s.add("actsigns", obj("activityId", g(a, "id"), "userId", g(me, "userId")));
			Users.addExp(me, 10);
			me.put("score", str(me.getIntValue("score") + 10));
			return obj("addExp", "10", "addRqScore", "10", "addScore", "10");
		});
		m.put("NEWS/getActivityJoin.json", r -> obj("info", joined(r, "join", "joins")));
		m.put("NEWS/getActivitySign.json", r -> obj("info", joined(r, "actsign", "actsigns")));
		m.put("NEWS/postActivityPhoto.json", r -> {
			JSONObject me = r.me(), a = act(r);
			r.s.add("activityPhotos", obj("activityId", g(a, "id"), "userId", g(me, "userId"), "pic", r.need("pic", "请选择图片"), "name", r.s("name")));
			return null;
		});
		m.put("NEWS/getActivityPhotoPage.json", r -> {
			List<Object> l = new ArrayList<>();
			for (JSONObject p : r.s.where("activityPhotos", "activityId", r.s("activityId"))) {
				JSONObject u = Users.info(r.s, r.s.user(g(p, "userId")), r.uid());
				l.add(0, obj("id", g(p, "id"), "activityId", g(p, "activityId"), "userId", g(p, "userId"), "addTime", g(p, "addTime"),
						"addTimeDesc", Posts.ago(g(p, "addTime")), "userInfo", u, "addUserInfo", u, "name", g(p, "name"), "pic", g(p, "pic"),
						"dingCount", str(r.s.count("digg", "activityPhoto", g(p, "id"))), "userDingFlag", r.s.has("digg", r.uid(), "activityPhoto", g(p, "id")),
						"favoriteFlag", "0", "mode", "1"));
			}
			if ("1".equals(r.s("sort"))) l.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("dingCount")));
			return r.page(l);
		});
		m.put("FAVORITE/getFavActivity.json", r -> favActs(r, "2"));
		m.put("FAVORITE/getFavParty.json", r -> favActs(r, "3"));
		m.put("USER_HOME/userActivity.json", r -> {
			List<Object> l = new ArrayList<>();
			for (String id : r.s.mine("join", r.s("userId"), "activity")) { JSONObject a = r.s.get("activities", id); if (a != null) l.add(activity(r, a)); }
			return r.page(l);
		});
		// 小助手
		Api status = r -> assistant(r);
		m.put("ASSISTANT/status.json", status);
		m.put("ASSISTANT/qqcount.json", status);
		m.put("ASSISTANT/welcome.json", r -> r.s.seed.getJSONObject("assistant").getJSONObject("welcome"));
		m.put("ASSISTANT/qq.json", r -> {
			JSONObject st = assistant(r);
			if (st.getIntValue("qqCount2") <= 0) throw new Fail("发送悄悄话次数已经用完");
			r.s.add("whispers", obj("userId", r.myId(), "content", r.need("content", "请输入内容"), "day", Store.today()));
			return obj("chatType", "2", "content", "悄悄话已送达", "answerList", new JSONArray(), "chatCount2", g(st, "chatCount2"));
		});
		m.put("ASSISTANT/chat.json", r -> {
			JSONArray chats = r.s.seed.getJSONObject("assistant").getJSONArray("chats");
			// a new chat starts at the first line; a sent answer is answered with the line its point names
			JSONObject c = chats.getJSONObject(0);
			for (int i = 0; i < chats.size(); i++) if (g(chats.getJSONObject(i), "chatId").equals(r.s("answerId"))) c = chats.getJSONObject(i);
			JSONObject me = r.me();
			// only a start (no answerId) counts against the day's chats
			if (r.s("answerId").isEmpty()) {
				if (assistant(r).getIntValue("chatCount2") <= 0) throw new Fail("聊天次数已经用完");
				r.s.add("chatLog", obj("userId", g(me, "userId"), "day", Store.today()));
			}
			JSONObject v = Store.copy(c);
			v.put("chatCount2", str(assistant(r).getIntValue("chatCount2")));
			return v;
		});
		// 签到
		m.put("USER_HOME/getRecord.json", r -> {
			JSONObject me = r.me();
			int tasks = 0, done = 0, claim = 0;
			for (JSONObject t : r.s.col("tasks")) {
				tasks++;
				if (taskDone(r, me, t)) done++;
				if (taskDone(r, me, t) && !r.s.has("task", g(me, "userId"), Store.today(), g(t, "taskKey"))) claim++;
			}
			return obj("signRecord", obj("signToday", signs(me).contains(Store.today()), "totalCount", g(me, "signCountAll"), "continuity", g(me, "signCount")),
					"bannerInfo", banner(r.s, "found"), "taskProress", obj("hotPoint", str(claim), "rate", tasks == 0 ? "0" : str(done * 100 / tasks)));
		});
		m.put("USER_HOME/getRecordByMonth.json", r -> {
			JSONObject me = r.me();
			sign(r, me, Store.today());
			List<String> days = signs(me);
			int rank = r.s.where("users", u -> signs(u).contains(Store.today()) && g(u, "_signAt").compareTo(g(me, "_signAt")) <= 0).size();
			JSONArray months = new JSONArray();
			LocalDate now = LocalDate.now();
			for (int k = 0; k <= 3; k++) {
				LocalDate first = now.minusMonths(k).withDayOfMonth(1);
				JSONArray data = new JSONArray();
				for (LocalDate d = first; d.getMonthValue() == first.getMonthValue(); d = d.plusDays(1)) {
					boolean signed = days.contains(d.toString());
					data.add(obj("showDay", str(d.getDayOfMonth()), "whatDay", d.getDayOfWeek().getValue() % 7 + 1, "today", d.equals(now),
							"signTime", d.toString().replace("-", ""), "fillSign", !signed && d.isBefore(now),
							"continuity", signed ? 1 : 0, "needSignCardCount", 1, "showColor", signed ? "FF7A5A" : ""));
				}
				months.add(obj("monthShow", first.toString().substring(0, 7), "data", data));
			}
			return obj("today", obj("totalCount", g(me, "signCountAll"), "continuity", g(me, "signCount"), "rank", str(rank)),
					"item", obj("count", str(items(me).getIntValue("sign_card")), "userNowYuban", g(me, "yuban"), "propsDetail", r.s.one("props", "propsKey", "sign_card")),
					"signDate", obj("today", Store.today()), "monthData", months);
		});
		m.put("USER_HOME/fillRecordByDay.json", r -> {
			JSONObject me = r.me();
			String day = r.s("yearMonthDay");
			if (day.length() == 8) day = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
			if (signs(me).contains(day) || day.compareTo(Store.today()) >= 0) throw new Fail("该日期无需补签");
			take(me, "sign_card", 1, "补签卡不足");
			sign(r, me, day);
			me.computeIfAbsent("_fills", k -> new JSONArray());
			me.getJSONArray("_fills").add(day);
			return null;
		});
		m.put("USER_HOME/signRecordHistory.json", r -> {
			JSONObject me = r.me(), out = new JSONObject(true);
			List<String> days = me.containsKey("_fills") ? me.getJSONArray("_fills").toJavaList(String.class) : new ArrayList<>();
			Collections.sort(days, Collections.reverseOrder());
			for (String d : days) {
				JSONArray l = (JSONArray) out.computeIfAbsent(d.substring(0, 7), k -> new JSONArray());
				l.add(obj("yearMonth", d.substring(0, 7), "initialLetter", d.substring(0, 4) + "." + d.substring(5, 7) + "月", "day", d.substring(5),
						"count", "1", "creatTime", d));
			}
			return out;
		});
		m.put("GAME/buyItemBQ.json", r -> { buy(r, "sign_card"); return null; });
		m.put("GAME/buyItemCC.json", r -> { buy(r, "name_card"); return null; });
		// 任务
		m.put("GAME/getTaskList.json", r -> {
			JSONObject me = r.me();
			JSONArray list = new JSONArray();
			for (JSONObject t : r.s.col("tasks")) list.add(task(r, me, t));
			// the boxes: their own tasks, done when half and when all of the day's tasks are done
			return obj("taskList", list, "progressTask", obj("half", task(r, me, r.s.one("taskBoxes", "kind", "half")), "full", task(r, me, r.s.one("taskBoxes", "kind", "full"))));
		});
		m.put("GAME/completeTask.json", r -> {
			JSONObject me = r.me(), t = r.s.one("tasks", "taskKey", r.s("taskKey")), invite = r.s.one("inviteTasks", "taskKey", r.s("taskKey"));
			if (t == null) t = r.s.one("taskBoxes", "taskKey", r.s("taskKey"));
			if (invite != null) { // 邀请任务：邀请的人数够了，领一次
				if (r.s.where("users", "_invitedBy", g(me, "userId")).size() < invite.getIntValue("targetCount")) throw new Fail("任务尚未完成");
				if (!r.s.set(true, "inviteReward", g(me, "userId"), "task", g(invite, "taskKey"))) throw new Fail("奖励已领取");
				t = invite;
			} else {
				if (t == null) throw new Fail("任务不存在");
				if (!taskDone(r, me, t)) throw new Fail("任务尚未完成");
				if (!r.s.set(true, "task", g(me, "userId"), Store.today(), g(t, "taskKey"))) throw new Fail("奖励已领取");
			}
			JSONArray v = new JSONArray();
			for (String k : VALUES) if (t.getIntValue(k + "Reward") > 0) v.add(add(me, k, t.getIntValue(k + "Reward")));
			anim(r, 3, g(t, "name"), "", false, v);
			return null;
		});
		// 排行
		for (String k : new String[]{"getRankRq", "getRankLevel", "getRankSign", "getRankVbi", "getRankCost", "getRankYubanCost", "getRankLiveGift",
				"getArticleRankCost", "getArticleRankForCost"}) m.put("RANK/" + k + ".json", r -> rank(r, k));
		m.put("RANK/getRankHomePage.json", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject t : r.s.col("rankTypes")) {
				JSONObject res = rank(r, g(t, "key"));
				a.add(obj("type", g(t, "type"), "name", g(t, "name"), "list", res.getJSONArray("rankList").subList(0, Math.min(3, res.getJSONArray("rankList").size()))));
			}
			return a;
		});
		// 游戏
		m.put("GAME/getInfo.json", r -> {
			JSONObject me = r.me();
			JSONArray owned = new JSONArray();
			items(me).forEach((k, v) -> { JSONObject p = r.s.one("props", "propsKey", k); if (p != null && ((Number) v).intValue() > 0) owned.add(obj("propsKey", k, "count", str(v), "propsDetail", p)); });
			List<Object> prizes = new ArrayList<>();
			for (JSONObject p : r.s.where("prizeRecords", x -> g(x, "userId").equals(g(me, "userId")) && "1".equals(g(x, "real"))))
				prizes.add(0, obj("recordId", g(p, "id"), "count", "1", "isBig", g(p, "big"), "rewardStatus", g(p, "rewardStatus"), "addTime", g(p, "addTime"),
						"propsDetail", obj("name", g(p, "name"), "icon", g(p, "pic")), "logisticsUrl", ""));
			return obj("canGetYuBanCount", str(me.getIntValue("_earned")), "gameCoin", obj("score", g(me, "score"), "yuban", g(me, "yuban"), "vbi", g(me, "vbi")),
					"gameItem", owned, "gamePrizes", r.page(prizes), "serverTime", str(System.currentTimeMillis() / 1000));
		});
		m.put("GAME/saleItemToSys.json", r -> {
			JSONObject me = r.me(), p = r.s.one("props", "propsKey", r.s("propsKey"));
			if (p == null) throw new Fail("道具不存在");
			int n = Math.max(1, r.i("count", 1));
			take(me, g(p, "propsKey"), n, "道具数量不足");
			add(me, "vbi", n * p.getIntValue("salePriceVbi"));
			return null;
		});
		m.put("GAME/getPrizeInfo.json", r -> obj("prizeInfo", prizeInfo(r), "prizeBanner", r.s.col("prizes"), "bigBonusHistory", bigHistory(r)));
		m.put("GAME/getPrizeInfoNow.json", r -> prizeInfo(r));
		m.put("GAME/getBigPrizeHis.json", r -> bigHistory(r));
		// 抽奖: the day's first draw is free, then each costs drawCost 松子; a prize is a real item, a prop, values (score, vbi …) or nothing
		m.put("GAME/doPrize.json", r -> {
			JSONObject me = r.me(), info = prizeInfo(r);
			if (info.getIntValue("type") == 2) {
				if (me.getIntValue("vbi") < info.getIntValue("vBiCost")) throw new Fail("松子不足");
				add(me, "vbi", -info.getIntValue("vBiCost"));
			}
			r.s.set(true, "draw", g(me, "userId"), "day", Store.today());
			List<JSONObject> prizes = r.s.col("prizes");
			JSONObject p = prizes.get(new Random().nextInt(prizes.size()));
			JSONObject rec = r.s.add("prizeRecords", obj("userId", g(me, "userId"), "name", g(p, "name"), "pic", g(p, "pic"),
					"big", g(p, "big"), "real", g(p, "real"), "rewardStatus", "0"));
			JSONArray v = new JSONArray();
			for (String k : VALUES) if (p.getIntValue(k) != 0) v.add(add(me, k, p.getIntValue(k)));
			if (!g(p, "propsKey").isEmpty()) give(r, me, g(p, "propsKey"), 1);
			anim(r, "1".equals(g(p, "real")) ? 1 : !g(p, "propsKey").isEmpty() ? 2 : v.isEmpty() ? 0 : 3, g(p, "name"), g(p, "pic"), "1".equals(g(p, "big")), v);
			return rec;
		});
		m.put("GAME/openBaoXiang.json", r -> {
			JSONObject me = r.me(), box = r.s.one("props", "propsKey", r.need("propsKey", "参数错误"));
			if (box != null && me.getIntValue("yuban") < box.getIntValue("openYubanCost")) throw new Fail("松果不足");
			take(me, r.s("propsKey"), 1, "宝箱数量不足");
			if (box != null) add(me, "yuban", -box.getIntValue("openYubanCost"));
			List<JSONObject> cards = r.s.where("props", "type", "card");
			JSONObject c = cards.get(new Random().nextInt(cards.size()));
			give(r, me, g(c, "propsKey"), 1);
			anim(r, 6, g(c, "name"), g(c, "icon"), false, new JSONArray());
			return c;
		});
		m.put("GAME/acceptThePrize.json", r -> {
			JSONObject rec = prize(r);
			rec.put("rewardStatus", "1");
			for (String k : new String[]{"userName", "phone", "province", "city", "address"}) rec.put(k, r.s(k));
			return null;
		});
		m.put("GAME/comfirmRealItem.json", r -> { prize(r).put("rewardStatus", "3"); return null; });
		m.put("GAME/earnedYubanHome.json", r -> {
			JSONObject me = r.me();
			return obj("earnedYubanInfo", obj("earnedYuban", g(me, "yuban"), "canGetYuBanCount", str(me.getIntValue("_earned")), "commission", "0",
					"getEarnedYuban", str(me.getIntValue("_earnedTotal"))), "history", r.s.where("yubanHistory", "userId", g(me, "userId")));
		});
		m.put("GAME/getYuban.json", r -> {
			JSONObject me = r.me();
			int n = me.getIntValue("_earned");
			if (n <= 0) throw new Fail("暂无可领取的松果");
			me.put("yuban", str(me.getIntValue("yuban") + n));
			me.put("_earned", 0);
			me.put("_earnedTotal", me.getIntValue("_earnedTotal") + n);
			r.s.add("yubanHistory", obj("userId", g(me, "userId"), "yuban", str(n), "typeDesc", "领取收益"));
			return null;
		});
		cards(m);
		m.put("app/lightstick/getInfo.json", r -> r.s.col("lightsticks"));
		m.put("app/element/find/all.json", r -> {
			JSONObject o = new JSONObject(true);
			for (JSONObject e : r.s.col("tabIcons")) o.put(g(e, "key"), e);
			return o;
		});
		m.put("MUSIC/albumList.json", r -> r.page(r.s.col("albums")));
		m.put("app/bubble/record/work", r -> {
			r.s.add("bubbleRecords", obj("userId", r.myId(), "recordId", r.s("recordId")));
			return null;
		});
	}

	// ---- news ----
	static JSONObject news(Req r, JSONObject n) {
		JSONObject v = Store.copy(n);
		String id = g(n, "id");
		v.put("dingCount", str(r.s.count("digg", "news", id)));
		v.put("reviewCount", str(Posts.reviews(r.s, "news", id)));
		v.put("userDingFlag", r.s.has("digg", r.uid(), "news", id));
		v.put("favoriteFlag", r.s.has("fav", r.uid(), "1", id));
		v.put("pushTimeDesc", Posts.ago(g(n, "addTime")));
		v.put("categoryInfo", r.s.get("newsCategories", g(n, "categoryId")));
		v.put("isVideo", !g(n, "videoPoster").isEmpty());
		if (!g(n, "sourceUrl").isEmpty())
			v.put("content", g(n, "content") + "<video controls style=\"width:100%\" src=\"" + r.base + g(n, "sourceUrl") + "\" poster=\"" + r.base + g(n, "videoPoster") + "\"></video>");
		JSONObject g = r.s.get("mediaGroups", g(n, "mediaId"));
		if (g != null) v.put("num", str(g.getJSONArray("photos").size()));
		return v;
	}

	static List<Object> newsList(Req r, List<JSONObject> l) {
		List<Object> o = new ArrayList<>();
		for (JSONObject n : l) o.add(0, news(r, n));
		return o;
	}

	/** A photo set's pictures; each is liked and commented on as news under its own id. */
	static List<Object> photos(Req r, JSONObject g) {
		List<Object> l = new ArrayList<>();
		for (Object p : g.getJSONArray("photos")) {
			String id = g(g, "id") + "_" + l.size();
			l.add(obj("id", id, "mediaId", g(g, "id"), "title", g(g, "title"), "poster", p, "canReview", true, "dingCount", str(r.s.count("digg", "news", id)),
					"userDingFlag", r.s.has("digg", r.uid(), "news", id), "reviewCount", str(Posts.reviews(r.s, "news", id))));
		}
		return l;
	}

	static JSONObject banner(Store s, String place) {
		JSONArray a = new JSONArray();
		for (JSONObject b : s.where("banners", "place", place)) a.add(b);
		return obj("bannerInfo", a, "pointInfo", a.isEmpty() ? null : obj("picUrl", a.getJSONObject(0).getString("picUrl")));
	}

	/** The star's own activity: what the accounts marked star posted, liked and commented, newest first. */
	static List<Object> dynamics(Req r) {
		List<Object> l = new ArrayList<>();
		for (JSONObject u : r.s.where("users", "star", "1")) {
			String uid = g(u, "userId");
			for (JSONObject a : Posts.visible(r, r.s.where("articles", "addUserId", uid)))
				l.add(obj("imgType", "1", "targetType", "4", "time", g(a, "addTime"), "title", g(u, "name") + "发表了帖子",
						"info", obj("articleInfo", Posts.view(r, a, false), "userInfo", Users.info(r.s, u, r.uid()))));
			for (JSONObject rv : r.s.where("reviews", o -> uid.equals(g(o, "userId")) && "1".equals(g(o, "status"))))
				l.add(obj("imgType", "3", "targetType", Posts.TYPE.getOrDefault(g(rv, "mode"), Posts.NONE)[0], "time", g(rv, "addTime"), "title", g(u, "name") + "发表了评论",
						"info", Posts.withTarget(r, obj("reviewInfo", Posts.review(r, rv, true), "userInfo", Users.info(r.s, u, r.uid())), rv)));
		}
		l.sort(Comparator.comparing(o -> ((JSONObject) o).getString("time"), Comparator.reverseOrder()));
		return l;
	}

	// ---- activities ----
	static JSONObject act(Req r) {
		JSONObject a = r.s.get("activities", r.s("activityId"));
		if (a == null) throw new Fail("活动不存在");
		return a;
	}

	static String phase(JSONObject a) { return over(a) ? "2" : Posts.time(g(a, "startTime") + ":00") > System.currentTimeMillis() ? "0" : "1"; }

	static boolean over(JSONObject a) { return Posts.time(g(a, "endTime") + (g(a, "endTime").length() == 16 ? ":00" : "")) < System.currentTimeMillis(); }

	static List<Object> acts(Req r, java.util.function.Predicate<JSONObject> p) {
		List<Object> l = new ArrayList<>();
		for (JSONObject a : r.s.col("activities")) if (p.test(a)) l.add(0, activity(r, a));
		return l;
	}

	static Object favActs(Req r, String type) {
		List<Object> l = new ArrayList<>();
		for (String id : r.s.mine("fav", r.myId(), type)) { JSONObject a = r.s.get("activities", id); if (a != null) l.add(activity(r, a)); }
		return r.page(l);
	}

	/** The users who signed up (join) or checked in (actsign), each with when it was done. */
	static List<Object> joined(Req r, String kind, String col) {
		List<Object> l = Users.people(r, r.page(r.s.who(kind, "activity", r.s("activityId"))));
		for (Object o : l)
			for (JSONObject j : r.s.where(col, x -> g(x, "activityId").equals(r.s("activityId")) && g(x, "userId").equals(g((JSONObject) o, "userId"))))
				((JSONObject) o).put("addTimeDesc", Posts.ago(g(j, "addTime")));
		return l;
	}

	static JSONObject activity(Req r, JSONObject a) {
		JSONObject v = Store.copy(a);
		String id = g(a, "id"), me = r.uid();
		v.put("startTimeStamp", str(Posts.time(g(a, "startTime") + ":00") / 1000));
		v.put("endTimeStamp", str(Posts.time(g(a, "endTime") + ":00") / 1000));
		// 0 before the start, 1 under way, 2 over: sign-up runs until the start, check-in while it is under way
		String phase = phase(a);
		v.put("inCaseTime", phase);
		v.put("inUiTime", phase);
		v.put("inJoinTime", phase.equals("0") ? "1" : "2");
		v.put("inSignTime", phase);
		v.put("chopHtmlContent", g(a, "content").replaceAll("<[^>]*>", ""));
		v.put("dingCount", str(r.s.count("digg", "activity", id) + r.s.count("digg", "party", id)));
		v.put("reviewCount", str(Posts.reviews(r.s, "activity", id) + Posts.reviews(r.s, "party", id)));
		v.put("userDingFlag", r.s.has("digg", me, "activity", id) || r.s.has("digg", me, "party", id));
		v.put("favoriteFlag", r.s.has("fav", me, "2", id) || r.s.has("fav", me, "3", id));
		v.put("canReview", true);
		v.put("signFlag", r.s.has("actsign", me, "activity", id));
		List<String> joined = r.s.who("join", "activity", id), signed = r.s.who("actsign", "activity", id);
		v.put("joinUser", obj("count", str(joined.size()), "info", Users.people(r, joined.subList(0, Math.min(10, joined.size()))),
				"userJoinFlag", joined.contains(me), "userSignFlag", signed.contains(me)));
		v.put("signUser", obj("count", str(signed.size()), "info", Users.people(r, signed.subList(0, Math.min(10, signed.size()))),
				"userJoinFlag", joined.contains(me), "userSignFlag", signed.contains(me)));
		JSONObject t = r.s.get("topics", g(a, "topicId"));
		if (t != null) v.put("topicInfo", Posts.topic(r, t));
		JSONObject mg = r.s.get("mediaGroups", g(a, "mediaGroupId"));
		if (mg != null) v.put("mediaGroupInfo", obj("mediaList", photos(r, mg)));
		v.put("leaderList", new JSONArray());
		v.put("groupInfo", r.s.where("groups", "activityId", id));
		return v;
	}

	// ---- assistant ----
	static JSONObject assistant(Req r) {
		JSONObject st = Store.copy(r.s.seed.getJSONObject("assistant").getJSONObject("status"));
		String uid = r.uid(), day = Store.today();
		int chats = r.s.where("chatLog", o -> g(o, "userId").equals(uid) && g(o, "day").equals(day)).size();
		int qq = r.s.where("whispers", o -> g(o, "userId").equals(uid) && g(o, "day").equals(day)).size();
		st.put("chatCount2", str(Math.max(0, st.getIntValue("chatCount") - chats)));
		st.put("qqCount2", str(Math.max(0, st.getIntValue("qqCount") - qq)));
		return st;
	}

	// ---- sign-in ----
	static List<String> signs(JSONObject u) {
		JSONArray a = u.getJSONArray("_signs");
		if (a == null) u.put("_signs", a = new JSONArray());
		return a.toJavaList(String.class);
	}

	static void sign(Req r, JSONObject u, String day) {
		List<String> d = signs(u);
		if (d.contains(day)) return;
		u.getJSONArray("_signs").add(day);
		if (day.equals(Store.today())) u.put("_signAt", Store.now());
		d.add(day);
		int run = 0;
		for (LocalDate x = LocalDate.now(); d.contains(x.toString()) || x.equals(LocalDate.now()) && d.contains(x.minusDays(1).toString()); x = x.minusDays(1))
			if (d.contains(x.toString())) run++;
		u.put("signCount", str(run));
		u.put("signCountAll", str(u.getIntValue("signCountAll") + 1));
		Users.addExp(u, 5);
		u.put("score", str(u.getIntValue("score") + 5));
		u.put("_earned", u.getIntValue("_earned") + 1);
		r.tips = "[\"签到成功，经验+5\"]";
	}

	static JSONObject items(JSONObject u) {
		JSONObject i = u.getJSONObject("_items");
		if (i == null) u.put("_items", i = new JSONObject());
		return i;
	}

	/** Also keeps when the user first got each item (_got), which a card shows as 首集于. */
	static void give(JSONObject u, String key, int n) {
		items(u).put(key, items(u).getIntValue(key) + n);
		if (n <= 0) return;
		if (u.getJSONObject("_got") == null) u.put("_got", new JSONObject());
		u.getJSONObject("_got").putIfAbsent(key, Store.now());
	}

	/** Also keeps when the user first held each set whole (_whole), which its rank, 耗时 and 集齐 time follow. */
	static void give(Req r, JSONObject u, String key, int n) {
		boolean back = n > 0 && items(u).getIntValue(key) <= 0;
		give(u, key, n);
		for (JSONObject set : r.s.col("cardSets"))
			if (back && set.getJSONArray("cards").contains(key) && have(u, set) == set.getJSONArray("cards").size()) {
				if (u.getJSONObject("_whole") == null) u.put("_whole", new JSONObject());
				u.getJSONObject("_whole").putIfAbsent(g(set, "memorialCardKey"), Store.now());
			}
	}

	static void take(JSONObject u, String key, int n, String msg) {
		if (items(u).getIntValue(key) < n) throw new Fail(msg);
		give(u, key, -n);
	}

	static void buy(Req r, String key) {
		JSONObject me = r.me();
		int price = r.s.one("props", "propsKey", key).getIntValue("yubanCost");
		int n = Math.max(1, r.i("count", 1));
		if (me.getIntValue("yuban") < n * price) throw new Fail("松果不足");
		me.put("yuban", str(me.getIntValue("yuban") - n * price));
		give(me, key, n);
	}

	// ---- tasks ----
	/** A task is done when today's count of its kind (sign, post, review, ding, follow; a box: tasks done) reaches its target. */
	static boolean taskDone(Req r, JSONObject me, JSONObject t) { return progress(r, me, t) >= target(r, t); }

	/** A box's target: half (rounded up) or all of the day's tasks. */
	static int target(Req r, JSONObject t) {
		int n = r.s.col("tasks").size();
		return "half".equals(g(t, "kind")) ? (n + 1) / 2 : "full".equals(g(t, "kind")) ? n : t.getIntValue("targetCount");
	}

	static int progress(Req r, JSONObject me, JSONObject t) {
		String uid = g(me, "userId"), day = Store.today();
		switch (g(t, "kind")) {
			case "sign": return signs(me).contains(day) ? 1 : 0;
			case "post": return r.s.where("articles", a -> uid.equals(g(a, "addUserId")) && g(a, "addTime").startsWith(day)).size();
			case "review": return r.s.where("reviews", a -> uid.equals(g(a, "userId")) && g(a, "addTime").startsWith(day)).size();
			case "follow": return r.s.mine("fav", uid, Users.FOLLOW).size();
			case "half": case "full": return r.s.where("tasks", o -> taskDone(r, me, o)).size();
			default: return 0;
		}
	}

	static JSONObject task(Req r, JSONObject me, JSONObject t) {
		JSONObject v = Store.copy(t);
		int n = target(r, t), p = Math.min(progress(r, me, t), n);
		boolean got = r.s.has("task", g(me, "userId"), Store.today(), g(t, "taskKey"));
		v.put("progress", obj("now", str(p), "max", str(n), "format", "number"));
		v.put("complete", p >= n);
		v.put("canReceive", p >= n && !got);
		v.put("receiveReward", str(got));
		return v;
	}

	// ---- rankings ----
	static JSONObject rank(Req r, String kind) {
		String field = kind.contains("Level") ? "expScore" : kind.contains("Sign") ? "signCountAll" : kind.contains("Vbi") ? "vbi" : kind.contains("Rq") ? "rqScore" : "_cost";
		List<JSONObject> users = new ArrayList<>(r.s.where("users", u -> !g(u, "name").isEmpty()));
		for (JSONObject u : users) {
			int cost = 0;
			for (JSONObject o : r.s.where("shang", "userId", g(u, "userId"))) cost += o.getIntValue("amount");
			u.put("_cost", cost);
		}
		users.sort(Comparator.comparingInt(u -> -u.getIntValue(field)));
		JSONArray list = new JSONArray();
		JSONObject mine = null;
		for (int i = 0; i < users.size(); i++) {
			JSONObject u = users.get(i), info = Users.info(r.s, u, r.uid());
			JSONObject b = obj("id", str(i + 1), "sort", str(i + 1), "userId", g(u, "userId"), "name", g(u, "name"),
					"avatar", g(u, "avatar"), "rqCount", g(u, "rqScore"), "signCount", g(u, "signCount"), "signCountAll", g(u, "signCountAll"),
					"level", g(info, "level"), "yuban", g(u, "yuban"), "vbi", g(u, "vbi"), "count", str(u.getIntValue(field)),
					"type", r.s("type"), "rkTime", Store.today(), "medal", info.get("medal"), "userInfo", info);
			if (i < 100) list.add(b);
			if (g(u, "userId").equals(r.uid())) (mine = info).put("sort", str(i < 1000 ? i + 1 : 0));
		}
		if (mine == null && r.user != null) (mine = Users.info(r.s, r.user, r.uid())).put("sort", "0");
		return obj("rankList", list, "userInfo", mine, "updateData", obj("intervalStr", "实时更新"));
	}

	// ---- game ----
	/** type 1: today's free draw, 2: a draw costs vBiCost 松子. */
	static JSONObject prizeInfo(Req r) {
		int cost = r.s.seed.getJSONObject("game").getIntValue("drawCost");
		boolean free = r.user != null && !r.s.has("draw", r.uid(), "day", Store.today());
		return obj("type", free ? 1 : 2, "vBiCost", cost, "userVbi", r.user == null ? 0 : r.user.getIntValue("vbi"),
				"msg", free ? "今天可以免费抽一次哦" : "每次抽奖消耗" + cost + "松子");
	}

	static final String[] VALUES = {"score", "rq", "exp", "vbi", "yuban"};

	/** Adds n of a value (score, rq, exp, vbi, yuban) to the user; answers the {key, val} the prize dialog lists. */
	static JSONObject add(JSONObject u, String k, int n) {
		String f = k.equals("exp") ? "expScore" : k.equals("rq") ? "rqScore" : k;
		u.put(f, str(u.getIntValue(f) + n));
		return obj("key", k, "val", str(n));
	}

	/** What was won, as SysAnimDeal shows it: type 1/2 item, 3 values, 6 card, other nothing. */
	static void anim(Req r, int type, String text, String pic, boolean big, List<?> value) {
		r.anim = obj("type", type, "text", text, "value", value, "props", new JSONArray(), "isBig", big);
		if (!pic.isEmpty()) ((JSONObject) r.anim).put("pic", pic);
	}

	static List<Object> bigHistory(Req r) {
		List<Object> l = new ArrayList<>();
		for (JSONObject p : r.s.where("prizeRecords", "big", "1"))
			l.add(0, obj("propsName", g(p, "name"), "addTime", g(p, "addTime"), "userInfo", Users.info(r.s, r.s.user(g(p, "userId")), r.uid())));
		return l;
	}

	static JSONObject prize(Req r) {
		JSONObject p = r.s.get("prizeRecords", r.s("recordId"));
		if (p == null || !g(p, "userId").equals(r.myId())) throw new Fail("奖品不存在");
		return p;
	}

	// ---- memorial cards: sets of cards (props of type card); users ask each other for cards ----
	static void cards(Map<String, Api> m) {
		m.put("MEMORIAL_CARD/getMCardSet.json", r -> cardSets(r, r.me()));
		m.put("MEMORIAL_CARD/getMCardSetOther.json", r -> cardSets(r, other(r)).get("cardSetList"));
		m.put("MEMORIAL_CARD/getCardList.json", r -> cardList(r, r.me()));
		m.put("MEMORIAL_CARD/getCardListOther.json", r -> cardList(r, other(r)));
		m.put("MEMORIAL_CARD/askCardforSomeOne.json", r -> {
			JSONObject to = other(r.s.user(r.s("targetUserId")));
			if (to == r.me() || r.s.one("props", "propsKey", r.s("propsKey")) == null) throw new Fail("参数错误");
			r.s.add("cardAsks", obj("userId", r.myId(), "targetUserId", g(to, "userId"), "propsKey", r.s("propsKey"), "content", r.s("content"), "status", "0", "askforTime", Store.now()));
			Social.notify(r.s, g(to, "userId"), "card", r.myId(), "向你求一张卡", "card", r.s("propsKey"));
			return null;
		});
		m.put("MEMORIAL_CARD/askCardListForMy.json", r -> asks(r, "1", "userId"));
		m.put("MEMORIAL_CARD/askCardMySend.json", r -> asks(r, "2", "senderId"));
		m.put("MEMORIAL_CARD/askCardListForTarget.json", r -> asks(r, "3", "targetUserId"));
		// 1 寄出 (target gives the card), 2 取卡 (asker takes it), 3 领取福利 (sender's reward), 4/5 delete from the sender's / asker's list
		for (int k = 1; k <= 5; k++) {
			int step = k;
			m.put("MEMORIAL_CARD/statusChange" + k + ".json", r -> {
				JSONObject a = r.s.get("cardAsks", r.s("id")), me = r.me();
				String who = step == 1 ? "targetUserId" : step == 2 || step == 5 ? "userId" : "senderId";
				if (a == null || !r.myId().equals(g(a, who)) || step <= 3 && a.getIntValue("status") != step - 1) throw new Fail("操作已失效");
				if (step == 1) { take(me, g(a, "propsKey"), 1, "你没有这张卡"); a.put("senderId", r.myId()); a.put("sendTime", Store.now()); }
				if (step == 2) give(r, me, g(a, "propsKey"), 1);
				if (step == 3) anim(r, 3, "寄卡福利", "", false, List.of(add(me, "yuban", 5)));
				if (step <= 3) a.put("status", str(step));
				else a.put(step == 4 ? "_hide2" : "_hide1", true);
				return null;
			});
		}
		m.put("MEMORIAL_CARD/giveCardToSys.json", r -> {
			JSONObject me = r.me(), p = r.s.one("props", "propsKey", r.s("propsKey"));
			if (items(me).getIntValue(g(p, "propsKey")) < 2) throw new Fail("至少保留一张");
			take(me, g(p, "propsKey"), 1, "你没有这张卡");
			add(me, "vbi", p.getIntValue("salePriceVbi"));
			return null;
		});
		Api bonus = r -> {
			JSONObject me = r.me(), set = set(r);
			boolean rank = r.path.contains("Rank");
			int pos = finishers(r, set).indexOf(me);
			if (pos < 0 || rank && pos >= set.getIntValue("rankBonusCount")) throw new Fail(rank ? "未进入奖励名次" : "尚未集齐");
			if (!r.s.set(true, "cardBonus", r.myId(), rank ? "rank" : "set", g(set, "memorialCardKey"))) throw new Fail("奖励已领取");
			anim(r, 3, g(set, "title") + (rank ? "排名奖励" : "集齐奖励"), g(set, "poster"), false, List.of(add(me, "yuban", set.getIntValue("bonusYuban"))));
			return null;
		};
		m.put("MEMORIAL_CARD/getMCardSetBonus.json", bonus);
		m.put("MEMORIAL_CARD/getMCardSetRankBonus.json", bonus);
		m.put("MEMORIAL_CARD/getMCardSetRank.json", r -> {
			JSONObject set = set(r);
			List<JSONObject> done = finishers(r, set);
			JSONArray l = new JSONArray();
			for (JSONObject u : done) l.add(obj("userId", g(u, "userId"), "userInfo", Users.info(r.s, u, r.uid()), "costTime", days(u, set)));
			int mine = done.indexOf(r.user);
			return obj("rankType", set.getIntValue("rankBonusCount") > 0 ? "2" : "1", "rankList", l, "myRank", obj("avatar", g(r.user, "avatar"), "myRank", mine < 0 ? "" : str(mine + 1), "rankCostTime", mine < 0 ? "" : days(r.user, set)));
		});
		m.put("MEMORIAL_CARD/getRankSortList.json", r -> {
			JSONObject set = set(r);
			List<JSONObject> done = finishers(r, set);
			int n = set.getIntValue("rankBonusCount");
			JSONArray users = new JSONArray();
			for (JSONObject u : done.subList(0, Math.min(n, done.size()))) users.add(Users.info(r.s, u, r.uid()));
			return List.of(obj("title", g(set, "title") + "前" + n + "名", "endSort", str(n), "userCount", str(n),
					"needMorePersonCount", str(Math.max(0, n - done.size())), "rewardUserList", users));
		});
	}

	static JSONObject other(JSONObject u) {
		if (u == null) throw new Fail("用户不存在");
		return u;
	}

	static JSONObject other(Req r) { return other(r.s.user(r.s("userId"))); }

	static JSONObject set(Req r) {
		JSONObject s = r.s.one("cardSets", "memorialCardKey", r.s("cardSetKey"));
		if (s == null) throw new Fail("卡片套装不存在");
		return s;
	}

	static int have(JSONObject u, JSONObject set) {
		int n = 0;
		for (Object k : set.getJSONArray("cards")) if (items(u).getIntValue(k.toString()) > 0) n++;
		return n;
	}

	/** The users who have held the whole set, in the order they finished it (first held all its cards): one short of a card he sent away since keeps his place. */
	static List<JSONObject> finishers(Req r, JSONObject set) {
		List<JSONObject> l = r.s.where("users", u -> !got(u, set)[1].isEmpty());
		l.sort(Comparator.comparing((JSONObject u) -> got(u, set)[1]));
		return l;
	}

	/** When the user got the first of the set's cards and first held them all ("" till the set is first whole); seeded holders, with no _whole, when they got the last. */
	static String[] got(JSONObject u, JSONObject set) {
		String[] t = {"", ""};
		String whole = g(u.getJSONObject("_whole"), g(set, "memorialCardKey"));
		if (whole.isEmpty() && have(u, set) < set.getJSONArray("cards").size()) return t;
		for (Object k : set.getJSONArray("cards")) {
			String at = g(u.getJSONObject("_got"), k.toString());
			if (t[0].isEmpty() || at.compareTo(t[0]) < 0) t[0] = at;
			if (at.compareTo(t[1]) > 0) t[1] = at;
		}
		if (!whole.isEmpty()) t[1] = whole;
		return t;
	}

	/** 耗时: the days from the first of the set's cards to when the user first held them all, rounded up. */
	static String days(JSONObject u, JSONObject set) { String[] t = got(u, set); return str((Posts.time(t[1]) - Posts.time(t[0]) + 86399999) / 86400000); }

	static JSONObject cardSet(Req r, JSONObject u, JSONObject set) {
		JSONObject v = Store.copy(set);
		int have = have(u, set), all = set.getJSONArray("cards").size();
		List<JSONObject> done = finishers(r, set);
		JSONArray who = new JSONArray();
		for (JSONObject w : done.subList(0, Math.min(5, done.size()))) who.add(obj("userInfo", Users.info(r.s, w, r.uid())));
		v.putAll(obj("howMuchUserHave", str(done.size()), "whoHave", who, "myCardSetData", obj("totalCardCount", str(all), "userHaveCount", str(have),
				"status", have == all ? "1" : "0", "canGetBonus", have < all || u != r.user ? "0" : !r.s.has("cardBonus", g(u, "userId"), "set", g(set, "memorialCardKey")) ? "2"
				: done.indexOf(u) < set.getIntValue("rankBonusCount") && !r.s.has("cardBonus", g(u, "userId"), "rank", g(set, "memorialCardKey")) ? "3" : "1", // 3: a first finisher's rank prize
				"bonusName", "排名奖励" + g(set, "bonusYuban") + "松果", "sort", str(done.indexOf(u) + 1), "costTime", days(u, set), "addTime", got(u, set)[1])));
		return v;
	}

	static JSONObject cardSets(Req r, JSONObject u) {
		JSONArray l = new JSONArray();
		for (JSONObject s : r.s.col("cardSets")) l.add(cardSet(r, u, s));
		int asked = r.s.where("cardAsks", a -> g(u, "userId").equals(g(a, "targetUserId")) && "0".equals(g(a, "status"))).size();
		int toTake = r.s.where("cardAsks", a -> g(u, "userId").equals(g(a, "userId")) && "1".equals(g(a, "status"))).size();
		return obj("hotPoint", obj("left", str(toTake), "right", str(asked)), "cardSetList", l);
	}

	static JSONObject cardList(Req r, JSONObject u) {
		JSONObject set = set(r);
		JSONArray l = new JSONArray();
		// the holder's count and spare copies (beyond one) that can be sold; others may ask the holder for a card they hold (1 = asked)
		for (Object k : set.getJSONArray("cards")) {
			JSONObject p = r.s.one("props", "propsKey", k.toString());
			int n = items(u).getIntValue(k.toString());
			String got = g(u.getJSONObject("_got"), k.toString()); // the holder is the place-th fan to have got it
			int place = n == 0 ? 0 : r.s.where("users", x -> { String t = g(x.getJSONObject("_got"), k.toString()); return !t.isEmpty() && t.compareTo(got) <= 0; }).size();
			boolean asked = !r.s.where("cardAsks", a -> r.uid().equals(g(a, "userId")) && g(u, "userId").equals(g(a, "targetUserId"))
					&& k.equals(g(a, "propsKey")) && "0".equals(g(a, "status"))).isEmpty();
			l.add(obj("id", g(p, "id"), "memorialCardKey", g(set, "memorialCardKey"), "propsKey", k, "itemDetail", p, "canBuyCount", str(Math.max(0, n - 1)),
					"askCardStatus", g(u, "userId").equals(r.uid()) ? "" : n == 0 ? "2" : asked ? "1" : "0",
					"myItem", n > 0 ? obj("count", str(n), "addTime", got, "fristInfo", obj("cardShow", "第" + place + "位集到", "shareShow", "第" + place + "位集到了这张卡")) : null, "userShowCount", str(n)));
		}
		return obj("mCardSet", cardSet(r, u, set), "cardList", l);
	}

	/** type 1: my asks (button 2 取卡, 3 已领取), 2: cards I sent (3 领取福利), 3: asks to me (1 寄一张). */
	static JSONObject asks(Req r, String type, String who) {
		String uid = r.myId();
		List<Object> l = new ArrayList<>();
		for (JSONObject a : r.s.where("cardAsks", a -> uid.equals(g(a, who)) && !a.getBooleanValue("_hide" + type))) {
			int st = a.getIntValue("status");
			String btn = type.equals("1") ? (st == 0 ? "0" : st == 1 ? "2" : "3") : type.equals("2") ? str(st + 1) : (st == 0 ? "1" : "0");
			JSONObject v = Store.copy(a);
			v.putAll(obj("buttonStatus", btn, "userInfo", Users.info(r.s, r.s.user(g(a, type.equals("1") ? "targetUserId" : "userId")), uid),
					"timeStr", Posts.ago(g(a, "addTime")), "canGetCardCount", str(items(r.user).getIntValue(g(a, "propsKey"))),
					"propsDetail", r.s.one("props", "propsKey", g(a, "propsKey")), "expireTime", str(Math.max(0, 86400 - (System.currentTimeMillis() - Posts.time(g(a, "askforTime"))) / 1000))));
			v.put("favoriteFlag", g(v.getJSONObject("userInfo"), "favoriteFlag"));
			l.add(0, v);
		}
		return obj("type", type, "totalCount", str(r.s.where("cardAsks", a -> uid.equals(g(a, "senderId"))).size()), "list", r.page(l)); // 共送出: the cards I sent
	}
}

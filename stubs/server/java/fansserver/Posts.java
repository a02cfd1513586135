// Stand-in for the app's backend: posts, votes, comments, likes, tips, topics, search and moderation.
package fansserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.*;

import static fansserver.Store.g;
import static fansserver.Store.obj;
import static fansserver.Store.str;

class Posts {
	static void reg(Map<String, Api> m) {
		m.put("ARTICLE/postNewArticle.json", r -> { publish(r, false); return null; });
		m.put("ARTICLE/postNewArticleVote.json", r -> { publish(r, true); return null; });
		m.put("ARTICLE/checkShowSquare.json", r -> r.user == null ? "0" : "1");
		m.put("ARTICLE/repostShowSquare.json", r -> { own(r, r.s("articleid")).put("isShowSquare", "1"); return null; });
		m.put("ARTICLE/getArticleDetail.json", r -> {
			JSONObject a = r.s.get("articles", r.s("articleId"));
			if (a == null || !visible(r, a)) throw new Fail("帖子不存在或已删除");
			a.put("viewCount", a.getIntValue("viewCount") + 1 + "");
			return view(r, a, true);
		});
		m.put("ARTICLE/postVote.json", r -> {
			JSONObject a = r.s.get("articles", r.s("articleId")), me = r.me();
			if (a == null || a.getJSONObject("vote") == null) throw new Fail("投票不存在");
			JSONObject vote = a.getJSONObject("vote");
			if (ended(vote)) throw new Fail("投票已结束");
			if (r.s.has("vote", g(me, "userId"), "article", g(a, "id"))) throw new Fail("你已投票");
			JSONArray keys = JSON.parseArray(r.s("selectId", "[]"));
			if (keys.isEmpty() || keys.size() > Math.max(1, vote.getIntValue("select"))) throw new Fail("请选择你要投票的选项");
			r.s.set(true, "vote", g(me, "userId"), "article", g(a, "id"));
			for (Object k : keys) r.s.set(true, "voteopt", g(me, "userId"), g(a, "id"), k.toString());
			return null;
		});
		m.put("ARTICLE/articleHomePage.json", r -> page(r, sorted(r, a -> g(a, "channelId").isEmpty() || "1".equals(g(a, "isShowSquare")), false), "home"));
		m.put("ARTICLE/articleHotPage.json", r -> page(r, sorted(r, a -> true, true), "hot"));
		m.put("ARTICLE/articleFavoritePage.json", r -> {
			List<String> follows = r.s.mine("fav", r.myId(), Users.FOLLOW);
			return page(r, sorted(r, a -> follows.contains(g(a, "addUserId")), false), "follow");
		});
		m.put("ARTICLE/articleRankPage.json", r -> {
			long since = System.currentTimeMillis() - ("2".equals(r.s("mode")) ? 7 : 1) * 86400000L;
			return r.page(views(r, sorted(r, a -> time(g(a, "addTime")) >= since, true)));
		});
		m.put("ARTICLE/articleChannlePage.json", r -> page(r, sorted(r, a -> g(a, "channelId").equals(r.s("channleId")) && (!"1".equals(r.s("hot")) || "1".equals(g(a, "hot"))), "1".equals(r.s("hot"))), null)); // hot=1: the 精华 tab, the posts 加精 marked
		m.put("ARTICLE/articleAreaPage.json", r -> page(r, sorted(r, a -> r.s("areaCode").equals(g(a, "cityCode")), "1".equals(r.s("hot"))), null));
		m.put("ARTICLE/getArticleSongPage.json", r -> page(r, sorted(r, a -> {
			JSONObject song = a.getJSONObject("songInfo");
			return song != null && r.s("songId").equals(g(song, "song_id"));
		}, false), null));
		m.put("SEARCH/article.json", r -> {
			String q = r.s("query"), t = r.s("articleType");
			return page(r, sorted(r, a -> (g(a, "title") + " " + g(a, "content")).contains(q) && (t.isEmpty() || t.equals(g(a, "type")))
					&& (r.s("channleId", r.s("channelId")).isEmpty() || r.s("channleId", r.s("channelId")).equals(g(a, "channelId"))), "4".equals(r.s("sort")) || "1".equals(r.s("hot"))), null);
		});
		m.put("USER_HOME/userArticle.json", r -> r.page(views(r, sorted(r, a -> g(a, "addUserId").equals(r.s("userId")), false))));
		m.put("FAVORITE/getFavArticle.json", r -> {
			List<JSONObject> l = new ArrayList<>();
			for (String id : r.s.mine("fav", r.myId(), "4")) { JSONObject a = r.s.get("articles", id); if (a != null && visible(r, a)) l.add(a); }
			return r.page(views(r, l));
		});
		m.put("HOT_POINT/getPointHomePage.json", r -> {
			if (r.user == null) return obj("hotArticlePoint", false, "circleArticlePoint", false);
			long hot = r.user.getLongValue("_seenHot"), follow = r.user.getLongValue("_seenFollow");
			List<String> follows = r.s.mine("fav", r.uid(), Users.FOLLOW);
			boolean h = false, c = false;
			for (JSONObject a : visible(r, r.s.col("articles"))) {
				long t = time(g(a, "addTime"));
				h |= t > hot && !g(a, "addUserId").equals(r.uid());
				c |= t > follow && follows.contains(g(a, "addUserId"));
			}
			return obj("hotArticlePoint", h, "circleArticlePoint", c);
		});
		// 评论
		m.put("REVIEW/postNewReview.json", r -> {
			JSONObject me = r.me();
			certified(me);
			String mode = r.s("mode", "article"), main = r.need("mainId", "参数错误"), reply = r.s("reviewId");
			if (target(r.s, mode, main) == null) throw new Fail("评论的内容不存在");
			JSONObject parent = reply.isEmpty() ? null : r.s.get("reviews", reply);
			String content = r.s("content");
			if (content.isEmpty() && r.s("pic").isEmpty() && r.s("voice").isEmpty()) throw new Fail("请输入评论内容");
			int floor = r.s.where("reviews", o -> g(o, "mode").equals(mode) && g(o, "mainId").equals(main)).size() + 1;
			JSONObject rv = r.s.add("reviews", obj("mode", mode, "mainId", main, "reviewId", parent == null ? "" : g(parent, "id"),
					"userId", g(me, "userId"), "content", content, "pic", r.s("pic"), "voice", r.s("voice"), "extendText", Store.json(r.s("extendText")) instanceof JSONObject ? Store.json(r.s("extendText")) : null,
					"hiddenCity", r.s("hiddenCity"), "sysAddress", r.s("sysAddress"), "floor", str(floor), "status", "1"));
			JSONObject t = target(r.s, mode, main);
			String owner = parent != null ? g(parent, "userId") : g(t, t.containsKey("addUserId") ? "addUserId" : "userId");
			if (owner != null) Social.notify(r.s, owner, "review", g(me, "userId"), content, mode, main, g(rv, "id"));
			Social.mentions(r.s, rv.get("extendText"), g(me, "userId"), mode, main, g(rv, "id"));
			Users.addExp(me, 2);
			return null;
		});
		m.put("REVIEW/getReview.json", r -> {
			String mode = r.s("mode"), main = r.s("mainId");
			List<JSONObject> all = r.s.where("reviews", o -> g(o, "mode").equals(mode) && g(o, "mainId").equals(main) && "1".equals(g(o, "status")));
			List<Object> asc = new ArrayList<>(), desc = new ArrayList<>(), hot = new ArrayList<>();
			for (JSONObject o : all) asc.add(review(r, o, true));
			desc.addAll(asc);
			Collections.reverse(desc);
			hot.addAll(desc);
			hot.sort(Comparator.comparingInt(o -> -((JSONObject) o).getIntValue("dingCount")));
			return obj("hotReivew", obj("reviewInfo", hot.subList(0, Math.min(3, hot.size())), "roleList", new JSONArray()),
					"reviewTimeDesc", obj("reviewInfo", r.page(desc), "roleList", new JSONArray()),
					"reviewTimeAsc", obj("reviewInfo", r.page(asc), "roleList", new JSONArray()));
		});
		m.put("REVIEW/getReviewDetail.json", r -> {
			JSONObject rv = r.s.get("reviews", r.s("reviewId"));
			if (rv == null || !"1".equals(g(rv, "status"))) throw new Fail("评论不存在或已删除");
			List<Object> replies = new ArrayList<>();
			for (JSONObject o : r.s.where("reviews", "reviewId", g(rv, "id"))) if ("1".equals(g(o, "status"))) replies.add(review(r, o, true));
			JSONObject info = obj("reviewInfo", review(r, rv, true), "repliedList", r.page(replies), "totalCount", str(replies.size()),
					"targetType", TYPE.getOrDefault(g(rv, "mode"), NONE)[0], "showCategory", TYPE.getOrDefault(g(rv, "mode"), NONE)[1], "imgType", "");
			withTarget(r, info, rv);
			return obj("reviewInfo", info, "roleList", JSON.toJSONString(reviewRoles(r, rv)));
		});
		m.put("REVIEW/getReviewRoleList.json", r -> {
			JSONObject rv = r.s.get("reviews", r.s("reviewId"));
			return rv == null ? new JSONArray() : reviewRoles(r, rv);
		});
		// 顶 / 赏
		m.put("DIGG/postNewDigg.json", r -> {
			String me = r.myId(), type = r.s("targetType"), id = r.need("targetId", "参数错误");
			if (!r.s.set(true, "digg", me, type, id)) throw new Fail("你已经顶过了");
			String owner = owner(r.s, type, id);
			if (owner != null) Social.notify(r.s, owner, "ding", me, "顶了你", type, id);
			return null;
		});
		m.put("DIGG/postNewPhotoDigg.json", r -> {
			if (!r.s.set(true, "digg", r.myId(), "activityPhoto", r.need("targetId", "参数错误"))) throw new Fail("你已经顶过了");
			return null;
		});
		m.put("ARTICLE/addShang.json", r -> {
			JSONObject me = r.me();
			// 喂松果: the balance is yuban (松果), as WeiDialog reads it
			int amount = r.i("amount", 0), yuban = me.getIntValue("yuban");
			if (amount <= 0) throw new Fail("请选择打赏数量");
			if (yuban < amount) throw new Fail("shang001", "没有足够的松果");
			String owner = owner(r.s, r.s("targetType"), r.s("targetId"));
			if (g(me, "userId").equals(owner)) throw new Fail("不能打赏自己");
			me.put("yuban", str(yuban - amount));
			JSONObject to = r.s.user(owner);
			if (to != null) to.put("yuban", str(to.getIntValue("yuban") + amount));
			r.s.add("shang", obj("userId", g(me, "userId"), "targetType", r.s("targetType"), "targetId", r.s("targetId"), "amount", str(amount)));
			if (owner != null) Social.notify(r.s, owner, "wei", g(me, "userId"), "喂了" + amount + "颗松果", r.s("targetType"), r.s("targetId"));
			return null;
		});
		m.put("ARTICLE/getShangByTargetId.json", r -> {
			List<Object> l = new ArrayList<>();
			for (JSONObject o : r.s.where("shang", x -> g(x, "targetId").equals(r.s("targetId"))))
				l.add(0, obj("id", g(o, "id"), "userId", g(o, "userId"), "amount", g(o, "amount"), "addTime", g(o, "addTime"),
						"addTimeDesc", ago(g(o, "addTime")), "userInfo", Users.info(r.s, r.s.user(g(o, "userId")), r.uid()),
						"favoriteFlag", r.user == null ? "0" : Users.flag(r.s, r.uid(), g(o, "userId"))));
			return r.page(l);
		});
		// 管理
		m.put("ROLE/getUserRole.json", r -> roles(r));
		m.put("ROLE/reasonList.json", r -> r.s.col("reasons"));
		m.put("ROLE/runArticleRoleFunction.json", r -> {
			JSONObject a = r.s.get("articles", r.s("articleId")), me = r.me();
			if (a == null) throw new Fail("帖子不存在");
			String f = r.s("functionName");
			boolean mine = g(a, "addUserId").equals(g(me, "userId")), admin = admin(me);
			if (f.equals("article_transgress")) {
				r.s.add("reports", obj("userId", g(me, "userId"), "targetType", "article", "targetId", g(a, "id"), "reason", r.s("reasonContent")));
				r.tips = "[\"举报成功，我们会尽快处理\"]";
				return null;
			}
			if (!(admin || mine && (f.equals("article_post_delete") || f.equals("article_my_post_top") || f.equals("article_custom_show_square"))))
				throw new Fail("没有操作权限");
			switch (f) {
				case "article_post_delete":
					a.put("status", "-1");
					if (!mine) Social.official(r.s, g(a, "addUserId"), "帖子被屏蔽", g(a, "content"), "203", g(a, "id"), "申诉");
					break;
				case "article_post_top": flip(a, "topChannel"); break;
				case "article_post_all_top": flip(a, "topNewlist"); break;
				case "article_my_post_top": flip(a, "topUser"); break;
				case "article_post_hot": flip(a, "hot"); a.put("eliteTime", Store.now()); break;
				case "article_custom_show_square": flip(a, "isShowSquare"); break;
				case "article_post_move": a.put("channelId", r.s("channelId")); break;
				default: shutUp(r, g(a, "addUserId"), f);
			}
			return null;
		});
		m.put("ROLE/runReviewRoleFunction.json", r -> {
			JSONObject rv = r.s.get("reviews", r.s("reviewId")), me = r.me();
			if (rv == null) throw new Fail("评论不存在");
			String f = r.s("functionName");
			boolean mine = g(rv, "userId").equals(g(me, "userId"));
			if (f.equals("review_transgress")) {
				r.s.add("reports", obj("userId", g(me, "userId"), "targetType", "review", "targetId", g(rv, "id"), "reason", r.s("reasonContent")));
				r.tips = "[\"举报成功，我们会尽快处理\"]";
				return null;
			}
			if (!(admin(me) || mine && f.equals("review_delete"))) throw new Fail("没有操作权限");
			if (f.equals("review_delete")) rv.put("status", "-1");
			else if (f.equals("review_set_quality_review")) rv.put("quality", "1");
			else if (f.equals("review_cancel_quality_review")) rv.put("quality", "0");
			else shutUp(r, g(rv, "userId"), f);
			return null;
		});
		m.put("ROLE/runUserRoleFunction.json", r -> {
			JSONObject me = r.me();
			String f = r.s("functionName"), uid = r.s("userId");
			if (f.equals("user_transgress")) { r.s.add("reports", obj("userId", g(me, "userId"), "targetType", "user", "targetId", uid)); return null; }
			if (f.equals("user_blacklist")) { r.s.set(!r.s.has("black", g(me, "userId"), "user", uid), "black", g(me, "userId"), "user", uid); return null; }
			if (!admin(me)) throw new Fail("没有操作权限");
			shutUp(r, uid, f);
			return null;
		});
		// 话题
		m.put("BASE_INFO/getAllChannel", r -> topics(r, r.s.col("topics")));
		m.put("BASE_INFO/getHotTopicList.json", r -> {
			List<JSONObject> l = new ArrayList<>(r.s.col("topics"));
			l.sort(Comparator.comparingInt(t -> -r.s.where("articles", "channelId", g(t, "id")).size()));
			return topics(r, l);
		});
		m.put("BASE_INFO/getFocusTopicList.json", r -> {
			List<JSONObject> l = new ArrayList<>();
			for (String id : r.s.mine("fav", r.myId(), "6")) { JSONObject t = r.s.get("topics", id); if (t != null) l.add(t); }
			return topics(r, l);
		});
		m.put("BASE_INFO/getTopicLatest.json", r -> {
			List<JSONObject> l = new ArrayList<>(r.s.col("topics"));
			Collections.reverse(l);
			return topics(r, l.subList(0, Math.min(10, l.size())));
		});
		m.put("BASE_INFO/searchTopicByText.json", r -> topics(r, r.s.where("topics", t -> g(t, "name").contains(r.s("searchText")))));
		m.put("BASE_INFO/getChannelDetail.json", r -> {
			JSONObject t = r.s.get("topics", r.s("channelId"));
			if (t == null) throw new Fail("话题不存在");
			return topic(r, t);
		});
		m.put("app/topic/apply", r -> {
			JSONObject me = r.me();
			String name = r.need("name", "请输入话题名称");
			if (r.s.one("topics", "name", name) != null) throw new Fail("该话题已存在");
			r.s.add("topics", obj("name", name, "desc", r.s("desc"), "picSmall", r.s("descImg"), "keyword", r.s("keyword"), "reason", r.s("reason"),
					"_creator", g(me, "userId")));
			r.s.set(true, "fav", g(me, "userId"), "6", r.s.col("topics").get(r.s.col("topics").size() - 1).getString("id"));
			return null;
		});
		m.put("app/topic/edit", r -> {
			JSONObject t = r.s.get("topics", r.s("id")), me = r.me();
			if (t == null) throw new Fail("话题不存在");
			if (!g(me, "userId").equals(g(t, "_creator")) && !admin(me)) throw new Fail("没有操作权限");
			t.put("desc", r.s("desc"));
			return null;
		});
		m.put("app/topic/city/detail", r -> city(r, r.s("code")));
		m.put("BASE_INFO/getCityFav.json", r -> {
			List<Object> l = new ArrayList<>();
			for (String code : r.s.mine("fav", r.myId(), "7")) l.add(city(r, code));
			return l;
		});
		m.put("BASE_INFO/getCityTopicFacList.json", r -> {
			List<Object> l = new ArrayList<>();
			if (r.user == null) return l;
			for (String code : r.s.mine("fav", r.uid(), "7")) l.add(city(r, code).fluentPut("type", "City")); // the strip opens a city's page by its type
			for (String id : r.s.mine("fav", r.uid(), "6")) { JSONObject t = r.s.get("topics", id); if (t != null) l.add(topic(r, t)); }
			return l;
		});
		m.put("ARTICLE/getKeyword.json", r -> r.s.col("keywords"));
		m.put("BASE_INFO/getArticleBackground.json", r -> r.s.col("articleBackgrounds"));
		// posts per song, keyed by each of the comma-separated tsid
		m.put("BASE_INFO/getSongTipicCount.json", r -> {
			JSONObject o = new JSONObject(true);
			for (String t : r.s("tsid").split(","))
				if (!t.isEmpty()) o.put(t, str(r.s.where("articles", a -> a.getJSONObject("songInfo") != null && t.equals(g(a.getJSONObject("songInfo"), "song_id"))).size()));
			return o;
		});
		m.put("MUSIC/query.json", r -> {
			List<JSONObject> l = r.s.where("songs", o -> (g(o, "song_title") + g(o, "desc")).contains(r.s("query")));
			return r.page(l);
		});
	}

	// ---- publishing ----
	static void certified(JSONObject u) {
		JSONObject c = u.getJSONObject("userCertify");
		if (c == null || g(c, "certNo").isEmpty()) throw new Fail("100613", "发布内容前请先完成实名认证");
	}

	static void publish(Req r, boolean vote) {
		JSONObject me = r.me();
		certified(me);
		if (me.getLongValue("_mutedUntil") > System.currentTimeMillis()) throw new Fail("你已被禁言");
		Object c = Store.json(r.s("content"));
		JSONArray blocks = c instanceof JSONArray ? (JSONArray) c : JSON.parseArray(JSON.toJSONString(List.of(obj("type", 1, "content", r.s("content")))));
		String text = "", type = r.s("type");
		JSONArray pics = new JSONArray(), detail = new JSONArray(), at = null;
		JSONObject a = obj("channelId", r.s("channelId"), "title", r.s("title"), "addUserId", g(me, "userId"), "reviewType", r.s("reviewType", "0"),
				"secureType", r.s("secureType", "0"), "isShowSquare", r.s("showSquare", "0"), "hiddenCity", r.s("hiddenCity"));
		for (Object o : blocks) {
			JSONObject b = (JSONObject) o;
			switch (b.getIntValue("type")) {
				case 0: a.put("extend", g(b, "content")); break;
				case 1: if (text.isEmpty()) { text = g(b, "content"); at = b.getJSONArray("attachInfo"); } break;
				case 2: pics.add(g(b, "content")); detail.add(obj("url", g(b, "content"), "w", g(b, "w"), "h", g(b, "h"))); break;
				case 3: a.put("audio", obj("content", g(b, "content"), "duration", g(b, "duration"), "waveform", g(b, "waveform"))); break;
				case 4: {
					JSONObject song = r.s.one("songs", "song_id", g(b, "content"));
					a.put("songInfo", song != null ? song : obj("song_id", g(b, "content"), "song_title", "", "desc", "", "pic_big", ""));
					break;
				}
				case 5: a.put("video", obj("videoUrl", g(b, "videoUrl"), "staticPosterImageUrl", g(b, "staticPosterImageUrl"),
						"dynamicPosterImageUrl", g(b, "dynamicPosterImageUrl"), "audio", b.get("audio"))); break;
				default:
			}
		}
		if (text == null) text = "";
		if (text.isEmpty() && pics.isEmpty() && a.get("audio") == null && a.get("video") == null && a.get("songInfo") == null && r.s("title").isEmpty())
			throw new Fail("请输入内容");
		if (vote) {
			JSONArray opts = new JSONArray();
			for (int i = 1; r.p.containsKey("input" + i); i++)
				opts.add(obj("key", str(i), "value", r.s("input" + i), "text", r.s("input" + i)));
			if (opts.size() < 2) throw new Fail("请至少添加2个选项");
			int days = new int[]{1, 7, 30}[Math.max(0, Math.min(2, r.i("endTime", 1) - 1))];
			String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + days * 86400000L));
			a.put("vote", obj("option", opts, "select", r.i("select", 1), "endTime", end, "openResult", "1", "openUser", "1", "status", "1"));
			type = "3";
		} else if (type.isEmpty() || type.equals("0")) type = "1";
		String city = r.s("sysAddress");
		a.put("type", type);
		a.put("content", text);
		a.put("attachInfo", at == null ? new JSONArray() : at);
		a.put("photoList", pics);
		a.put("photoListDetail", detail);
		a.put("photo", pics.isEmpty() ? "" : pics.get(0));
		a.put("contentSource", blocks);
		a.put("city", city);
		a.put("cityCode", cityCode(r.s, city));
		r.s.add("articles", a);
		if (vote) a.getJSONObject("vote").put("articleId", g(a, "id"));
		Social.mentions(r.s, at, g(me, "userId"), "article", g(a, "id"), "");
		Users.addExp(me, 5);
		FansServer.log("post " + g(a, "id") + " by " + g(me, "userId") + ": " + text);
	}

	static String cityCode(Store s, String name) {
		if (name == null || name.isEmpty()) return "";
		for (JSONObject p : s.col("provinces"))
			for (Object c : p.getJSONArray("cityList")) {
				JSONObject o = (JSONObject) c;
				if (name.contains(g(o, "name")) || g(o, "name").contains(name)) return g(o, "code");
			}
		return "";
	}

	// ---- views ----
	static boolean visible(Req r, JSONObject a) {
		return "1".equals(g(a, "status")) && (!"1".equals(g(a, "secureType")) || g(a, "addUserId").equals(r.uid()))
				&& !r.s.has("black", r.uid(), "user", g(a, "addUserId"));
	}

	static List<JSONObject> visible(Req r, List<JSONObject> l) {
		List<JSONObject> o = new ArrayList<>();
		for (JSONObject a : l) if (visible(r, a)) o.add(a);
		return o;
	}

	static int score(Store s, JSONObject a) {
		return s.count("digg", "article", g(a, "id")) + 2 * reviews(s, "article", g(a, "id")) + ("1".equals(g(a, "hot")) ? 10 : 0);
	}

	/** Newest first, or hottest first; pinned posts lead. */
	static List<JSONObject> sorted(Req r, java.util.function.Predicate<JSONObject> p, boolean hot) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject a : r.s.col("articles")) if (visible(r, a) && p.test(a)) l.add(0, a);
		if ("1".equals(r.s("video"))) l.removeIf(a -> !"5".equals(g(a, "type")));
		if (hot) l.sort(Comparator.comparingInt(a -> -score(r.s, a)));
		l.sort(Comparator.comparing(a -> !"1".equals(g(a, "topNewlist"))));
		return l;
	}

	static List<Object> views(Req r, List<JSONObject> l) {
		List<Object> o = new ArrayList<>();
		for (JSONObject a : l) o.add(view(r, a, false));
		return o;
	}

	/** ArticleResultBean: one page of posts, the channel list and the recommended topics. */
	static JSONObject page(Req r, List<JSONObject> l, String seen) {
		if (seen != null && r.user != null && r.page() == 1) {
			if (seen.equals("hot")) r.user.put("_seenHot", System.currentTimeMillis());
			if (seen.equals("follow")) r.user.put("_seenFollow", System.currentTimeMillis());
		}
		JSONArray chan = new JSONArray();
		for (JSONObject t : r.s.col("topics")) chan.add(obj("id", g(t, "id"), "name", g(t, "name"), "picSmall", g(t, "picSmall")));
		List<Object> rec = topics(r, r.s.col("topics"));
		return obj("articleList", r.page(views(r, l)), "allChannel", chan, "adFlag", "false", "recommend", rec.subList(0, Math.min(5, rec.size())));
	}

	static JSONObject view(Req r, JSONObject a, boolean detail) {
		JSONObject v = Store.copy(a);
		String id = g(a, "id"), me = r.uid();
		v.put("sortId", id); // the feeds' paging cursor (minId)
		v.put("dingCount", str(r.s.count("digg", "article", id)));
		v.put("reviewCount", str(reviews(r.s, "article", id)));
		int shang = 0, users = 0;
		for (JSONObject o : r.s.where("shang", x -> g(x, "targetId").equals(id))) { shang += o.getIntValue("amount"); users++; }
		v.put("shangCount", shang);
		v.put("shangUserCount", users);
		v.put("userDingFlag", r.s.has("digg", me, "article", id));
		v.put("favoriteFlag", r.s.has("fav", me, "4", id));
		v.put("shangFlag", !r.s.where("shang", x -> g(x, "targetId").equals(id) && g(x, "userId").equals(me)).isEmpty());
		v.put("addUserInfo", Users.info(r.s, r.s.user(g(a, "addUserId")), me));
		v.put("addTimeStr", ago(g(a, "addTime")));
		v.put("sortId", id);
		// the app reads status 1/-1 as deleted, 3 as only-me (lock)
		v.put("status", "-1".equals(g(a, "status")) ? "-1" : "1".equals(g(a, "secureType")) ? "3" : "0");
		JSONObject t = r.s.get("topics", g(a, "channelId"));
		v.put("channelInfo", t != null ? topic(r, t) : obj("name", ""));
		if (!"1".equals(g(a, "hiddenCity")) && !g(a, "city").isEmpty())
			v.put("cityDesc", obj("id", g(a, "cityCode"), "code", g(a, "cityCode"), "name", g(a, "city")));
		v.put("roleList", articleRoles(r, a));
		JSONObject vote = a.getJSONObject("vote");
		if (vote != null) {
			JSONObject vv = Store.copy(vote);
			vv.put("id", id);
			vv.put("endTimeFlag", ended(vote));
			JSONArray res = new JSONArray();
			List<String> voters = r.s.who("vote", "article", id);
			for (Object o : vote.getJSONArray("option")) {
				JSONObject opt = Store.copy((JSONObject) o);
				int n = r.s.who("voteopt", id, g(opt, "key")).size();
				opt.put("count", str(n));
				opt.put("progress", voters.isEmpty() ? 0 : n * 100 / voters.size());
				opt.put("selected", r.s.has("voteopt", me, id, g(opt, "key")));
				res.add(opt);
			}
			JSONObject result = obj("totalVoteCount", str(voters.size()), "userFlag", voters.contains(me), "voteResult", res);
			v.put("vote", detail ? vv : vv.toJSONString());
			v.put("voteResult", detail ? result : result.toJSONString());
		}
		if (detail) {
			List<Object> sh = new ArrayList<>();
			for (JSONObject o : r.s.where("shang", x -> g(x, "targetId").equals(id))) sh.add(obj("userInfo", Users.info(r.s, r.s.user(g(o, "userId")), me)));
			v.put("shangList", sh);
		}
		return v;
	}

	static boolean ended(JSONObject vote) { return time(g(vote, "endTime")) < System.currentTimeMillis(); }

	static int reviews(Store s, String mode, String id) {
		return s.where("reviews", o -> g(o, "mode").equals(mode) && g(o, "mainId").equals(id) && "1".equals(g(o, "status"))).size();
	}

	static JSONObject review(Req r, JSONObject o, boolean withReplied) {
		JSONObject v = Store.copy(o);
		String id = g(o, "id"), pic = g(o, "pic");
		v.put("pic", pic == null || pic.isEmpty() ? null : obj("url", pic, "width", "0", "height", "0"));
		v.put("userInfo", Users.info(r.s, r.s.user(g(o, "userId")), r.uid()));
		v.put("dingCount", str(r.s.count("digg", g(o, "mode") + "Review", id)));
		v.put("userDingFlag", r.s.has("digg", r.uid(), g(o, "mode") + "Review", id));
		v.put("reviewCount", r.s.where("reviews", x -> id.equals(g(x, "reviewId")) && "1".equals(g(x, "status"))).size());
		v.put("showMore", true);
		v.put("addTimeStr", ago(g(o, "addTime")));
		v.put("role", reviewRoles(r, o));
		v.put("mustHaveVoice", false);
		if (!"1".equals(g(o, "hiddenCity")) && !g(o, "sysAddress").isEmpty())
			v.put("cityInfo", obj("name", g(o, "sysAddress"), "code", cityCode(r.s, g(o, "sysAddress"))));
		JSONObject parent = r.s.get("reviews", g(o, "reviewId"));
		if (withReplied && parent != null && "1".equals(g(parent, "status"))) v.put("repliedInfo", review(r, parent, false));
		return v;
	}

	/** A review mode's target-type code and name as the app reads them (Common.TargetType_List): 1 news, 2 route, 3 party, 4 article, 6 product. */
	static final String[] NONE = {"", ""};
	static final Map<String, String[]> TYPE = Map.of("news", new String[]{"1", "新闻"}, "activity", new String[]{"2", "行程"},
			"party", new String[]{"3", "活动"}, "article", new String[]{"4", "帖子"}, "product", new String[]{"6", "商品"});

	/** Puts the review's target into info under the key the app reads it from. */
	static JSONObject withTarget(Req r, JSONObject info, JSONObject rv) {
		JSONObject t = target(r.s, g(rv, "mode"), g(rv, "mainId"));
		String k = Map.of("article", "articleInfo", "news", "newsInfo", "product", "productInfo").getOrDefault(g(rv, "mode"), "activityInfo");
		if (t != null) info.put(k, g(rv, "mode").equals("article") ? view(r, t, false) : t);
		return info;
	}

	static JSONObject target(Store s, String mode, String id) {
		switch (mode) {
			case "article", "4", "54": return s.get("articles", id);
			case "news", "1": return s.get("news", id) != null || !id.contains("_") ? s.get("news", id) : s.one("news", "mediaId", id.substring(0, id.indexOf('_')));
			case "product", "6": return s.get("goods", id);
			default: return s.get("activities", id);
		}
	}

	static String owner(Store s, String type, String id) {
		if (type.equals("user")) return id;
		if (type.endsWith("Review")) { JSONObject o = s.get("reviews", id); return o == null ? null : g(o, "userId"); }
		JSONObject t = target(s, type, id);
		return t == null ? null : g(t, "addUserId");
	}

	static JSONObject own(Req r, String id) {
		JSONObject a = r.s.get("articles", id);
		if (a == null || !g(a, "addUserId").equals(r.myId())) throw new Fail("没有操作权限");
		return a;
	}

	static boolean admin(JSONObject u) { return "1".equals(g(u, "admin")); }

	static JSONArray roles(Req r) {
		JSONArray a = new JSONArray();
		if (r.user != null && admin(r.user))
			for (String k : new String[]{"article_post_top", "article_post_all_top", "article_post_hot", "article_post_move", "article_post_delete",
					"article_user_shutup_day", "article_user_shutup_week", "review_delete", "review_set_quality_review"}) a.add(obj("pkey", k, "name", k));
		return a;
	}

	static JSONArray articleRoles(Req r, JSONObject a) {
		JSONArray l = new JSONArray();
		if (r.user == null) return l;
		if (g(a, "addUserId").equals(r.uid())) {
			l.add(obj("pkey", "article_my_post_top", "name", "1".equals(g(a, "topUser")) ? "取消置顶" : "置顶"));
			l.add(obj("pkey", "article_custom_show_square", "name", "1".equals(g(a, "isShowSquare")) ? "取消广场展示" : "广场展示"));
			l.add(obj("pkey", "article_post_delete", "name", "删除"));
		} else l.add(obj("pkey", "article_transgress", "name", "举报"));
		if (admin(r.user)) {
			l.add(obj("pkey", "article_post_top", "name", "置顶"));
			l.add(obj("pkey", "article_post_hot", "name", "加精"));
			l.add(obj("pkey", "article_user_shutup_day", "name", "禁言一天"));
			if (!g(a, "addUserId").equals(r.uid())) l.add(obj("pkey", "article_post_delete", "name", "删除"));
		}
		return l;
	}

	static JSONArray reviewRoles(Req r, JSONObject rv) {
		JSONArray l = new JSONArray();
		if (r.user == null) return l;
		l.add(obj("pkey", "review_replay", "name", "回复"));
		if (g(rv, "userId").equals(r.uid()) || admin(r.user)) l.add(obj("pkey", "review_delete", "name", "删除"));
		else l.add(obj("pkey", "review_transgress", "name", "举报"));
		return l;
	}

	static void flip(JSONObject a, String k) { a.put(k, "1".equals(g(a, k)) ? "0" : "1"); }

	static void shutUp(Req r, String uid, String f) {
		JSONObject u = r.s.user(uid);
		if (u == null) throw new Fail("用户不存在");
		if (f.endsWith("delete")) { u.put("status", "-2"); r.s.sessions.values().removeIf(v -> v.equals(uid)); return; }
		long days = f.endsWith("week") ? 7 : f.endsWith("day") ? 1 : 0;
		if (days == 0) throw new Fail("不支持的操作");
		u.put("_mutedUntil", System.currentTimeMillis() + days * 86400000L);
		u.put("blockedTime", Store.now());
		u.put("blockedDuration", str(days * 24));
	}

	static List<Object> topics(Req r, List<JSONObject> l) {
		List<Object> o = new ArrayList<>();
		for (JSONObject t : l) o.add(topic(r, t));
		return o;
	}

	static JSONObject topic(Req r, JSONObject t) {
		JSONObject v = Store.copy(t);
		String id = g(t, "id");
		int fans = r.s.count("fav", "6", id), posts = r.s.where("articles", a -> id.equals(g(a, "channelId")) && "1".equals(g(a, "status"))).size();
		v.put("focusCount", str(fans));
		v.put("focusCountStr", fans + "关注");
		v.put("totalCountStr", posts + "帖子");
		v.put("userFavoriteTopicFlag", r.s.has("fav", r.uid(), "6", id));
		v.put("isVaeFavoriteTopic", false);
		v.put("userPostRole", r.user != null);
		v.put("pushArticleTypeList", g(t, "pushArticleType").split(","));
		v.put("totalCount", str(posts));
		JSONArray lead = new JSONArray();
		if (!g(t, "_creator").isEmpty()) lead.add(Users.info(r.s, r.s.user(g(t, "_creator")), r.uid()));
		v.put("leaderInfo", lead);
		v.put("childLeaderInfo", new JSONArray());
		return v;
	}

	static JSONObject city(Req r, String code) {
		String name = "";
		for (JSONObject p : r.s.col("provinces"))
			for (Object c : p.getJSONArray("cityList")) if (code.equals(((JSONObject) c).getString("code"))) name = ((JSONObject) c).getString("name");
		int users = r.s.where("users", "city", code).size(), arts = r.s.where("articles", a -> code.equals(g(a, "cityCode"))).size();
		return obj("id", code, "code", code, "name", name, "nameEn", "", "baiduCode", code, "articleCount", str(arts),
				"userCount", str(users), "userFavFlag", r.s.has("fav", r.uid(), "7", code), "focusCount", str(r.s.count("fav", "7", code)));
	}

	static long time(String t) {
		try { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime(); } catch (Exception e) { return 0; }
	}

	static String ago(String t) {
		long s = (System.currentTimeMillis() - time(t)) / 1000;
		return s < 60 ? "刚刚" : s < 3600 ? s / 60 + "分钟前" : s < 86400 ? s / 3600 + "小时前" : t.substring(0, Math.min(10, t.length()));
	}
}

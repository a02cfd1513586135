// Stand-in for the app's backend: accounts, sessions, profiles, settings, follows and the people lists.
package fansserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.*;

import static fansserver.Store.g;
import static fansserver.Store.obj;
import static fansserver.Store.str;

class Users {
	static final String FOLLOW = "5";

	static void reg(Map<String, Api> m) {
		m.put("app/setting/find/all.json", r -> r.s.seed.getJSONObject("settings"));
		// the latest release (seed appVersion); its page is on this server
		m.put("BASE_INFO/getAppVersion.json", r -> {
			JSONObject v = Store.copy(r.s.seed.getJSONObject("appVersion"));
			v.put("updateUrl", r.base + g(v, "updateUrl"));
			return obj("version", v);
		});
		// the start picture for the next launches: 3 s, skippable, shown from a day ago to a day ahead
		m.put("BASE_INFO/getStarPic.json", r -> {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long now = System.currentTimeMillis(), day = 86_400_000L;
			return obj("picUrl", "img/start.png", "startTime", f.format(new Date(now - day)), "endTime", f.format(new Date(now + day)), "showTime", "3", "isSkip", "1");
		});
		m.put("BASE_INFO/getCountryCodeList.json", r -> r.s.col("countries"));
		m.put("LOCATION/getCityList.json", r -> r.s.col("provinces"));
		m.put("BASE_INFO/getSuggestCatgory.json", r -> r.s.col("suggestCategories"));
		m.put("app/msg/deluserjprid.json", r -> null);
		// the city the params name (cityCode, or address = the locality), else the seeded city nearest to the position
		m.put("LOCATION/setLocation.json", r -> {
			JSONObject u = r.me(), best = null;
			for (String k : new String[]{"longitude", "latitude", "address", "sysAddress"}) u.put(k, r.s(k));
			u.put("lastGpsTime", Store.now());
			String code = r.s("cityCode"), name = r.s("address", "");
			double lo = num(r.s("longitude")), la = num(r.s("latitude")), bd = Double.MAX_VALUE;
			for (JSONObject p : r.s.col("provinces"))
				for (Object o : p.getJSONArray("cityList")) {
					JSONObject c = (JSONObject) o;
					double d = code.equals(g(c, "code")) || name.contains(g(c, "name")) ? -1 : Math.hypot(num(g(c, "lng")) - lo, num(g(c, "lat")) - la);
					if (d < bd) { bd = d; best = c; }
				}
			return obj("cityName", g(best, "name"), "cityCode", g(best, "code"));
		});
		m.put("USER/getVCode.json", Users::sendCode);
		m.put("USER/thirdRegistgetVcode.json", r -> {
			if (byPhone(r.s, r.s("countryCode", "86"), r.s("telephone")) != null) throw new Fail("gv101", "该手机号已注册");
			code(r, r.need("telephone", "请输入手机号"), "3");
			return null;
		});
		m.put("USER/regist.json", r -> {
			String cc = r.s("countryCode", "86"), tel = r.need("telephone", "请输入手机号");
			checkCode(r, cc, tel, "1", r.s("vcode"));
			JSONObject u = create(r, cc, tel, r.need("pw", "请输入密码"));
			u.put("longitude", r.s("longitude"));
			u.put("latitude", r.s("latitude"));
			return login(r, u, "user");
		});
		m.put("USER/loginVsPass.json", r -> {
			JSONObject u = byPhone(r.s, r.s("countryCode", "86"), r.s("telephone"));
			if (u == null || !g(u, "_pw").equals(r.s("pw"))) throw new Fail("账号或密码错误");
			return login(r, u, "user");
		});
		m.put("USER/logout.json", r -> {
			r.s.sessions.values().removeIf(v -> v.equals(r.uid()));
			return null;
		});
		m.put("USER/changePasswd.json", r -> {
			String cc = r.s("countryCode", "86");
			JSONObject u = byPhone(r.s, cc, r.s("telephone"));
			if (u == null) throw new Fail("该手机号未注册");
			checkCode(r, cc, r.s("telephone"), "2", r.s("vCode"));
			u.put("_pw", r.need("password", "请输入密码"));
			r.s.sessions.values().removeIf(v -> v.equals(g(u, "userId")));
			return null;
		});
		m.put("USER/changePassword.json", r -> {
			JSONObject u = r.me();
			if (!g(u, "_pw").equals(r.s("oldPassword"))) throw new Fail("原密码错误");
			if (!r.s("newPassword").equals(r.s("confirmPasswd"))) throw new Fail("两次输入的密码不一致");
			u.put("_pw", r.need("newPassword", "请输入新密码"));
			return null;
		});
		m.put("USER/updatePhoneNumber.json", r -> {
			JSONObject u = r.me();
			String cc = r.s("countryCode", "86"), tel = r.s("telephone");
			checkCode(r, cc, tel, "3", r.s("vCode"));
			if (byPhone(r.s, cc, tel) != null) throw new Fail("该手机号已被使用");
			u.put("telephone", tel);
			u.put("countryCode", cc);
			return home(r, u);
		});
		m.put("USER/userLogOffSendCode.json", r -> { JSONObject u = r.me(); code(r, g(u, "telephone"), "5"); return null; });
		m.put("USER/userLogOff.json", r -> {
			JSONObject u = r.me();
			checkCode(r, g(u, "countryCode"), g(u, "telephone"), "5", r.s("code"));
			r.s.col("users").remove(u);
			r.s.sessions.values().removeIf(v -> v.equals(g(u, "userId")));
			return null;
		});
		Api perfect = r -> {
			JSONObject u = r.me();
			String name = r.s("name");
			if (!name.isEmpty() && !name.equals(g(u, "name"))) {
				for (JSONObject o : r.s.col("users"))
					if (name.equals(g(o, "name")) && o != u) throw new Fail("udu008", "该昵称已被使用");
				if (r.path.equals("USER/userPerfect.json")) Home.take(u, "name_card", 1, "改名卡不足");
				if (!g(u, "name").isEmpty()) u.put("nameModifyCount", u.getIntValue("nameModifyCount") + 1 + "");
			}
			for (String k : new String[]{"name", "avatar", "sex", "birthday", "sign", "city", "perfect"})
				if (r.p.containsKey(k) && !(r.s(k).isEmpty() && k.equals("name"))) u.put(k, r.s(k));
			if (r.p.containsKey("city")) u.put("cityInfo", cityInfo(r.s, r.s("city")));
			int done = 0;
			for (String k : new String[]{"name", "avatar", "sex", "birthday", "sign", "city"}) if (!g(u, k).isEmpty()) done++;
			u.put("completionDegree", str(done * 100 / 6));
			JSONObject h = home(r, u);
			h.put("saveKey", r.s("saveKey"));
			return h;
		};
		m.put("USER/perfect.json", perfect);
		m.put("USER/userPerfect.json", perfect);
		m.put("USER/registPerfectFlag.json", r -> {
			JSONObject u = r.me();
			return obj("completionDegree", "100".equals(g(u, "completionDegree")), "alredaySet", u.getBooleanValue("_perfectSet"));
		});
		m.put("USER/registPerfect.json", r -> { r.me().put("_perfectSet", true); return null; });
		// 第三方账号: type + uid bound to a user
		m.put("USER/thirdLogin.json", r -> {
			JSONObject u = bound(r.s, r.s("type"), r.s("uid"));
			if (u == null) throw new Fail("lv3t001", "该账号尚未绑定手机号");
			return login(r, u, "user");
		});
		// thirdRegist binds the third-party account to the phone's user (a new one when the phone is new); continueVcode sends the code for a registered phone
		m.put("USER/thirdRegist.json", r -> {
			String cc = r.s("countryCode", "86"), tel = r.need("telephone", "请输入手机号");
			checkCode(r, cc, tel, "3", r.s("vcode"));
			if (bound(r.s, r.s("type"), r.s("uid")) != null) throw new Fail("该账号已绑定");
			JSONObject u = byPhone(r.s, cc, tel);
			if (u == null) u = create(r, cc, tel, r.need("pw", "请输入密码"));
			bind(u, r.s("type"), r.s("uid"));
			return login(r, u, "user");
		});
		m.put("USER/continueVcode.json", r -> {
			if (byPhone(r.s, "86", r.s("telephone")) == null) throw new Fail("该手机号未注册");
			code(r, r.s("telephone"), "3");
			return null;
		});
		m.put("USER_HOME/regist3Th.json", r -> {
			if (bound(r.s, r.s("type"), r.s("uid")) != null) throw new Fail("此账号已经绑定或使用过了");
			bind(r.me(), r.s("type"), r.s("uid"));
			return null;
		});
		m.put("USER/vaeCnUserLogin.json", r -> {
			JSONObject v = r.s.one("vaeUsers", "userName", r.s("userName"));
			if (v == null || !g(v, "_pw").equals(r.s("password"))) throw new Fail("账号或密码错误");
			JSONObject u = bound(r.s, "4", g(v, "id"));
			if (u != null) return login(r, u, "user");
			return obj("status", "vaeUser", "vaeUserInfo", v);
		});
		m.put("app/user/authentication/2meta", r -> {
			String name = r.need("certName", "请输入真实姓名"), no = r.need("certNo", "请输入证件号码");
			if (!no.matches("\\d{17}[\\dXx]|\\d{15}")) throw new Fail("证件号码格式不正确");
			r.me().put("userCertify", obj("certName", name, "certNo", no));
			return null;
		});
		// 个人信息
		m.put("USER_HOME/getUserInfo.json", r -> home(r, r.me()));
		m.put("USER_HOME/userHome.json", r -> home(r, r.me()));
		m.put("USER_HOME/userHomeOther.json", r -> {
			JSONObject u = r.s.user(r.s("userId"));
			if (u == null) return obj("userInfo", obj("status", "-2", "userId", r.s("userId")));
			return home(r, u);
		});
		m.put("USER_HOME/setUserPhoto.json", r -> {
			JSONObject u = r.me();
			String url = r.need("photoUrl", "请选择图片");
			if ("1".equals(r.s("type"))) u.put("avatar", url);
			else u.put("poster", url);
			return null;
		});
		m.put("USER_HOME/postUserPhoto.json", r -> {
			r.s.add("photos", obj("userId", r.myId(), "picUrl", r.need("photoUrl", "请选择图片")));
			return null;
		});
		m.put("USER_HOME/postDeleteUserPhoto.json", r -> {
			r.s.col("photos").removeIf(o -> g(o, "id").equals(r.s("photoId")) && g(o, "userId").equals(r.uid()));
			return null;
		});
		m.put("USER_HOME/getUserSetting.json", r -> settings(r.me()));
		Api setting = r -> {
			JSONObject set = settings(r.me());
			for (String k : set.keySet()) if (r.p.containsKey(k)) set.put(k, r.s(k));
			if (r.p.containsKey("invisible")) r.user.put("invisible", r.s("invisible"));
			return null;
		};
		m.put("USER_HOME/postSetUserSetting.json", setting);
		m.put("USER_HOME/postSetPrivateUserSetting.json", setting);
		m.put("USER_HOME/postSetUserInvisible.json", setting);
		m.put("USER_HOME/postSetUserBlackList.json", r -> {
			String him = r.need("blackUserId", "参数错误");
			r.s.set(!"2".equals(r.s("mode")), "black", r.myId(), "user", him);
			return null;
		});
		m.put("USER_HOME/getUserBlackList.json", r -> people(r, r.s.mine("black", r.myId(), "user")).stream().map(x -> ((JSONObject) x).get("userInfo")).toList());
		m.put("FAVORITE/addUserRemark.json", r -> {
			settings(r.me()).put("_remark" + r.s("userId"), r.s("remark"));
			return null;
		});
		m.put("USER_HOME/postSuggest.json", r -> {
			r.s.add("suggests", obj("userId", r.uid(), "userName", r.s("userName"), "categoryId", r.s("categoryId"),
					"telephone", r.s("telephone"), "content", r.need("content", "请输入内容"), "picUrl", r.s("picUrl")));
			return null;
		});
		m.put("USER_HOME/postNewTransgress.json", r -> {
			r.s.add("reports", obj("userId", r.myId(), "targetType", r.s("targetType"), "targetId", r.s("targetId")));
			return null;
		});
		m.put("SEARCH/tgNew.json", r -> {
			r.s.add("appeals", obj("userId", r.uid(), "targetId", r.s("id"), "content", r.need("content", "请输入申诉内容")));
			return null;
		});
		m.put("USER_HOME/getUserMedalNew.json", r -> medals(r.s, r.me()));
		m.put("USER_HOME/postUserMedal.json", r -> {
			JSONObject u = r.me();
			boolean on = "0".equals(r.s("type"));
			if (on && !owned(r.s, u).contains(r.s("medalId"))) throw new Fail("尚未获得该勋章");
			u.put("_medal", on ? r.s("medalId") : "");
			return null;
		});
		m.put("HOT_POINT/getFansPoint.json", r -> {
			JSONObject u = r.me();
			return u.keySet().stream().anyMatch(k -> k.startsWith("_fanAt") && u.getLongValue(k) > u.getLongValue("_seenFans"));
		});
		m.put("USER_HOME/getTaskStatus.json", r -> {
			JSONObject u = r.me();
			JSONArray tasks = new JSONArray();
			int n = r.s.where("users", "_invitedBy", g(u, "userId")).size();
			for (JSONObject t : r.s.col("inviteTasks")) {
				int target = t.getIntValue("targetCount");
				String key = g(t, "taskKey");
				boolean got = r.s.has("inviteReward", g(u, "userId"), "task", key);
				tasks.add(obj("taskKey", key, "count", str(Math.min(n, target)), "targetCount", str(target),
						"canReceive", n >= target && !got, "receiveReward", got, "taskInfo", t));
			}
			return obj("inviteStatus", str(!u.containsKey("_invitedBy")), "inviteNumber", g(u, "userId"), "taskInfo", tasks);
		});
		m.put("USER_HOME/inputInvite.json", r -> {
			JSONObject u = r.me(), inviter = r.s.user(r.s("inviteNumber"));
			if (inviter == null || inviter == u) throw new Fail("邀请码无效");
			if (u.containsKey("_invitedBy")) throw new Fail("您已填写过邀请码");
			if ("2".equals(r.s("step"))) {
				u.put("_invitedBy", g(inviter, "userId"));
				addExp(u, 50);
				addExp(inviter, 50);
			}
			return obj("name", g(inviter, "name"), "expReward", "50");
		});
		// 关注 / 收藏
		Api fav = r -> {
			JSONObject u = r.me();
			String type = r.s("targetType"), id = r.need("targetId", "参数错误");
			if (type.equals(FOLLOW)) {
				if (id.equals(g(u, "userId"))) throw new Fail("不能关注自己");
				if (r.s.user(id) == null) throw new Fail("用户不存在");
				if (r.s.has("black", id, "user", g(u, "userId"))) throw new Fail("对方已将你拉黑");
			}
			boolean on = !"2".equals(r.s("type"));
			if (!r.s.set(on, "fav", g(u, "userId"), type, id) && on) throw new Fail(type.equals(FOLLOW) ? "已经关注过了" : "已经收藏过了");
			if (on && type.equals(FOLLOW)) Social.notify(r.s, id, "favorite", g(u, "userId"), "关注了你", "5", g(u, "userId"));
			if (type.equals(FOLLOW)) r.s.user(id).put("_fanAt" + g(u, "userId"), on ? System.currentTimeMillis() : 0);
			return null;
		};
		m.put("FAVORITE/addFavorite.json", fav);
		m.put("COLLECT/new.json", fav);
		// 粉丝 red dot: someone followed me since I last opened my fans list
		m.put("FAVORITE/favoriteMe.json", r -> {
			List<Object> l = people(r, r.page(relation(r, r.s("userId", r.uid()), r.s("mode"))));
			if (!r.s("userId", r.uid()).equals(r.uid()) || !"1".equals(r.s("mode"))) return l;
			long seen = r.user.getLongValue("_seenFans");
			for (Object o : l) ((JSONObject) o).put("newIcon", r.user.getLongValue("_fanAt" + g((JSONObject) o, "userId")) > seen);
			r.user.put("_seenFans", System.currentTimeMillis());
			return l;
		});
		m.put("MSG/favoriteMe.json", r -> {
			String q = r.s("query");
			List<String> l = relation(r, r.s("userId", r.uid()), r.s("mode"));
			l.removeIf(id -> { JSONObject o = r.s.user(id); return o == null || !g(o, "name").contains(q); });
			return people(r, r.page(l));
		});
		m.put("FAVORITE/getFriend.json", r -> {
			JSONArray a = new JSONArray();
			for (String id : relation(r, r.s("userId", r.uid()), "3"))
				a.add(obj("userId", id, "mode", "3", "userInfo", info(r.s, r.s.user(id), r.uid())));
			return a;
		});
		m.put("SEARCH/friendrel.json", r -> {
			String me = r.myId(), him = r.s("friendId");
			JSONObject u = r.s.user(him);
			if (u == null) return obj("chat", 2, "chatMsg", "用户不存在");
			boolean blockedHim = r.s.has("black", me, "user", him), blockedMe = r.s.has("black", him, "user", me);
			String letter = settings(u).getString("privateLetterType"); // 0 所有人, 1 好友, 2 仅自己 (Common.PrivateSetType)
			int f = Integer.parseInt(flag(r.s, me, him));
			String msg = blockedMe ? "对方已将你拉黑" : blockedHim ? "你已将对方拉黑" : "2".equals(letter) ? "对方不接受私信"
					: "1".equals(letter) && f != 3 ? "对方只接受好友私信" : "";
			return obj("targetId", him, "avatar", g(u, "avatar"), "name", g(u, "name"), "chat", msg.isEmpty() ? 1 : 2, "chatMsg", msg,
					"friend", f, "friend2", Integer.parseInt(flag(r.s, him, me)), "black", blockedHim ? 1 : 0, "black2", blockedMe ? 1 : 0, "from", "user");
		});
		m.put("SEARCH/userSearch.json", r -> {
			String q = r.s("query"), sex = r.s("sex");
			List<String> ids = new ArrayList<>();
			for (JSONObject o : r.s.col("users"))
				if (g(o, "name").contains(q) && (sex.isEmpty() || sex.equals("0") || sex.equals(g(o, "sex"))) && !"1".equals(g(o, "invisible")))
					ids.add(g(o, "userId"));
			return people(r, r.page(ids)).stream().map(x -> ((JSONObject) x).get("userInfo")).toList();
		});
		Api recommend = r -> {
			List<JSONObject> all = new ArrayList<>(r.s.col("users"));
			all.removeIf(o -> g(o, "userId").equals(r.uid()) || r.s.has("fav", r.uid(), FOLLOW, g(o, "userId")) || g(o, "name").isEmpty());
			JSONArray hot = new JSONArray(), near = new JSONArray(), act = new JSONArray();
			all.sort(Comparator.comparingInt(o -> -r.s.count("fav", FOLLOW, g(o, "userId"))));
			for (JSONObject o : all) {
				JSONObject i = info(r.s, o, r.uid());
				if (hot.size() < 10) hot.add(i);
				if (!r.s("cityCode").isEmpty() && r.s("cityCode").equals(g(o, "city"))) near.add(i);
				if (!r.s.mine("join", g(o, "userId"), "activity").isEmpty()) act.add(i);
			}
			return obj("hot", hot, "near", near, "activity", act);
		};
		m.put("SEARCH/recommend.json", recommend);
		m.put("SEARCH/userSearchRecommend.json", recommend);
		m.put("SEARCH/userNear.json", r -> {
			double lo = num(r.s("longitude")), la = num(r.s("latitude"));
			String sex = r.s("sex");
			List<JSONObject> l = new ArrayList<>();
			for (JSONObject o : r.s.col("users")) {
				if (g(o, "userId").equals(r.uid()) || "1".equals(g(o, "invisible")) || g(o, "latitude").isEmpty()) continue;
				if (!sex.isEmpty() && !sex.equals("0") && !sex.equals(g(o, "sex"))) continue;
				JSONObject i = info(r.s, o, r.uid());
				double d = Math.hypot(num(g(o, "longitude")) - lo, num(g(o, "latitude")) - la) * 111;
				i.put("distance", String.format("%.1fkm", d));
				i.put("_d", d);
				l.add(i);
			}
			l.sort(Comparator.comparingDouble(o -> o.getDoubleValue("_d")));
			return r.page(l);
		});
	}

	static double num(String s) { try { return Double.parseDouble(s); } catch (Exception e) { return 0; } }

	// ---- accounts ----
	static Object sendCode(Req r) {
		String cc = r.s("countryCode", "86"), tel = r.need("telephone", "请输入手机号"), type = r.s("type");
		if (!FansServer.md5(tel + "_" + type + "_" + cc + "_SEND_CODE_SALT").equalsIgnoreCase(r.s("secureKey")))
			throw new Fail("100001", "请求校验失败");
		boolean known = byPhone(r.s, cc, tel) != null;
		if (known && (type.equals("1") || type.equals("3") || type.equals("4"))) throw new Fail("该手机号已注册");
		if (!known && type.equals("2")) throw new Fail("该手机号未注册");
		code(r, tel, type);
		return null;
	}

	/** The SMS code goes to the log, where a tester reads it (there is no SMS gateway here). */
	static void code(Req r, String tel, String type) {
		String c = str(100000 + new Random().nextInt(900000));
		r.s.codes.put(r.s("countryCode", "86") + tel + "|" + type, c);
		FansServer.log("SMS code for +" + r.s("countryCode", "86") + " " + tel + " (type " + type + "): " + c);
	}

	static void checkCode(Req r, String cc, String tel, String type, String code) {
		String want = r.s.codes.get((cc == null || cc.isEmpty() ? "86" : cc) + tel + "|" + type);
		if (want == null || !want.equals(code)) throw new Fail("验证码错误");
		r.s.codes.remove(cc + tel + "|" + type);
	}

	static JSONObject byPhone(Store s, String cc, String tel) {
		for (JSONObject u : s.col("users"))
			if (g(u, "telephone").equals(tel) && g(u, "countryCode").equals(cc == null || cc.isEmpty() ? "86" : cc)) return u;
		return null;
	}

	static JSONObject create(Req r, String cc, String tel, String pw) {
		if (byPhone(r.s, cc, tel) != null) throw new Fail("该手机号已注册");
		String id = r.s.id();
		JSONObject u = r.s.add("users", obj("userId", id, "id", id, "telephone", tel, "countryCode", cc, "_pw", pw, "perfect", "0", "completionDegree", "0", "regst_time", Store.now()));
		FansServer.log("registered user " + id + " (+" + cc + " " + tel + ")");
		return u;
	}

	static JSONObject bound(Store s, String type, String uid) {
		return uid.isEmpty() ? null : s.one("users", "_bind" + type, uid);
	}

	static void bind(JSONObject u, String type, String uid) { if (!uid.isEmpty()) u.put("_bind" + type, uid); }

	/** A new session: saveKey/sslPubKey in the LoginBean, the same key in a cookie. */
	static JSONObject login(Req r, JSONObject u, String status) {
		String key = UUID.randomUUID().toString().replace("-", "");
		r.s.sessions.put(key, g(u, "userId"));
		r.cookie = key;
		r.user = u;
		u.put("lastLoginTime", Store.now());
		String pub = Base64.getEncoder().encodeToString((key + g(u, "userId")).getBytes());
		return obj("saveKey", key, "sslPubKey", pub, "status", status, "userInfo", info(r.s, u, g(u, "userId")));
	}

	// ---- views ----
	/** The public profile (UserModel / UserInfoBean fields) as seen by viewer. */
	static JSONObject info(Store s, JSONObject u, String viewer) {
		if (u == null) return obj("userId", "", "name", "", "avatar", "", "status", "-2", "userTitleInfo", obj());
		JSONObject i = Store.copy(u);
		String uid = g(u, "userId");
		if (!uid.equals(viewer)) { i.remove("telephone"); i.remove("userCertify"); }
		if (i.get("cityInfo") == null) i.put("cityInfo", cityInfo(s, g(u, "city")));
		String birth = g(u, "birthday");
		if (birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
			i.put("birthday", birth + " 00:00:00");
			i.put("age", str(java.time.Period.between(java.time.LocalDate.parse(birth), java.time.LocalDate.now()).getYears()));
		}
		int exp = u.getIntValue("expScore"), lv = level(exp);
		i.put("level", str(lv));
		i.put("levelId", str(lv));
		i.put("levelStatus", obj("nowExp", str(exp), "nextReqTotalExp", str(lv * 100), "needExp", str(lv * 100 - exp)));
		i.put("userTitleInfo", List.of(obj("id", str(lv), "name", "LV" + lv, "desc", "")));
		i.put("favoriteFlag", viewer == null || viewer.isEmpty() ? "0" : flag(s, viewer, uid));
		i.put("userFavoriteFlag", i.get("favoriteFlag"));
		i.put("dingCount", str(s.count("digg", "user", uid)));
		i.put("myArticleCount", str(s.where("articles", "addUserId", uid).size()));
		i.put("myActivityCount", str(s.mine("join", uid, "activity").size()));
		i.put("myPhotoMaxCount", "9");
		i.put("userMedalMaxCount", str(owned(s, u).size()));
		i.put("identity", new JSONArray());
		String md = g(u, "_medal");
		JSONArray medal = new JSONArray();
		for (JSONObject g : s.col("medals")) for (Object o : g.getJSONArray("medalInfoList"))
			if (((JSONObject) o).getString("id").equals(md)) medal.add(o);
		i.put("medal", medal);
		i.put("selectMedal", medal.isEmpty() ? "" : g(medal.getJSONObject(0), "pic"));
		List<String> th = new ArrayList<>();
		for (String t : new String[]{"1", "2", "3", "4"}) if (u.containsKey("_bind" + t)) th.add(t);
		i.put("status3Th", th);
		String remark = viewer == null ? null : settingsOf(s, viewer).getString("_remark" + uid);
		i.put("remarkName", remark == null ? "" : remark);
		return i;
	}

	static int level(int exp) { return 1 + exp / 100; }

	static void addExp(JSONObject u, int n) {
		u.put("expScore", str(u.getIntValue("expScore") + n));
		u.put("rqScore", str(u.getIntValue("rqScore") + n));
	}

	/** viewer → him: 0 none, 1 he follows me, 2 I follow him, 3 both. */
	static String flag(Store s, String me, String him) {
		boolean i = s.has("fav", me, FOLLOW, him), h = s.has("fav", him, FOLLOW, me);
		return i && h ? "3" : i ? "2" : h ? "1" : "0";
	}

	/** mode 1: who follows uid, 2: whom uid follows, 3: both ways. */
	static List<String> relation(Req r, String uid, String mode) {
		List<String> in = r.s.who("fav", FOLLOW, uid), out = r.s.mine("fav", uid, FOLLOW);
		Collections.reverse(in);
		if (mode.equals("1")) return in;
		if (mode.equals("2")) return out;
		out.retainAll(in);
		return out;
	}

	static List<Object> people(Req r, List<String> ids) {
		List<Object> l = new ArrayList<>();
		for (String id : ids) {
			JSONObject u = r.s.user(id);
			if (u == null) continue;
			JSONObject i = info(r.s, u, r.uid());
			l.add(obj("id", id, "userId", id, "mode", g(i, "favoriteFlag"), "favoriteFlag", g(i, "favoriteFlag"), "userInfo", i,
					"addTime", g(u, "regst_time")));
		}
		return l;
	}

	static JSONObject cityInfo(Store s, String code) {
		for (JSONObject p : s.col("provinces"))
			for (Object c : p.getJSONArray("cityList"))
				if (code.equals(((JSONObject) c).getString("code")))
					return obj("name", ((JSONObject) c).getString("name"), "provinceName", g(p, "name"), "code", code);
		return null;
	}

	static JSONObject settingsOf(Store s, String uid) {
		JSONObject u = s.user(uid);
		return u == null ? new JSONObject() : settings(u);
	}

	static JSONObject settings(JSONObject u) {
		JSONObject set = u.getJSONObject("_set");
		if (set == null) {
			set = obj("userId", g(u, "userId"));
			for (String k : new String[]{"msgAlert", "reviewMsgAlert", "dingMsgAlert", "sysMsgAlert", "privateMsgAlert", "friendMsgAlert",
					"enableXu", "openXuSound", "askforCardMsgAlert", "weiMsgAlert", "atNotifyMode", "cityLocation"}) set.put(k, "1");
			for (String k : new String[]{"seeArticleType", "privateLetterType", "seeFansType", "seeDistanceType", "seeLoginTimeType", "invisible",
					"rkRqDay", "rkRqWeek", "rkRqAll", "rkLevelAll", "rkSignAll"}) set.put(k, "0");
			u.put("_set", set);
		}
		set.put("invisible", g(u, "invisible"));
		return set;
	}

	/** GetUserInfoBean: the profile with its counts, sign-in data, photos and latest posts. */
	static JSONObject home(Req r, JSONObject u) {
		Store s = r.s;
		String uid = g(u, "userId"), me = r.uid();
		int fans = s.who("fav", FOLLOW, uid).size(), follows = s.mine("fav", uid, FOLLOW).size();
		List<String> both = s.mine("fav", uid, FOLLOW);
		both.retainAll(s.who("fav", FOLLOW, uid));
		JSONObject counts = obj("whoFavoriteMe", str(fans), "myFavoriteWho", str(follows), "friend", str(both.size()));
		JSONArray photos = new JSONArray();
		for (JSONObject p : s.where("photos", "userId", uid)) photos.add(0, obj("id", g(p, "id"), "picUrl", g(p, "picUrl")));
		List<Object> arts = new ArrayList<>();
		for (JSONObject a : Posts.visible(r, s.where("articles", "addUserId", uid))) if (arts.size() < 3) arts.add(Posts.view(r, a, false));
		JSONArray acts = new JSONArray();
		for (String id : s.mine("join", uid, "activity")) { JSONObject a = s.get("activities", id); if (a != null) acts.add(Home.activity(r, a)); }
		boolean signed = Store.today().equals(g(u, "_lastSign"));
		return obj("saveKey", "", "userInfo", info(s, u, me), "favoriteInfo", counts, "favoriteCount", counts,
				"signData", obj("totalCount", g(u, "signCountAll"), "continuity", g(u, "signCount"), "signToday", signed ? "1" : "0"),
				"fansHotPointFlag", false, "role", userRoles(r, uid), "isBlackListUserFlag", s.has("black", me, "user", uid) ? "1" : "0",
				"memorialCardSetInfo", Home.cardSets(r, u).get("cardSetList"), "memorialCardSetHotPoint", "0",
				"changeNameCardInfo", obj("count", str(Home.items(u).getIntValue("name_card")), "userNowYuban", g(u, "yuban"), "propsDetail", s.one("props", "propsKey", "name_card")),
				"distance", "", "favoriteFlag", me.isEmpty() ? "0" : flag(s, me, uid), "dingFlag", s.has("digg", me, "user", uid),
				"myPhotoList", photos, "myArticle", arts, "myActivity", acts);
	}

	/** What the viewer may do on another user's page (RoleDialog, user mode). */
	static JSONArray userRoles(Req r, String uid) {
		JSONArray l = new JSONArray();
		if (r.user == null || uid.equals(r.uid())) return l;
		l.add(obj("pkey", "user_blacklist", "name", r.s.has("black", r.uid(), "user", uid) ? "取消拉黑" : "拉黑"));
		l.add(obj("pkey", "user_transgress", "name", "举报"));
		if (Posts.admin(r.user)) { l.add(obj("pkey", "user_shutup_day", "name", "禁言一天")); l.add(obj("pkey", "user_shutup_week", "name", "禁言一周")); }
		return l;
	}

	/** The user's counts of what seed medals need (articles, signs, follows or fans). */
	static Map<String, Integer> have(Store s, JSONObject u) {
		String uid = g(u, "userId");
		return Map.of("articles", s.where("articles", "addUserId", uid).size(), "signs", u.getIntValue("signCountAll"),
				"follows", s.mine("fav", uid, FOLLOW).size(), "fans", s.who("fav", FOLLOW, uid).size());
	}

	/** Medals the user has earned: the count each seed medal needs is reached; the day first seen so is kept. */
	static Set<String> owned(Store s, JSONObject u) {
		Map<String, Integer> have = have(s, u);
		Set<String> r = new HashSet<>();
		for (JSONObject g : s.col("medals"))
			for (Object o : g.getJSONArray("medalInfoList")) {
				JSONObject m = (JSONObject) o;
				if (have.getOrDefault(g(m, "_need"), 0) >= m.getIntValue("_count")) r.add(g(m, "id"));
			}
		if (u.getJSONObject("_medalAt") == null) u.put("_medalAt", new JSONObject());
		for (String id : r) u.getJSONObject("_medalAt").putIfAbsent(id, Store.today());
		return r;
	}

	/** MedalDataBean list: each medal (MedalBean) with the user's state, its group and its levels (one here). */
	static JSONArray medals(Store s, JSONObject u) {
		Set<String> own = owned(s, u);
		Map<String, Integer> have = have(s, u);
		JSONArray out = new JSONArray();
		for (JSONObject grp : s.col("medals")) {
			JSONObject c = Store.copy(grp);
			for (Object o : c.getJSONArray("medalInfoList")) {
				JSONObject m = (JSONObject) o;
				boolean has = own.contains(g(m, "id"));
				m.putAll(obj("userHaveFlag", has, "equiped", g(m, "id").equals(g(u, "_medal")), "nowValue", Math.min(have.getOrDefault(g(m, "_need"), 0), m.getIntValue("_count")) + "/" + g(m, "_count"),
						"getTime", has ? g(u.getJSONObject("_medalAt"), g(m, "id")) : "", "picSmall", g(m, "pic"),
						"groupInfo", obj("id", g(m, "id"), "name", g(grp, "medalGroupName"), "medalName", g(m, "name"), "desc", g(m, "reqDesc"), "level", "1", "userHaveFlag", has,
								"picInfo", obj("pic", g(m, "pic"), "picSmall", g(m, "pic"), "picNot", g(m, "picNot")))));
				m.put("medalList", List.of(Store.copy(m)));
			}
			out.add(c);
		}
		return out;
	}

}

// Stand-in for the app's backend: the mall (goods, cart, addresses, orders) and paid goods; third-party payment is never confirmed here.
package fansserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.*;

import static fansserver.Store.g;
import static fansserver.Store.obj;
import static fansserver.Store.str;

class Mall {
	static void reg(Map<String, Api> m) {
		m.put("app/shop/categoryList.json", r -> r.s.col("goodsCategories"));
		m.put("app/shop/list.json", r -> {
			String cat = r.s("categoryId");
			List<Object> l = new ArrayList<>();
			lapse(r);
			for (JSONObject g : r.s.where("goods", g -> cat.isEmpty() || cat.equals("0") || cat.equals(g(g, "categoryId")))) {
				JSONObject v = goods(r, g);
				v.put("content", g(g, "content").replaceAll("<[^>]*>", ""));
				l.add(v);
			}
			return r.page(l);
		});
		m.put("app/shop/detail.json", r -> { lapse(r); return goods(r, product(r, r.s("id"))); });
		m.put("app/shop/customerService.json", r -> r.s.seed.getJSONObject("customerService"));
		m.put("app/shop/sglist.json", r -> obj("bannerList", Home.banner(r.s, "store"), "list", r.page(r.s.where("virtualGoods", "kind", "sg"))));
		m.put("app/shop/viplist.json", r -> obj("list", r.page(r.s.where("virtualGoods", "kind", "vip"))));
		// 购物车
		m.put("app/cart/check", r -> { JSONObject g = product(r, r.s("productId")); limit(r, g, 1); return null; });
		m.put("app/cart/sinfo.json", r -> obj("num", cart(r).stream().mapToInt(c -> c.getIntValue("buyNum")).sum()));
		m.put("app/cart/add.json", r -> {
			JSONObject g = product(r, r.s("productId"));
			String sku = r.s("skuId", sku(g, null).getString("id"));
			int n = Math.max(1, r.i("buyNum", 1));
			JSONObject c = null;
			for (JSONObject x : cart(r)) if (g(x, "skuId").equals(sku)) c = x;
			limit(r, g, n + (c == null ? 0 : c.getIntValue("buyNum")));
			if (c == null) r.s.add("cart", obj("userId", r.uid(), "productId", g(g, "id"), "skuId", sku, "buyNum", n));
			else c.put("buyNum", c.getIntValue("buyNum") + n);
			return null;
		});
		m.put("app/cart/enum.json", r -> {
			JSONObject c = item(r);
			int n = r.i("buyNum", 1);
			if (n < 1) throw new Fail("数量不能小于1");
			limit(r, product(r, g(c, "productId")), n);
			c.put("buyNum", n);
			return null;
		});
		m.put("app/cart/del.json", r -> {
			for (String id : r.s("id").split(",")) r.s.col("cart").removeIf(c -> g(c, "id").equals(id) && g(c, "userId").equals(r.uid()));
			return null;
		});
		m.put("app/cart/detail.json", r -> {
			List<Object> l = new ArrayList<>();
			for (JSONObject c : cart(r)) l.add(line(r, c));
			return obj("goodsList", r.page(l));
		});
		// 收货地址
		m.put("app/shipping/list.json", r -> {
			List<JSONObject> l = r.s.where("shipping", "userId", r.myId());
			l.sort(Comparator.comparing(x -> !"1".equals(g(x, "defaultAddress"))));
			return r.page(l);
		});
		Api save = r -> {
			JSONObject me = r.me(), a = r.s("id").isEmpty() ? r.s.add("shipping", obj("userId", g(me, "userId"))) : address(r, r.s("id"));
			for (String k : new String[]{"userName", "phone", "provinceCode", "province", "cityCode", "city", "address", "defaultAddress"}) a.put(k, r.s(k));
			if (g(a, "userName").isEmpty() || g(a, "phone").isEmpty() || g(a, "address").isEmpty()) {
				r.s.col("shipping").remove(a);
				throw new Fail("请填写完整的收货信息");
			}
			if ("1".equals(g(a, "defaultAddress")))
				for (JSONObject o : r.s.where("shipping", "userId", g(me, "userId"))) if (o != a) o.put("defaultAddress", "0");
			return a;
		};
		m.put("app/shipping/new.json", save);
		m.put("app/shipping/edit.json", save);
		m.put("app/shipping/del.json", r -> { r.s.col("shipping").remove(address(r, r.s("id"))); return null; });
		// 订单
		m.put("app/order/confirm.json", r -> {
			JSONObject me = r.me();
			JSONArray lines = new JSONArray();
			for (String id : r.need("cartId", "请选择商品").split(",")) {
				JSONObject c = r.s.get("cart", id);
				if (c == null || !g(c, "userId").equals(g(me, "userId"))) throw new Fail("购物车商品已失效");
				lines.add(line(r, c));
			}
			JSONObject t = totals(lines);
			List<JSONObject> ship = r.s.where("shipping", "userId", g(me, "userId"));
			ship.sort(Comparator.comparing(x -> !"1".equals(g(x, "defaultAddress"))));
			return obj("goodsList", lines, "totalPrice", t.getDoubleValue("price"), "totalScore", t.getIntValue("score"), "logisticsFee", 0,
					"userScore", me.getIntValue("score"), "shipping", ship.isEmpty() ? null : ship.get(0), "promptMessage", "");
		});
		m.put("app/order/orderpay.json", r -> {
			JSONObject me = r.me();
			Object ship = Store.json(r.s("shipping"));
			if (!(ship instanceof JSONObject) || ((JSONObject) ship).getString("address") == null) throw new Fail("请选择收货地址");
			JSONArray lines = new JSONArray();
			for (Object o : JSON.parseArray(r.need("goods", "请选择商品"))) {
				JSONObject x = (JSONObject) o;
				JSONObject g = null, s = null;
				for (JSONObject gg : r.s.col("goods")) for (Object k : gg.getJSONArray("skuList"))
					if (((JSONObject) k).getString("id").equals(g(x, "skuId"))) { g = gg; s = (JSONObject) k; }
				if (g == null) throw new Fail("商品不存在");
				int n = Math.max(1, x.getIntValue("buyNum"));
				if (s.getIntValue("store") < n) throw new Fail(g(g, "title") + " 库存不足");
				limit(r, g, n);
				lines.add(obj("productId", g(g, "id"), "skuId", g(s, "id"), "title", g(g, "title"), "poster", g(g, "poster"),
						"skuDesc", g(s, "desc"), "skuPriceText", price(g, s), "price", g(s, "price"), "score", g(s, "score"),
						"buyNum", str(n), "statusDesc", ""));
			}
			JSONObject t = totals(lines);
			JSONObject order = obj("id", r.s.id(), "userId", g(me, "userId"), "orderNum", "FS" + System.currentTimeMillis(), "status", "0", "kind", "goods",
					"goodsList", lines, "comment", r.s("comment"), "totalPrice", String.format("%.2f", t.getDoubleValue("price")), "totalScore", g(t, "score"),
					"logisticsFee", "0", "payMode", r.s("payMode"), "_shipping", ship);
			JSONObject p = pay(r, order, r.i("payMode", 0)); // a points order short of points is refused here, before the cart, the stock or the orders change
			for (Object o : lines) {
				JSONObject l = (JSONObject) o;
				r.s.col("cart").removeIf(c -> g(c, "userId").equals(g(me, "userId")) && g(c, "skuId").equals(g(l, "skuId")));
				for (Object k : product(r, g(l, "productId")).getJSONArray("skuList"))
					if (((JSONObject) k).getString("id").equals(g(l, "skuId"))) ((JSONObject) k).put("store", ((JSONObject) k).getIntValue("store") - l.getIntValue("buyNum"));
			}
			r.s.add("orders", order);
			p.put("orderId", g(order, "id"));
			p.put("orderNum", g(order, "orderNum"));
			return p;
		});
		m.put("app/order/pay.json", r -> pay(r, order(r, r.s("id")), r.i("payMode", 0)));
		m.put("app/order/virtualorderpay.json", r -> {
			JSONObject me = r.me(), v = r.s.get("virtualGoods", r.s("shopId"));
			if (v == null) throw new Fail("商品不存在");
			JSONObject order = r.s.add("orders", obj("userId", g(me, "userId"), "orderNum", "FV" + System.currentTimeMillis(), "status", "0", "kind", g(v, "kind"),
					"title", g(v, "title"), "totalPrice", g(v, "price"), "totalScore", "0", "yubanCount", g(v, "yubanCount"), "_goodsId", g(v, "id")));
			JSONObject p = pay(r, order, r.i("payMode", 1));
			p.put("orderId", g(order, "id"));
			p.put("orderNum", g(order, "orderNum"));
			return p;
		});
		m.put("app/order/paystatus.json", r -> {
			if ("0".equals(order(r, r.s("id")).getString("status"))) throw new Fail("订单未支付");
			return null;
		});
		m.put("app/order/detail.json", r -> {
			JSONObject o = lapse(r, order(r, r.s("id")));
			return obj("order", view(o), "shipping", o.get("_shipping"), "promptMessage", "0".equals(g(o, "status")) ? "订单待支付" : "");
		});
		m.put("app/order/receive.json", r -> {
			JSONObject o = order(r, r.s("orderId"));
			if (!"2".equals(g(o, "status"))) throw new Fail("订单尚未发货");
			o.put("status", "3");
			return null;
		});
		m.put("app/order/list.json", r -> {
			String st = r.s("status");
			List<Object> l = new ArrayList<>();
			for (JSONObject o : r.s.where("orders", o -> g(o, "userId").equals(r.myId()) && "goods".equals(g(lapse(r, o), "kind"))
					&& (st.isEmpty() || st.equals(g(o, "status"))))) l.add(0, view(o));
			return r.page(l);
		});
		m.put("app/order/vipbuyrecord.json", r -> records(r, "vip"));
		m.put("app/order/virtualbuyrecord.json", r -> records(r, "sg"));
	}

	static JSONObject product(Req r, String id) {
		JSONObject g = r.s.get("goods", id);
		if (g == null) throw new Fail("商品不存在");
		return g;
	}

	static JSONObject sku(JSONObject g, String id) {
		for (Object o : g.getJSONArray("skuList")) if (id == null || ((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
		throw new Fail("规格不存在");
	}

	/** A line's price: a points product (saleType 2) reads its score in 积分, as its own priceText does. */
	static String price(JSONObject g, JSONObject s) { return g.getIntValue("saleType") == 2 ? g(s, "score") + "积分" : "¥" + g(s, "price"); }

	/** Per-user purchase limit (maxBuyNum): n with what the user's orders already hold of the product, less lapsed ones; and stock. */
	static void limit(Req r, JSONObject g, int n) {
		if (room(r, g, n) < 0) throw new Fail("每人限购" + g.getIntValue("maxBuyNum") + "件");
		int store = 0;
		for (Object o : g.getJSONArray("skuList")) store += ((JSONObject) o).getIntValue("store");
		if (store <= 0) throw new Fail("商品已售罄");
	}

	/** What the per-user limit of g leaves the user after n more and what their goods orders hold; MAX_VALUE where g has no limit. */
	static int room(Req r, JSONObject g, int n) {
		r.me();
		int max = g.getIntValue("maxBuyNum");
		for (JSONObject o : r.s.where("orders", o -> g(o, "userId").equals(r.myId()) && "goods".equals(g(o, "kind")) && !"5".equals(g(lapse(r, o), "status"))))
			for (Object l : o.getJSONArray("goodsList")) if (g((JSONObject) l, "productId").equals(g(g, "id"))) n += ((JSONObject) l).getIntValue("buyNum");
		return max > 0 ? max - n : Integer.MAX_VALUE;
	}

	static JSONObject goods(Req r, JSONObject g) {
		JSONObject v = Store.copy(g);
		String id = g(g, "id");
		int store = 0;
		for (Object o : g.getJSONArray("skuList")) store += ((JSONObject) o).getIntValue("store");
		v.put("store", store);
		v.put("dingCount", str(r.s.count("digg", "product", id)));
		v.put("reviewCount", str(Posts.reviews(r.s, "product", id)));
		v.put("userDingFlag", r.s.has("digg", r.uid(), "product", id));
		v.put("favoriteFlag", r.s.has("fav", r.uid(), "6", id));
		v.put("purchaseCount", g.getIntValue("maxBuyNum")); // the per-person limit: 每人限购N件
		v.put("sysTime", System.currentTimeMillis());
		v.put("sellOutText", store > 0 ? "" : "已售罄");
		v.put("statusDesc", store > 0 ? g.containsKey("endTime") ? "距结束##" : "在售" : "已售罄"); // the page puts the countdown at ##
		if (g.containsKey("endTime")) v.put("countdownTime", Math.max(0, Posts.time(g(g, "endTime")) - System.currentTimeMillis()));
		return v;
	}

	static List<JSONObject> cart(Req r) { return r.s.where("cart", "userId", r.myId()); }

	static JSONObject item(Req r) {
		JSONObject c = r.s.get("cart", r.s("id"));
		if (c == null || !g(c, "userId").equals(r.myId())) throw new Fail("购物车商品不存在");
		return c;
	}

	static JSONObject line(Req r, JSONObject c) {
		JSONObject g = product(r, g(c, "productId")), s = sku(g, g(c, "skuId"));
		int left = room(r, g, 0); // the counter's cap: what the limit leaves past the user's orders, and the stock
		return obj("id", g(c, "id"), "productId", g(g, "id"), "skuId", g(s, "id"), "title", g(g, "title"), "poster", g(g, "poster"),
				"skuDesc", g(s, "desc"), "skuPriceText", price(g, s), "price", s.getDoubleValue("price"), "score", s.getIntValue("score"),
				"buyNum", c.getIntValue("buyNum"), "maxBuyNum", Math.min(left, s.getIntValue("store")),
				"purchaseCount", g.getIntValue("maxBuyNum"), "status", "1", "buyStatus", s.getIntValue("store") > 0 && left > 0 ? "1" : "0", "shopType", "1",
				"statusDesc", "", "sysTime", str(System.currentTimeMillis()), "sellOutText", s.getIntValue("store") > 0 ? "" : "已售罄");
	}

	static JSONObject totals(JSONArray lines) {
		double p = 0;
		int sc = 0;
		for (Object o : lines) {
			JSONObject l = (JSONObject) o;
			p += l.getDoubleValue("price") * l.getIntValue("buyNum");
			sc += l.getIntValue("score") * l.getIntValue("buyNum");
		}
		return obj("price", p, "score", sc);
	}

	static JSONObject address(Req r, String id) {
		JSONObject a = r.s.get("shipping", id);
		if (a == null || !g(a, "userId").equals(r.myId())) throw new Fail("地址不存在");
		return a;
	}

	static JSONObject order(Req r, String id) {
		JSONObject o = r.s.get("orders", id);
		if (o == null || !g(o, "userId").equals(r.myId())) throw new Fail("订单不存在");
		return o;
	}

	/** Pays with points when nothing is owed; Alipay/WeChat get an order to sign that is never confirmed (no payment service here). */
	static JSONObject pay(Req r, JSONObject o, int mode) {
		if (!"0".equals(g(o, "status"))) throw new Fail("订单已支付");
		JSONObject me = r.me();
		if (Double.parseDouble(g(o, "totalPrice")) <= 0) {
			int score = o.getIntValue("totalScore");
			if (me.getIntValue("score") < score) throw new Fail("积分不足");
			me.put("score", str(me.getIntValue("score") - score));
			o.put("status", "1");
			o.put("payTime", Store.now());
			return obj("payMode", 0);
		}
		o.put("payMode", str(mode));
		// WeChat Pay's app payment takes a prepayId issued by WeChat's unified-order call and a
		// sign made with the merchant's key. Here, instead, prepayId is the order number, nonceStr
		// is the order id, and partnerId and sign are sent empty.
		if (mode == 2)
			return obj("payMode", 2, "payParams", obj("partnerId", "", "prepayId", g(o, "orderNum"), "nonceStr", g(o, "id"),
					"timeStamp", str(System.currentTimeMillis() / 1000), "strPackage", "Sign=WXPay", "sign", "").toJSONString());
		return obj("payMode", 1, "payParams", obj("url", "out_trade_no=" + g(o, "orderNum") + "&total_amount=" + g(o, "totalPrice")).toJSONString());
	}

	/** Anyone's lapsed orders give their pieces back, before the products' stock is read. */
	static void lapse(Req r) { for (JSONObject o : r.s.col("orders")) lapse(r, o); }

	/** An unpaid goods order past its 30 minutes to pay lapses, as it is read: 已过期 (status 5), its pieces back in stock. */
	static JSONObject lapse(Req r, JSONObject o) {
		if ("0".equals(g(o, "status")) && "goods".equals(g(o, "kind")) && Posts.time(g(o, "addTime")) + 1800000 <= System.currentTimeMillis()) {
			o.put("status", "5");
			for (Object x : o.getJSONArray("goodsList")) {
				JSONObject l = (JSONObject) x, k = sku(product(r, g(l, "productId")), g(l, "skuId"));
				k.put("store", k.getIntValue("store") + l.getIntValue("buyNum"));
			}
		}
		return o;
	}

	static JSONObject view(JSONObject o) {
		JSONObject v = Store.copy(o);
		v.put("priceText", "¥" + g(o, "totalPrice") + ("0".equals(g(o, "totalScore")) ? "" : " + " + g(o, "totalScore") + "积分"));
		v.put("userScore", g(o, "totalScore"));
		v.put("sysTime", str(System.currentTimeMillis()));
		v.put("payCountdownTime", "0".equals(g(o, "status")) ? str(Math.max(0, Posts.time(g(o, "addTime")) + 1800000 - System.currentTimeMillis())) : "0");
		v.put("payWarn", "0".equals(g(o, "status")) ? "请在30分钟内完成支付" : "");
		v.put("addTime", str(Posts.time(g(o, "addTime"))));
		v.put("payEndTime", str(Posts.time(g(o, "addTime")) + 1800000));
		v.put("payTime", g(o, "payTime").isEmpty() ? "" : str(Posts.time(g(o, "payTime"))));
		return v;
	}

	static Object records(Req r, String kind) {
		List<Object> l = new ArrayList<>();
		for (JSONObject o : r.s.where("orders", o -> g(o, "userId").equals(r.myId()) && kind.equals(g(o, "kind")) && !"0".equals(g(o, "status"))))
			l.add(0, obj("title", g(o, "title"), "yubanCount", g(o, "yubanCount"), "priceText", "¥" + g(o, "totalPrice"), "payTime", str(Posts.time(g(o, "payTime")))));
		return r.page(l);
	}
}

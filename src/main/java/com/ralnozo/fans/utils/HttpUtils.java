/*
 * Sends server requests by appending an endpoint path to Constants.ServerAddress on the shared
 * OkHttpHelper and attaching a callback. The list helpers first add paging or filter fields to
 * that same helper, then call post, so the order add, url, send is kept. Results reach callers as
 * raw OkHttpHelper.CallBack calls, through OnHttpGetDataListener adapted by toCallBack, or as a
 * Gson-parsed map for the tab icons.
 */
package com.ralnozo.fans.utils;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.bean.ElementBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.music.model.Album;

import java.util.HashMap;
import java.util.List;

/**
 * 以 Constants.ServerAddress + 接口路径 发请求，以及几个常用列表接口
 */
public class HttpUtils {

    /**
     * 订单列表的状态筛选，status 为服务端订单状态码（空为全部）
     */
    public enum Http_OrderType {
        /**
         * Each constant's string is sent verbatim as the status field by getOrderList; for
         * example, YiFaHuo sends "2".
         */
        ALL(""), DaiZhiFu("0"), DaiFaHuo("1"), YiFaHuo("2");

        private final String status;

        Http_OrderType(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }
    }

    public interface OnHttpGetDataListener<T> {
        /**
         * Receives the raw response string together with what JsonCallBack parsed into a single
         * bean or a list.
         */
        void onParseResponse(String result, T bean, List<T> list);

        void onParseFailure(String errMsg);
    }

    public interface onGetTabIconListener {
        void onData(HashMap<String, ElementBean> elementMap);
    }

    public static void post(Context ctx, String path, OkHttpHelper helper, OkHttpHelper.CallBack callBack) {
        // The path is appended as is, which is why every caller's path begins with a slash.
        helper.url(Constants.ServerAddress + path);
        // Both post and get pass null as the second argument of setCallBack.
        helper.post().setCallBack(ctx, null, callBack);
    }

    public static void get(Context ctx, String path, OkHttpHelper helper, OkHttpHelper.CallBack callBack) {
        helper.url(Constants.ServerAddress + path);
        helper.get().setCallBack(ctx, null, callBack);
    }

    /**
     * 热门话题
     */
    public static void getHotTopicList(Context ctx, OnHttpGetDataListener<TopicBean> listener) {
        post(ctx, "/BASE_INFO/getHotTopicList.json", OkHttpHelper.getInstance(), toCallBack(ctx, TopicBean.class, listener));
    }

    /**
     * 我关注的话题
     */
    public static void getFocusTopicList(Context ctx, OnHttpGetDataListener<TopicBean> listener) {
        post(ctx, "/BASE_INFO/getFocusTopicList.json", OkHttpHelper.getInstance(), toCallBack(ctx, TopicBean.class, listener));
    }

    /**
     * 全部专辑（作品）分页
     */
    public static void getVaeAllAlbum(Context ctx, int page, int pageSize, OnHttpGetDataListener<Album> listener) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // These fields are added to the helper before post sets the url and sends, so they go out
        // with this request.
        helper.add("pageNo", page);
        helper.add("pageSize", pageSize);
        post(ctx, "/MUSIC/albumList.json", helper, toCallBack(ctx, Album.class, listener));
    }

    /**
     * 我的订单分页，按状态筛选
     */
    public static void getOrderList(Activity activity, Http_OrderType type, int page, OkHttpHelper.CallBack callBack) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("status", type.getStatus());
        helper.add("pageNo", page);
        post(activity, "/app/order/list.json", helper, callBack);
    }

    /**
     * 直播间全员禁言（button 1开启 2解除）
     */
    public static void allban(Context ctx, String button, String roomId, OkHttpHelper.CallBack callBack) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("roomId", roomId);
        // The button argument goes out under the field name status.
        helper.add("status", button);
        post(ctx, "/app/live/admin/allban", helper, callBack);
    }

    /**
     * 首页入口的图标和文字，服务器返回以 key 为键的对象
     */
    public static void getTabIcon(Context ctx, onGetTabIconListener listener) {
        post(ctx, "/app/element/find/all.json", OkHttpHelper.getInstance(), new OkHttpHelper.CallBack() {
            @Override
            public void onFailure(String errMsg, String errno) {
            }

            @Override
            public void onResponse(String resultStr) {
                // The response must be a JSON object whose values map to ElementBean. The
                // TypeToken keeps the generic map type at runtime. Malformed JSON throws from
                // fromJson before the listener is reached.
                HashMap<String, ElementBean> map = new Gson().fromJson(resultStr, new TypeToken<HashMap<String, ElementBean>>() {
                }.getType());
                listener.onData(map);
            }
        });
    }

    /**
     * Adapts the caller's two-method listener to JsonCallBack and forwards parsed results and
     * failures unchanged, so every list helper shares one parsing path keyed by clazz.
     */
    private static <T> JsonCallBack<T> toCallBack(Context ctx, Class<T> clazz, OnHttpGetDataListener<T> listener) {
        return new JsonCallBack<T>(ctx, clazz) {
            @Override
            protected void onParseResponse(String result, T bean, List<T> list) {
                listener.onParseResponse(result, bean, list);
            }

            @Override
            protected void onParseFailure(String errMsg) {
                listener.onParseFailure(errMsg);
            }
        };
    }
}

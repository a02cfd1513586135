/*
 * Fetches the recommended music list for a user and can serve it from a same-day copy kept in the
 * "jsonData" shared preferences. getRecommend sets the static prefs and cacheKey, then either asks
 * loadCachedRecommend for the cached list or goes straight to getListen. A missing or empty cached
 * list also falls through to getListen. getListen sends the request, wraps the response in a
 * MusicList and, when saveLocal is set, writes the raw data and a save time back to prefs. Because
 * getListen reads both statics, with saveLocal it relies on getRecommend having run first.
 */
package com.ralnozo.music.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralnozo.music.AppContext;
import com.ralnozo.music.api.DMHNetRequest;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.MusicList;
import com.ralnozo.music.model.RequestModel;

import java.util.HashMap;
import java.util.Map;

public class ApiUtils {

    /**
     * Shared by all three methods and reassigned on every getRecommend call, so the key getListen
     * writes under is the one from the most recent call.
     */
    private static SharedPreferences prefs;
    // Preference key of the cached recommendation: userId + "__" + pageSize
    private static String cacheKey = "";

    public static void getRecommend(final String userId, final int pageSize, final boolean saveLocal, final RequestCallBack<MusicList> callBack) {
        // Example: userId "42" with pageSize 20 gives the key "42__20".
        cacheKey = userId + "__" + pageSize;
        prefs = AppContext.getContext().getSharedPreferences("jsonData", Context.MODE_MULTI_PROCESS);
        if (saveLocal){
            loadCachedRecommend(new RequestCallBack<MusicList>() {
                @Override
                public void onComplete(MusicList musicList) {
                    // A null list, a null items field or zero items all count as a cache miss and
                    // lead to a network request.
                    if (musicList == null || musicList.items == null || musicList.items.size() == 0){
                        getListen(userId, pageSize, saveLocal, callBack);
                    } else {
                        if (callBack != null){
                            callBack.onComplete(musicList);
                        }
                    }
                }
            });
        } else {
            getListen(userId, pageSize, saveLocal, callBack);
        }
    }

    public static void getListen(final String userId, int pageSize, final boolean saveLocal, final RequestCallBack<MusicList> callBack){
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        params.put("pageSize", String.valueOf(pageSize));
        // On success the callback builds the list from the data; on failure it copies the error
        // code and message. Either way callBack receives a list, never null.
        DMHNetRequest.request("/RECOMMEND/recommend.json", params, new RequestCallBack<RequestModel>() {
            @Override
            public void onComplete(RequestModel requestModel) {
                MusicList list = new MusicList("recommend", DataType.Music);
                list.setSuccess(requestModel.isSuccess());
                if (requestModel.isSuccess()) {
                    list.parseJson(requestModel.getData());
                } else {
                    list.setErrorCode(requestModel.getErrorCode());
                    list.setErrorMsg(requestModel.getErrorMsg());
                }
                if (saveLocal) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // Only one save time is kept for all keys, so writing any key's list resets
                    // the same-day check for every cached key.
                    editor.putString("SaveRecommendTime", String.valueOf(System.currentTimeMillis()));
                    editor.putString(cacheKey, requestModel.getData());
                    editor.apply();
                }
                if (callBack != null) {
                    callBack.onComplete(list);
                }
            }
        });
    }

    // Delivers the cached recommendation only if it was saved on the same day, otherwise null
    private static void loadCachedRecommend(final RequestCallBack<MusicList> callBack){
        MusicList musicList = null;
        // The time is stored as the decimal string of System.currentTimeMillis(), which is why
        // Long.parseLong reads it back.
        String saveTimeStr = prefs.getString("SaveRecommendTime", "");
        if (!TextUtils.isEmpty(saveTimeStr)) {
            long saveTime = Long.parseLong(saveTimeStr);
            long nowTime = System.currentTimeMillis();
            boolean isSameDay = DateUtil.isSameDay(nowTime, saveTime);
             if (isSameDay) {
                String recommendJsonData = prefs.getString(cacheKey, "");
                if (!TextUtils.isEmpty(recommendJsonData)) {
                    musicList = new MusicList("recommend", DataType.Music);
                    musicList.setSuccess(true);
                    musicList.parseJson(recommendJsonData);
                }
            }
        }
        // The callback runs synchronously, so getRecommend has chosen between cache and network
        // before it returns.
        if (callBack != null){
            callBack.onComplete(musicList);
        }
    }
}

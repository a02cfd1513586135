/*
 * Stores app settings and session values as key-value pairs through the inherited
 * putString/putBoolean and getString/getBoolean methods of PrefrenceWrapper, and keeps one shared
 * instance in a static field. init builds that instance from a Context and getInstance returns it.
 * Most members are setter and getter pairs on fixed keys, with empty-string or fixed defaults. A
 * few build their keys from arguments or the stored user id, serialize objects with fastjson, or
 * check the file system before returning. logout resets the login-related keys together.
 */
package com.ralnozo.fans;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.ralnozo.fans.bean.ChannelFilter;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.LocationUtil;

import java.io.File;

public class SharePrefrenceHelper extends PrefrenceWrapper {
    /**
     * Shared instance; init overwrites it on every call, so an object handed out before a later
     * init is no longer the one getInstance returns.
     */
    private static SharePrefrenceHelper sharedPrefHelper = null;

    public static void init(Context paramContext) {
        sharedPrefHelper = new SharePrefrenceHelper(paramContext);
    }

    public SharePrefrenceHelper() {
    }

    public SharePrefrenceHelper(Context paramContext) {
        super(paramContext);
    }

    /**
     * Synchronized lazy access; when init has not been called yet, the fallback instance is built
     * through the no-argument constructor, so no Context is passed to the wrapper from here.
     */
    public synchronized static SharePrefrenceHelper getInstance() {
        if (sharedPrefHelper == null)
            sharedPrefHelper = new SharePrefrenceHelper();
        return sharedPrefHelper;
    }

    public void setIMEI(String imei) {
        putString("imei", imei);
    }

    public void setImeiEncyr() {
        putBoolean("isImeiencry", true);
    }

    public boolean isImeiEncry() {
        return getBoolean("isImeiencry", false);
    }

    public String getIMEI() {
        return getString("imei", "");
    }

    public void setSSLKey(String str) {
        // The PEM header and footer lines and every newline are stripped before saving, so only
        // the body text is stored; logout passes an empty string, which stays empty through these
        // replaces.
        str = str.replace("-----BEGIN PUBLIC KEY-----", "");
        str = str.replace("-----END PUBLIC KEY-----", "");
        str = str.replace("\n", "");
        putString("sslkey", str);
    }

    public String getSSLKey() {
        return getString("sslkey", "");
    }

    public void setSaveKey(String paramString) {
        putString("SaveKey", paramString);
    }

    public String getSaveKey() {
        return getString("SaveKey", "");
    }

    /**
     * 是否需要引导页
     */
    public void setNeedGuide(boolean paramBoolean) {
        putBoolean("needGuide", paramBoolean);
    }

    public boolean needGuide() {
        // Defaults to true, so the guide is wanted until setNeedGuide(false) has been saved.
        return getBoolean("needGuide", true);
    }

    //判断是否是新版本
    public boolean isNewAPP(Context context) {
        // Compares the stored last version code with the installed one: stored 5 and installed 6
        // gives true, stored 6 and installed 6 gives false, and a stored -1 gives true; nothing
        // here writes the installed code back.
        long lastAppVersionCode = getLastAppVersionCode();
        int nowAppVersionCode = AppUtil.getAppVersionCode(context);
        DebugUtils.Log_V("lastAppVersionCode=" + lastAppVersionCode + "  nowAppVersionCode=" + nowAppVersionCode);
        if (nowAppVersionCode > lastAppVersionCode || lastAppVersionCode == -1) {
            return true;
        } else {
            return false;
        }
    }



    /**
     * 保存用户id
     */
    public void setUserId(String userId) {
        putString("userId", userId);
    }

    /**
     * 获取用户id
     */
    public String getUserId() {
        return getString("userId", "");
    }







    /**
     * 保存客户端登录时输入的手机号码
     */
    public void setLoginPhone(String phone) {
        putString("login_phone", phone);
    }

    /**
     * 获取客户端登录时输入的手机号码
     */
    public String getLoginPhone() {
        return getString("login_phone", "");
    }

    public void setLongitude(String longitude) {
        putString("Longitude", longitude);
    }

    public String getLongitude() {
        return getString("Longitude", "");
    }


    public void setLatitude(String latitude) {
        putString("Latitude", latitude);
    }

    public String getLatitude() {
        return getString("Latitude", "");
    }


    public void setCity(String city) {
        putString("city", city);
    }

    public String getCity() {
        return getCity(true);
    }

    public String getCity(boolean needFullCityStr) {
        // With needFullCityStr false the saved text is passed through LocationUtil.GoneCityStr;
        // with true, and from getCity(), it is returned unchanged, or empty when none was saved.
        String savedCityStr = getString("city", "");
        if (needFullCityStr)
            return savedCityStr;
        else {
            return LocationUtil.GoneCityStr(savedCityStr);
        }
    }


    public void setCityCode(String cityCode) {
        putString("cityCode", cityCode);
    }

    public String getCityCode() {
        return getString("cityCode", "");
    }

    public void setStartPicResult(String start_pic_result) {
        putString("start_pic_result", start_pic_result);
    }

    public void setLoginPicResult(String login_pic_result) {
        putString("login_pic_result", login_pic_result);
    }

    public String getStartPicResult() {
        return getString("start_pic_result", "");
    }

    public String getLoginPicResult() {
        return getString("login_pic_result", "");
    }


    //设置开屏启动图片
    public void setStartPic(String path) {
        DebugUtils.Log_V("setStartPic=" + path);
        putString("start_pic", path);
    }

    //获取开屏启动图片
    public String getStartPic() {
        return getString("start_pic", "");
    }

    //设置登录页面图片
    public void setloginPic(String path) {
        DebugUtils.Log_V("setloginPic=" + path);
        putString("login_pic", path);
    }


    public void saveUserMedal(String medal) {
        putString("medal", medal);
    }

    public String getUserMedal() {
        return getString("medal", "");
    }


    //获取登录页面图片
    public String getloginPic() {
        return getString("login_pic", "");
    }

    public void setSquareCache(String key, String squreCacheStr) {
        // The caller's key is placed before a fixed suffix, so key hot is stored under
        // hotsquareCache; getSquareCache must be given the same key to read it back.
        putString(key + "squareCache", squreCacheStr);

    }

    public String getSquareCache(String key) {
        return getString(key + "squareCache", "");
    }

    public void setToken(String s) {
        putString("token", s);
    }

    public String getToken() {
        return getString("token", "");
    }

    public void setAllChannel(String s){
        // Stored under the key allChanel, which getAllChannel reads; changing the key in only one
        // place would leave saved data unread.
        putString("allChanel", s);
    }
    public String getAllChannel(){
        return getString("allChanel","");
    }




    /**
     * 保存背景音乐的地址
     */
    public void saveBackgroundMusicPath(String path) {
        putString("backgroundMusicPath", path);
    }


    public String getBackgroundMusicPath() {
        // Returns the saved path only while a file still exists there; an unsaved path or a file
        // that has since gone gives an empty string instead of a stale path.
        String path = getString("backgroundMusicPath", "");
        //判断文件是否存在
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                return path;
            } else {
                return "";
            }
        }

        return "";
    }


    //保存频道定制信息
    public void saveChannelFilterInfo(ChannelFilter channelFilter) {
        // Keyed by the current user id plus ChannelFilter, so each user keeps a separate filter;
        // after logout clears the id, the key is just ChannelFilter.
        putString(getUserId() + "ChannelFilter", JSON.toJSONString(channelFilter));
    }

    //获取频道定制信息
    public ChannelFilter getChannelFilterInfo() {
        String channelFilter = getString(getUserId() + "ChannelFilter", "");
        // Never returns null: with nothing stored a new ChannelFilter is returned, while a
        // malformed stored string makes fastjson throw, which is not caught here.
        if (!TextUtils.isEmpty(channelFilter)) {
            return JSON.parseObject(channelFilter, ChannelFilter.class);
        } else {
            return new ChannelFilter();
        }
    }

    public void saveBean(String key, Object object) {
        // A null object is ignored, leaving any value already under the key unchanged.
        if (object == null) {
            return;
        }
        try {
            putString(key, JSON.toJSONString(object));
        } catch (JSONException e) {
            // On a serialization failure the error is printed and nothing is written.
            e.printStackTrace();
        }

    }

    public <T> T getBean(String key, Class<T> clazz) {
        // Returns null both when nothing is stored and when JsonUtils.parseBean throws
        // JSONException, so callers cannot tell these two cases apart.
        String json = getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JsonUtils.parseBean(json, clazz);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void saveServerAddress(String severAddress) {
        putString("serverAddress", severAddress);
    }

    public String getServerAddress() {
        return getString("serverAddress", "");
    }

    //退出登录
    public void logout() {
        // Clears the token, SSL key, save key and user id and resets isCacheCitySet; login phone,
        // location, city and image keys keep their values.
        setToken("");
        setSSLKey("");
        setSaveKey("");
        setUserId("");
        putBoolean("isCacheCitySet",false);
    }


}

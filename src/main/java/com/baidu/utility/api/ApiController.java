/*
 * Builds query URLs that look up a song id by keyword or by audio fingerprint MD5, fetches them
 * synchronously with OkHttp and returns the raw response body. parserInit must run first because
 * it sets the shared query prefix in mFrom. Both lookups return null without sending anything
 * unless a listener has been registered. parserReponse reads error_code from a response and
 * reports it to that listener as a success or an error.
 */
package com.baidu.utility.api;

import com.baidu.utility.StringUtils;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiController {
    private static final String TAG = "ApiController";
    /**
     * Query prefix set by parserInit and placed directly after the server path in every lookup
     * URL; parserInit leaves it unchanged when any argument is empty.
     */
    private String mFrom;
    /**
     * Receives the callbacks from parserReponse; the lookup methods also check it and return null
     * when it is unset.
     */
    public OnApiControllerListener mOnListener;

    class requestinfo {
        int info;
        int req;
    }

    public void setOnApiControllerListener(
            OnApiControllerListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface OnApiControllerListener {
        /**
         * @param ret 状态码
         * @param errorMsg 状态码信息
         * @reserved 请求ID 
         */
        public void onError(int ret, String errorMsg, int reserved);

        /**
         * @param ret 状态码
         * @param jsonData 服务器返回数据json化结果
         * @reserved 请求ID 
         */
        public void onSuccess(int ret, String jsonData, int reserved);

        /**
         * @param per 进度百分比
         * @param speed 速度bps
         * @reserved 请求ID
         */
        public void OnProgress(float per, long speed, int reserved);
    }

    public ApiController() {
    }
    /** 
     * API功能：使用歌名（必选）, 歌手（可选）, 播放时长（可选）匹配百度音乐tingid 
     * @param singer 歌手（可选）
     * @param songName 歌名（必选）
     * @param duration 播放时长（可选） 
     * @return 返回结果：String类型, 必须调用parser方法转化为Map 
     * @throws IOException
     */
    public String getSongIdByKeyWord(String singer, String songName,
            String duration) throws IOException {
        String jsonString = null;
        if (mOnListener == null) {
            return jsonString;
        }
        // String.valueOf turns a null argument into the text "null", so an omitted optional value
        // is still sent as that word.
        String singerInfo = "&singer=" + URLEncoder.encode(String.valueOf(singer), "UTF-8");
        String songNameInfo = "&songname=" + URLEncoder.encode(String.valueOf(songName), "UTF-8");
        String durationInfo = "&duration=" + URLEncoder.encode(String.valueOf(duration), "UTF-8");
        StringBuilder sb = new StringBuilder();
        // Order matters: the prefix supplies the first parameter with no leading ampersand, and
        // the method and value parameters each start with one, e.g.
        // ...ting?from=a&version=1&channel=c&operator=1&method=...&singer=x.
        sb.append("http://musicapi.qianqian.com/v1/restserver/ting?");
        sb.append(mFrom);
        sb.append(ApiUrl.SEARCH_BY_KEYWORD_METHOD);
        // Values are URL encoded before they are appended.
        sb.append(singerInfo);
        sb.append(songNameInfo);
        sb.append(durationInfo);
        String rootUrl = sb.toString();
        // Blocks until the request finishes; the declared IOException can only come from
        // URLEncoder.encode, because reqHttp catches its own.
        jsonString = reqHttp(rootUrl);
        return jsonString;
    }
    /**
     * API功能：使用音频指纹的md5（必选）匹配百度音乐tingid 
     * @param md5 使用音频指纹的md5（必选
     * @return 返回结果：String类型, 必须调用parser方法转化为Map 
     */
    public String getSongIdByMd5(String md5) {
        String jsonString = null;
        if (mOnListener == null) {
            return jsonString;
        }
        // Unlike the keyword values, md5 is appended without URL encoding and is sent exactly as
        // given.
        String mdString = "&md5=" + md5;

        StringBuilder sb = new StringBuilder();
        sb.append("http://musicapi.qianqian.com/v1/restserver/ting?");
        sb.append(mFrom);
        sb.append(ApiUrl.SEARCH_BY_MD5_METHOD);
        sb.append(mdString);
        String rootUrl = sb.toString();
        jsonString = reqHttp(rootUrl);
        return jsonString;
    }
    /**
     * API功能：init from channel 等信息
     * @param from 配置构建url所需
     * @param version 配置构建url所需
     * @param channel 配置构建url所需
     */
    public void parserInit(String from, String version, String channel) {
        // All three values are required; if StringUtils.isEmpty reports any of them empty, the
        // earlier prefix is kept.
        if (StringUtils.isEmpty(from) || StringUtils.isEmpty(version)
                || StringUtils.isEmpty(channel))
            return;
        String fromInfo = "from=" + from;
        String versionInfo = "&version=" + version;
        String channelInfo = "&channel=" + channel;
        String clientType = "&operator=1";
        // Example: from "a", version "1" and channel "c" give
        // "from=a&version=1&channel=c&operator=1".
        mFrom = fromInfo + versionInfo + channelInfo + clientType;
    }
    /**
     * API功能：使用OkHttpClient提交请求
     * @param rootUrl 请求的URL
     */
    public String reqHttp(String rootUrl) {
        String jsToString = null;
        // Each call builds its own client and runs the request on the calling thread with
        // execute().
        OkHttpClient okhttpClient = new OkHttpClient();
        Request mRequest = new Request.Builder().url(rootUrl).build();
        try {
            Response mResponse = okhttpClient.newCall(mRequest).execute();
            // Only a 2xx status yields a body; any other status, or an IOException, leaves the
            // result null.
            if (mResponse.isSuccessful()) {
                jsToString = mResponse.body().string();
            } else {
                mResponse.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsToString;
    }
    /**
     * API功能：解析服务器返回的response, 判断是否有error_code, 若没有返回onError(-1, response);
     * 若有取出error_code 调用onError(error_code, response); 
     * error_code为22000时，调用onSuccess(22000, response);
     * 
     * @param response 返回结果json 
     * @return 没有error_code时返回-1, 否则返回0
     */
    private int parserReponse(String response, int reserved) {
        // Returns -1 when the text is not a JSON object or has no error_code, otherwise 0;
        // mOnListener must be set because it is used without a check.
        int ret = -1;
        String errorCodeStr = null;
        try {
            JSONObject jRet = new JSONObject(response);
            if (jRet.has("error_code")) {
                errorCodeStr = jRet.getString("error_code");
            }
        } catch (JSONException e) {
        }
        if (null == errorCodeStr) {
            ret = -1;
            mOnListener.onError(ret, response, reserved);
            return ret;
        } else {
            // A non-numeric error_code throws NumberFormatException here, and no callback fires.
            ret = Integer.valueOf(errorCodeStr);
            // Example: 22000 calls onSuccess(22000, response, reserved); 22001 calls
            // onError(22001, response, reserved).
            if (ret == ApiError.REPONSE_SUCCESS) {
                mOnListener.onSuccess(ret, response, reserved);
            } else {

                mOnListener.onError(ret, response, reserved);
            }
        }
        return 0;
    }
}

/*
 * Reads a lookup response with the json-lib library and extracts the first song id, through one
 * shared instance.
 */
package com.baidu.utility.api;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class ApiParser {
    private static final String TAG = ApiController.class.getSimpleName();
    /**
     * Created when the class loads, so getInstance always returns this one object.
     */
    private static ApiParser mInstance = new ApiParser();

    /**
     * 描述 :返回ApiParser的全局的唯一实例 
     * @return ApiParser
     */
    public static ApiParser getInstance() {
        return mInstance;
    }
    /**
     * 描述 :解析字符串requestInfo,并返回第一个songId
     * @param requestInfo
     * @return String songId
     */
    public String getSongIdFromResponse(String requestInfo) {

        JSONObject jsonObject = JSONObject.fromObject(requestInfo);
        String songId = null;
        // Any code other than 22000 returns null before song_id is read.
        int code = Integer.valueOf(jsonObject.getString("error_code"));
        if (ApiError.REPONSE_SUCCESS != code) {
            return songId;
        }
        JSONArray tempJSONArray = jsonObject.getJSONArray("song_id");
        int size = tempJSONArray.size();
        String[] songIds = new String[size];
        // Each pass copies one id and re-reads index 0, so songId ends up as the first element; an
        // empty array leaves it null.
        for (int i = 0; i < tempJSONArray.size(); i++) {
            songIds[i] = tempJSONArray.getString(i);
            songId = tempJSONArray.getString(0);
        }
        return songId;

    }
}

/*
 * Stores extra draft settings, a Music, a TopicBean and two flags, and converts them to and from
 * JSON through GsonUtils.
 */
package com.ralnozo.fans.bean;

import android.text.TextUtils;

import com.ralnozo.fans.utils.GsonUtils;
import com.ralnozo.music.model.Music;

public class DraftBoxExtendBean {

    public Music music;
    public TopicBean topic;
    public boolean isCanReview = false;
    public boolean isOnlyMe = false;

    public String toJsonStr() {
        return GsonUtils.toJson(this);
    }

    /**
     * Returns null for null or empty input, and for any exception thrown while parsing after
     * printing its stack trace, so callers must check for null.
     */
    public static DraftBoxExtendBean getBean(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            return GsonUtils.toObject(jsonStr, DraftBoxExtendBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

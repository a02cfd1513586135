/*
 * Parses a page of tracks whose JSON layout depends on the source type, and carries the total and
 * items through parcels. parse reads the type from the base class. Album, artist and other sources
 * nest both a total and the array under "result"; music sources put the array directly under
 * "result"; a result-count source carries only a number. parseJson wraps a raw JSON array string
 * so that it takes the music-style path.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MusicList extends BaseObject {

    public int total;
    public List<Music> items;

    public MusicList(String sourceId, DataType sourceType) {
        setSourceId(sourceId);
        setSourceType(sourceType);
    }

    public MusicList() {
    }

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        JSONArray array = null;
        // A null source type makes this enum switch throw NullPointerException, so the type has to
        // be set before parse is called.
        switch (getSourceType()) {
            case Album:
            case Artist:
            case Others:
                JSONObject obj = response.optJSONObject("result");
                if (obj == null) {
                    return;
                }
                total = obj.optInt("total");
                array = obj.optJSONArray("result");
                break;
            case Music:
                array = response.optJSONArray("result");
                break;
            // Here "result" is a number, so total is set and items stays untouched.
            case ResultNum:
                total = response.optInt("result");
                break;
            default:
                break;
        }

        // Each track is parsed with a prototype carrying this list's source id and type, and items
        // is replaced only when an array was found.
        if (array != null) {
            List<Music> list = JsonListUtil.parseList(array, new Music(getSourceId(), getSourceType()));
            items = list;
        }
    }

    /**
     * 将 JSON 数组字符串包装为 result 后解析
     *
     * @param json JSON 数组字符串
     */
    public void parseJson(String json) {
        // Null or empty input leaves the object unchanged.
        if (TextUtils.isEmpty(json)) {
            return;
        } else {
            try {
                JSONObject obj = new JSONObject();
                // The wrapper has only a "result" key, so only the Music branch reads the array.
                // With other types it is not reached: for example, an Album type asks for an
                // object under "result", gets null and returns.
                obj.put("result", new JSONArray(json));
                parse(obj);
            } catch (JSONException e) {
                e.printStackTrace();
                setSuccess(false);
                setErrorCode("-902");
                setErrorMsg("获取的数据格式有误");
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeTypedList(this.items);
    }

    protected MusicList(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.items = in.createTypedArrayList(Music.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MusicList> CREATOR = new Parcelable.Creator<MusicList>() {
        @Override
        public MusicList createFromParcel(Parcel source) {
            return new MusicList(source);
        }

        @Override
        public MusicList[] newArray(int size) {
            return new MusicList[size];
        }
    };
}

/*
 * Describes one playable file of a track: location, format, size, rate and related fields read
 * from JSON, plus Parcel support. parse reads from a nested "result" object, while parseResult
 * reads a given object directly, which is how Music fills a file from a flat track response.
 * isOkay combines the base success flag with a non-empty path and, on failure, makes sure an error
 * message is present.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class MusicFile extends BaseObject {
    public String path;
    public String format;
    public long size;
    public String rate;
    public String bits;
    public int duration;
    public String name;
    public String TSID;
    public String expireTime;

    public MusicFile() {
    }

    /**
     * Returns true only when the base object reports success and path is non-empty. Otherwise it
     * fills in a fixed default message if none was set, keeping any existing one, and returns
     * false, so calling it can change errorMsg.
     */
    public boolean isOkay() {
        if (isSuccess() && !TextUtils.isEmpty(path)) {
            return true;
        } else {
            if (TextUtils.isEmpty(errorMsg)) {
                setErrorMsg("获取歌曲选链数据为空");
            }
            return false;
        }
    }

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // A missing "result" leaves every file field unchanged after the base parse.
        JSONObject object = response.optJSONObject("result");
        if (object == null) {
            return;
        }
        parseResult(object);
    }

    /**
     * Public so that a caller holding an already unwrapped object can fill the fields without a
     * base parse; missing keys become empty strings or 0.
     */
    public void parseResult(JSONObject object) {
        path = object.optString("path");
        format = object.optString("format");
        size = object.optLong("size");
        rate = object.optString("rate");
        bits = object.optString("bits");
        duration = object.optInt("duration");
        TSID = object.optString("TSID");
        name = object.optString("name");
        expireTime = object.optString("expireTime");
    }

    @Override
    public String toString() {
        return "MusicFile{" +
                "path='" + path + '\'' +
                ", format='" + format + '\'' +
                ", size=" + size +
                ", rate='" + rate + '\'' +
                ", bits='" + bits + '\'' +
                ", duration=" + duration +
                ", name='" + name + '\'' +
                ", TSID='" + TSID + '\'' +
                '}';
    }

    /**
     * The field order here must match the Parcel constructor below, including expireTime last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.path);
        dest.writeString(this.format);
        dest.writeLong(this.size);
        dest.writeString(this.rate);
        dest.writeString(this.bits);
        dest.writeInt(this.duration);
        dest.writeString(this.name);
        dest.writeString(this.TSID);
        dest.writeString(this.expireTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected MusicFile(Parcel in) {
        super(in);
        this.path = in.readString();
        this.format = in.readString();
        this.size = in.readLong();
        this.rate = in.readString();
        this.bits = in.readString();
        this.duration = in.readInt();
        this.name = in.readString();
        this.TSID = in.readString();
        this.expireTime = in.readString();
    }

    public static final Parcelable.Creator<MusicFile> CREATOR = new Parcelable.Creator<MusicFile>() {
        @Override
        public MusicFile createFromParcel(Parcel source) {
            return new MusicFile(source);
        }

        @Override
        public MusicFile[] newArray(int size) {
            return new MusicFile[size];
        }
    };
}

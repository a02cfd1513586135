/*
 * Holds a tag together with its tracks, parsed from the "result" object of a response and passed
 * around as a Parcelable. The source id and type set through the two-argument constructor are
 * copied into each Music seed built while parsing the track list, so they must be set before parse
 * runs.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONObject;

public class TagDetail extends BaseObject {
    public Tag tag;
    public List<Music> items;

    public TagDetail(String sourceId, DataType sourceType) {
        super();
        setSourceId(sourceId);
        setSourceType(sourceType);
    }

    public TagDetail() {
        super();
    }

    @Override
    public void parse(JSONObject jo) {
        super.parse(jo);

        JSONObject joResult = jo.optJSONObject("result");
        // Without a "result" object, tag and items keep whatever they held, which is null for a
        // fresh instance.
        if(joResult == null) {
            return;
        }

        tag = new Tag();
        tag.parse(joResult);

        // trackList wins when both keys exist, and with neither key items is left unset. Only the
        // short-list branch sets type 4 on its seed.
        if(joResult.has("trackList")) {
            Music m = new Music(getSourceId(), getSourceType());
            items = JsonListUtil.parseList(joResult.optJSONArray("trackList"), m);
        } else if(joResult.has("trackShortList")) {
            Music m = new Music(getSourceId(), getSourceType());
            m.setType(4);
            items = JsonListUtil.parseList(joResult.optJSONArray("trackShortList"), m);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.tag, flags);
        // writeTypedList accepts a null list, and createTypedArrayList then reads it back as null.
        dest.writeTypedList(this.items);
    }

    protected TagDetail(Parcel in) {
        super(in);
        this.tag = in.readParcelable(Tag.class.getClassLoader());
        this.items = in.createTypedArrayList(Music.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TagDetail> CREATOR = new Parcelable.Creator<TagDetail>() {
        @Override
        public TagDetail createFromParcel(Parcel source) {
            return new TagDetail(source);
        }

        @Override
        public TagDetail[] newArray(int size) {
            return new TagDetail[size];
        }
    };
}

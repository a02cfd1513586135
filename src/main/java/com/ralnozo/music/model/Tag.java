/*
 * Holds one tag record from a JSON response and carries it between Android components as a
 * Parcelable. parse fills every field from a JSON object after the base class has read its own
 * part. The Parcel constructor rebuilds the same fields in the order writeToParcel wrote them,
 * with the base class's data first in both directions. CREATOR is what the platform calls to
 * rebuild a Tag or an array of them.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONObject;

public class Tag extends BaseObject {
    public List<String> tagList;// [标签],
    public String id;// 标签id,
    public String pic;
    public List<String> cateList;// [分类]
    public String title;
    public String addDate;
    public String desc;// 简介
    public String resourceType;// 资源类型是audio还是video
    public int trackCount;// 包含声音的个数

    public Tag() {
        super();
    }

    @Override
    public void parse(JSONObject json) {
        super.parse(json);

        tagList = JsonListUtil.parseStringList(json.optJSONArray("tagList"));
        // optString and optInt fall back to an empty string and 0 for absent keys, so a missing
        // field never throws here.
        id = json.optString("id");
        pic = json.optString("pic");
        cateList = JsonListUtil.parseStringList(json.optJSONArray("cateList"));
        title = json.optString("title");
        addDate = json.optString("addDate");
        desc = json.optString("desc");
        resourceType = json.optString("resourceType");
        trackCount = json.optInt("trackCount");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order must match the reads in Tag(Parcel) exactly, because adding, removing or
        // reordering a field on one side only shifts every later read.
        dest.writeStringList(this.tagList);
        dest.writeString(this.id);
        dest.writeString(this.pic);
        dest.writeStringList(this.cateList);
        dest.writeString(this.title);
        dest.writeString(this.addDate);
        dest.writeString(this.desc);
        dest.writeString(this.resourceType);
        dest.writeInt(this.trackCount);
    }

    protected Tag(Parcel in) {
        // Reading the base class first mirrors writeToParcel calling super first.
        super(in);
        this.tagList = in.createStringArrayList();
        this.id = in.readString();
        this.pic = in.readString();
        this.cateList = in.createStringArrayList();
        this.title = in.readString();
        this.addDate = in.readString();
        this.desc = in.readString();
        this.resourceType = in.readString();
        this.trackCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Tag> CREATOR = new Parcelable.Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel source) {
            return new Tag(source);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
}

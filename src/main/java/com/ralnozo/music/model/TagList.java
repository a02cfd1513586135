/*
 * Holds one page of tags parsed from a response and passed around as a Parcelable. total and items
 * are written and read in the same order, after the base class's data.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONObject;

public class TagList extends BaseObject {
    public int total;
    public List<Tag> items;

    public TagList() {
        super();
    }

    @Override
    public void parse(JSONObject jo) {
        super.parse(jo);

        JSONObject joResult = jo.optJSONObject("result");
        if(joResult == null) {
            return;
        }

        // total comes from its own key and is not checked against the array, so it can differ from
        // items.size(). Both keep their defaults of 0 and null when "result" is missing.
        this.total = joResult.optInt("total");
        // The tag array sits under a second "result" key nested inside the outer "result" object.
        this.items = JsonListUtil.parseList(joResult.optJSONArray("result"), new Tag());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.total);
        dest.writeTypedList(this.items);
    }

    protected TagList(Parcel in) {
        super(in);
        this.total = in.readInt();
        this.items = in.createTypedArrayList(Tag.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TagList> CREATOR = new Parcelable.Creator<TagList>() {
        @Override
        public TagList createFromParcel(Parcel source) {
            return new TagList(source);
        }

        @Override
        public TagList[] newArray(int size) {
            return new TagList[size];
        }
    };
}

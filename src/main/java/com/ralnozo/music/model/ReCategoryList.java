/*
 * Wraps the top-level list of categories found under "result" and carries it through parcels. Each
 * entry is parsed with ReCategory, so either key layout is accepted.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONObject;

public class ReCategoryList extends BaseObject {
    public List<ReCategory> items;


    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // items is reassigned on every parse; when "result" is missing or not an array, parseList
        // receives null and items takes whatever it returns.
        items = JsonListUtil.parseList(response.optJSONArray("result"), new ReCategory());
    }

    public ReCategoryList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
    }

    /**
     * createTypedArrayList rebuilds the list with ReCategory.CREATOR, mirroring writeTypedList
     * above.
     */
    protected ReCategoryList(Parcel in) {
        super(in);
        this.items = in.createTypedArrayList(ReCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReCategoryList> CREATOR = new Parcelable.Creator<ReCategoryList>() {
        @Override
        public ReCategoryList createFromParcel(Parcel source) {
            return new ReCategoryList(source);
        }

        @Override
        public ReCategoryList[] newArray(int size) {
            return new ReCategoryList[size];
        }
    };
}

/*
 * Holds one hot-search entry, a rank, a word and a count, parsed from a flat JSON object and
 * carried through parcels.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class SearchHot extends BaseObject {

    public int rank;
    public String word;
    public int count;

    public SearchHot() {
    }

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // The explicit fallbacks make missing keys give 0 and an empty string, the same values the
        // one-argument opt calls return.
        rank = response.optInt("rank",0);
        word = response.optString("word","");
        count = response.optInt("count",0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.rank);
        dest.writeString(this.word);
        dest.writeInt(this.count);
    }

    /**
     * Reads int, string, int, in the order writeToParcel writes them.
     */
    protected SearchHot(Parcel in) {
        super(in);
        this.rank = in.readInt();
        this.word = in.readString();
        this.count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchHot> CREATOR = new Parcelable.Creator<SearchHot>() {
        @Override
        public SearchHot createFromParcel(Parcel source) {
            return new SearchHot(source);
        }

        @Override
        public SearchHot[] newArray(int size) {
            return new SearchHot[size];
        }
    };
}

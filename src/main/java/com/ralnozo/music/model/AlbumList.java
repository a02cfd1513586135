/*
 * Parses an album list whose JSON shape is selected by the resultMode passed to the constructor,
 * and carries it through Parcels together with the BaseObject fields. Mode 1 expects a result
 * object holding total and a nested result array. Mode 2 expects result to be the array itself,
 * leaving total at 0. Mode 3 reads result as a count only. Any other mode, including the 0 set by
 * the no-argument constructor, reads nothing. items stays null unless a non-empty array is found.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AlbumList extends BaseObject implements Parcelable {

    public int total;
    public List<Album> items;
    /**
     * Chosen at construction and parcelled, so a list rebuilt from a Parcel keeps its mode.
     */
    private int resultMode;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);

        JSONArray data = null;
        switch (resultMode) {
            case 1:
                JSONObject resultObj = json.optJSONObject("result");
                if (resultObj == null) {
                    // In mode 1 a missing result object leaves both total and items untouched.
                    return;
                }
                total = resultObj.optInt("total");
                data = resultObj.optJSONArray("result");
                break;
            case 2:
                data = json.optJSONArray("result");
                break;
            case 3:
                total = json.optInt("result");
                break;
        }

        if (data != null && data.length() > 0) {
            items = JsonListUtil.parseList(data, new Album());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // resultMode is written before total and items, and AlbumList(Parcel) reads them back in
        // that same order.
        dest.writeInt(resultMode);
        dest.writeInt(total);
        dest.writeTypedList(items);
    }

    public static final Creator<AlbumList> CREATOR = new Creator<AlbumList>() {

        @Override
        public AlbumList createFromParcel(Parcel source) {
            return new AlbumList(source);
        }

        @Override
        public AlbumList[] newArray(int size) {
            return new AlbumList[size];
        }

    };

    public AlbumList(int resultMode) {
        super();
        this.resultMode = resultMode;
    }

    protected AlbumList(Parcel in) {
        super(in);
        this.resultMode = in.readInt();
        this.total = in.readInt();
        this.items = in.createTypedArrayList(Album.CREATOR);
    }

    /**
     * Leaves resultMode at 0, which matches no case in parse, so parse reads only the BaseObject
     * part.
     */
    public AlbumList() {
    }

}

/*
 * Parses the hot-search list from the "result" object, keeping its last-update string and the
 * entries as SearchHot objects, and carries both through parcels.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchHotList extends BaseObject  {
     public String lastUpdate;
     public List<SearchHot> items;

    public SearchHotList() {
    }

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        JSONObject res = response.optJSONObject("result");
        // Without a "result" object, lastUpdate and items keep their prior values.
        if (res==null){
            return;
        }
        lastUpdate = res.optString("lastUpdate","");
        JSONArray array = res.optJSONArray("list");
        // An empty or missing "list" array leaves items as it was, so items can still be null
        // after parse and readers need a null check.
        if (array!=null&&array.length()>0){
            items = JsonListUtil.parseList(array,new SearchHot());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lastUpdate);
        dest.writeTypedList(this.items);
    }

    /**
     * Reads lastUpdate and then the typed list, mirroring writeToParcel.
     */
    protected SearchHotList(Parcel in) {
        super(in);
        this.lastUpdate = in.readString();
        this.items = in.createTypedArrayList(SearchHot.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SearchHotList> CREATOR = new Parcelable.Creator<SearchHotList>() {
        @Override
        public SearchHotList createFromParcel(Parcel source) {
            return new SearchHotList(source);
        }

        @Override
        public SearchHotList[] newArray(int size) {
            return new SearchHotList[size];
        }
    };
}

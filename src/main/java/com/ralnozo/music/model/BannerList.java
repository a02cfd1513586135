/*
 * Wraps the list of banners from a response's result array and carries it through Parcels after
 * the BaseObject fields. Each element is parsed as a BannerBean through JsonListUtil.
 */
package com.ralnozo.music.model;

import android.os.Parcel;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerList extends BaseObject {

    public List<BannerBean> items;

    public BannerList() {
        super();
    }

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        // optJSONArray returns null when result is missing or is not an array. In that case, and
        // also for an empty array, items stays null.
        JSONArray data = json.optJSONArray("result");
        if (data == null) {
            return;
        }
        if (data.length() > 0) {
            items = JsonListUtil.parseList(data, new BannerBean());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written after the BaseObject fields so that BannerList(Parcel) can read super(in) first.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
    }

    public static final Creator<BannerList> CREATOR = new Creator<BannerList>() {

        @Override
        public BannerList createFromParcel(Parcel parcel) {
            return new BannerList(parcel);
        }

        @Override
        public BannerList[] newArray(int i) {
            return new BannerList[i];
        }
    };

    protected BannerList(Parcel in) {
        super(in);
        this.items = in.createTypedArrayList(BannerBean.CREATOR);
    }

}

/*
 * Holds a level, name and url as strings and passes them through an Android Parcel; the
 * no-argument constructor leaves all three null.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @类描述：直播
 */

public class PullUrlBean implements Parcelable {

    public String level;
    public String name;
    public String url;

    protected PullUrlBean(Parcel in) {
        // Reads level, name and url in the order writeToParcel writes them; changing the order on
        // one side alone swaps values between fields.
        level = in.readString();
        name = in.readString();
        url = in.readString();
    }

    public static final Creator<PullUrlBean> CREATOR = new Creator<PullUrlBean>() {
        @Override
        public PullUrlBean createFromParcel(Parcel in) {
            return new PullUrlBean(in);
        }

        @Override
        public PullUrlBean[] newArray(int size) {
            return new PullUrlBean[size];
        }
    };

    public PullUrlBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(level);
        parcel.writeString(name);
        parcel.writeString(url);
    }
}

/*
 * Describes one marked span in a text: its text, type, start and end positions held as strings,
 * and linked user data in info.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AtBean implements Parcelable, Serializable {
    public String text;
    public String startIndex;
    public String endIndex;
    public String type;
    public AtInfoBean info;

    public AtBean() {
    }

    /**
     * info is neither read here nor written by writeToParcel, so it is null after a Parcel round
     * trip, though serialization keeps it.
     */
    protected AtBean(Parcel in) {
        text = in.readString();
        startIndex = in.readString();
        endIndex = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(startIndex);
        dest.writeString(endIndex);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AtBean> CREATOR = new Creator<AtBean>() {
        @Override
        public AtBean createFromParcel(Parcel in) {
            return new AtBean(in);
        }

        @Override
        public AtBean[] newArray(int size) {
            return new AtBean[size];
        }
    };

    /**
     * Returns startIndex as an int, or 0 when it is null or not an integer: "12" gives 12, "abc"
     * gives 0, so 0 can mean a real start or a bad value.
     */
    public int getStartIndex() {
        try {
            return Integer.parseInt(startIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same rule as getStartIndex, applied to endIndex; a failed parse also yields 0.
     */
    public int getEndIndex() {
        try {
            return Integer.parseInt(endIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}

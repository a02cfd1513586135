/*
 * Wraps a single sign string so it can be passed through an Android Parcel.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveLoginBean implements Parcelable {
    private String sign;

    public LiveLoginBean() {
    }

    /**
     * Reads back the one string that writeToParcel wrote. A null sign stays null.
     */
    protected LiveLoginBean(Parcel in) {
        sign = in.readString();
    }

    public static final Creator<LiveLoginBean> CREATOR = new Creator<LiveLoginBean>() {
        @Override
        public LiveLoginBean createFromParcel(Parcel in) {
            return new LiveLoginBean(in);
        }

        @Override
        public LiveLoginBean[] newArray(int size) {
            return new LiveLoginBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sign);
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

/*
 * Names a user by userId and display name, and passes both through a Parcel or by serialization.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AtInfoBean implements Parcelable,Serializable {
    public String name;
    public String userId;

    public AtInfoBean() {
    }

    /**
     * Reads userId before name, the reverse of the field declarations but the same order
     * writeToParcel uses; the two must stay matched or the values swap.
     */
    protected AtInfoBean(Parcel in) {
        userId = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AtInfoBean> CREATOR = new Creator<AtInfoBean>() {
        @Override
        public AtInfoBean createFromParcel(Parcel in) {
            return new AtInfoBean(in);
        }

        @Override
        public AtInfoBean[] newArray(int size) {
            return new AtInfoBean[size];
        }
    };
}

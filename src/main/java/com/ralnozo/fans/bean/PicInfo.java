/*
 * Holds three image path strings (small, large and original, per the field comments) and can be
 * passed either by Java serialization or as an Android Parcel.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PicInfo implements Serializable,Parcelable {
    /**
     * 小图
     */
    public String picSmall;
    /**
     * 大图
     */
    public String pic;
    /**
     * 原图
     */
    public String picNot;

    public PicInfo() {
    }

    protected PicInfo(Parcel in) {
        // Reads in the order pic, picNot, picSmall; this must match writeToParcel exactly, or
        // values land in the wrong fields.
        pic = in.readString();
        picNot = in.readString();
        picSmall = in.readString();
    }

    public static final Creator<PicInfo> CREATOR = new Creator<PicInfo>() {
        @Override
        public PicInfo createFromParcel(Parcel in) {
            return new PicInfo(in);
        }

        @Override
        public PicInfo[] newArray(int size) {
            return new PicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in the order the Parcel constructor reads them; the flags argument i
        // is not used.
        parcel.writeString(pic);
        parcel.writeString(picNot);
        parcel.writeString(picSmall);
    }
}

/*
 * Describes one management action as an operation key and display text. It can travel both as an
 * Android Parcelable and through Java serialization. The parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 管理权限（操作项）：pkey 为操作类型，name 为显示的文字
 */
public class RoleBean implements Parcelable, Serializable {
    public String pkey;
    public String name;

    public RoleBean() {
    }

    public RoleBean(String pkey, String name) {
        this.pkey = pkey;
        this.name = name;
    }

    /**
     * Reads pkey then name, the same order writeToParcel writes them; swapping either side makes
     * the two values come back swapped.
     */
    protected RoleBean(Parcel in) {
        pkey = in.readString();
        name = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<RoleBean> CREATOR = new Creator<RoleBean>() {
        @Override
        public RoleBean createFromParcel(Parcel in) {
            return new RoleBean(in);
        }

        @Override
        public RoleBean[] newArray(int size) {
            return new RoleBean[size];
        }
    };

    public void setPkey(String pkey) {
        this.pkey = pkey;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special, such as a file descriptor, is written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: pkey first, then name.
        dest.writeString(pkey);
        dest.writeString(name);
    }
}

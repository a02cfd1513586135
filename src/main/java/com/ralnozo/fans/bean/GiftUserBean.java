/*
 * Carries one user's display data and contribution value as an Android Parcelable, so it can be
 * passed between components inside a Parcel.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftUserBean implements Parcelable {
    public String contribution;
    public String mainMedalUrl;
    public String sex;
    public String userAvatar;
    public String userId;
    public String userName;
    public boolean vip;

    public GiftUserBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel holds no field
     * names; reading out of turn shifts every later value.
     */
    protected GiftUserBean(Parcel in) {
        contribution = in.readString();
        mainMedalUrl = in.readString();
        sex = in.readString();
        userAvatar = in.readString();
        userId = in.readString();
        userName = in.readString();
        vip = in.readByte() != 0;
    }

    public static final Creator<GiftUserBean> CREATOR = new Creator<GiftUserBean>() {
        @Override
        public GiftUserBean createFromParcel(Parcel in) {
            return new GiftUserBean(in);
        }

        @Override
        public GiftUserBean[] newArray(int size) {
            return new GiftUserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contribution);
        dest.writeString(mainMedalUrl);
        dest.writeString(sex);
        dest.writeString(userAvatar);
        dest.writeString(userId);
        dest.writeString(userName);
        // vip goes out as one byte, 1 for true and 0 for false, and the constructor treats any
        // nonzero byte as true.
        dest.writeByte((byte) (vip ? 1 : 0));
    }
}

package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes one user's contribution entry: the contribution as a string, medal and avatar URLs,
 * sex, id, name and a vip flag. It can travel through an Android Parcel.
 */
public class NowContributeBean implements Parcelable {
    public String contribution;
    public String mainMedalUrl;
    public String sex;
    public String userAvatar;
    public String userId;
    public String userName;
    public boolean vip;

    public NowContributeBean() {
    }

    /**
     * Reads the six strings in declaration order and then the vip byte. writeToParcel must keep
     * this same sequence, or the values land on the wrong fields.
     */
    protected NowContributeBean(Parcel in) {
        contribution = in.readString();
        mainMedalUrl = in.readString();
        sex = in.readString();
        userAvatar = in.readString();
        userId = in.readString();
        userName = in.readString();
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true.
        vip = in.readByte() != 0;
    }

    public static final Creator<NowContributeBean> CREATOR = new Creator<NowContributeBean>() {
        @Override
        public NowContributeBean createFromParcel(Parcel in) {
            return new NowContributeBean(in);
        }

        @Override
        public NowContributeBean[] newArray(int size) {
            return new NowContributeBean[size];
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
        dest.writeByte((byte) (vip ? 1 : 0));
    }
}

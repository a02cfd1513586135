/*
 * Friend-list entry passed between Android components as a Parcelable, holding userId, mode and a
 * nested UserInfoBean. A Parcel has no field names, so writeToParcel and the Parcel constructor
 * must handle the three fields in the same order. userInfo goes through Java serialization rather
 * than Parcelable.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendsBean implements Parcelable {

    //{"userId":"1","mode":"0","userInfo":{"avatar":"0","sex":"男","nickname":"fanuser","userId":"1"}}
    public String userId;
    public String mode;
    public UserInfoBean userInfo;

    @Override
    public String toString() {
        return "FriendsBean{" +
                "userId='" + userId + '\'' +
                ", mode='" + mode + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }

    public FriendsBean() {
    }

    protected FriendsBean(Parcel in) {
        userId = in.readString();
        mode = in.readString();
        // Casts whatever was serialized to UserInfoBean; a null written by writeSerializable reads
        // back as null.
        userInfo = (UserInfoBean) in.readSerializable();
    }

    public static final Creator<FriendsBean> CREATOR = new Creator<FriendsBean>() {
        @Override
        public FriendsBean createFromParcel(Parcel in) {
            return new FriendsBean(in);
        }

        @Override
        public FriendsBean[] newArray(int size) {
            return new FriendsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(mode);
        dest.writeSerializable(userInfo);
    }
}

/*
 * Gift group passed as a Parcelable, holding a contribution count string, a PropsBean and the list
 * of users who gave the gift. The Parcel constructor reads string, parcelable, then typed list in
 * the order writeToParcel writes them, and a change to one must be mirrored in the other.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GifGroupBean implements Parcelable{
    public String giftCountContribution;
    public PropsBean props;
    public ArrayList<GiftUserBean> userList;

    public GifGroupBean() {
    }

    protected GifGroupBean(Parcel in) {
        giftCountContribution = in.readString();
        props = in.readParcelable(PropsBean.class.getClassLoader());
        // Builds each element with GiftUserBean.CREATOR; a null userList written by writeTypedList
        // comes back as null, not as an empty list.
        userList = in.createTypedArrayList(GiftUserBean.CREATOR);
    }

    public static final Creator<GifGroupBean> CREATOR = new Creator<GifGroupBean>() {
        @Override
        public GifGroupBean createFromParcel(Parcel in) {
            return new GifGroupBean(in);
        }

        @Override
        public GifGroupBean[] newArray(int size) {
            return new GifGroupBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giftCountContribution);
        dest.writeParcelable(props, flags);
        dest.writeTypedList(userList);
    }
}

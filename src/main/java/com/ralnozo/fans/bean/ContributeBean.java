/*
 * Holds a formatted hot count, a live status and two user lists, one of NowContributeBean and one
 * of GifGroupBean, and passes them between components as a Parcelable.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 观众给主播贡献排行榜和弹幕贡献排行榜
 */
public class ContributeBean implements Parcelable {

    public String hotCountFormat;
    public String liveStatus;
    public ArrayList<NowContributeBean> contributionUsers;
    public ArrayList<GifGroupBean> specialGiftUsers;

    public ContributeBean() {
    }


    protected ContributeBean(Parcel in) {
        hotCountFormat = in.readString();
        liveStatus = in.readString();
        // createTypedArrayList rebuilds each element through that class's CREATOR. The two lists
        // must be read in the same order they are written.
        contributionUsers = in.createTypedArrayList(NowContributeBean.CREATOR);
        specialGiftUsers = in.createTypedArrayList(GifGroupBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hotCountFormat);
        dest.writeString(liveStatus);
        // writeTypedList records a null list with a marker, so a null list reads back as null
        // rather than as an empty list.
        dest.writeTypedList(contributionUsers);
        dest.writeTypedList(specialGiftUsers);
    }

    public static final Creator<ContributeBean> CREATOR = new Creator<ContributeBean>() {
        @Override
        public ContributeBean createFromParcel(Parcel in) {
            return new ContributeBean(in);
        }

        @Override
        public ContributeBean[] newArray(int size) {
            return new ContributeBean[size];
        }
    };
}

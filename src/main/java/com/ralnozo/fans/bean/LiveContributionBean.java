/*
 * Parcelable pair of contribution and hotCount strings; the Parcel constructor reads them in the
 * same order writeToParcel writes them.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveContributionBean implements Parcelable {
    public String contribution;
    public String hotCount;

    public LiveContributionBean() {
    }

    /**
     * A null written for either field comes back as null here.
     */
    protected LiveContributionBean(Parcel in) {
        contribution = in.readString();
        hotCount = in.readString();
    }

    public static final Creator<LiveContributionBean> CREATOR = new Creator<LiveContributionBean>() {
        @Override
        public LiveContributionBean createFromParcel(Parcel in) {
            return new LiveContributionBean(in);
        }

        @Override
        public LiveContributionBean[] newArray(int size) {
            return new LiveContributionBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would put each value into the
        // other's field.
        dest.writeString(contribution);
        dest.writeString(hotCount);
    }
}

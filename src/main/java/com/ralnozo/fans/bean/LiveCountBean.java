/*
 * Parcelable pair of viewer counts kept as strings, written and read in one fixed order.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveCountBean implements Parcelable {
    public String allViewerCount;
    public String viewerCount;

    public LiveCountBean() {
    }

    /**
     * allViewerCount is read first because writeToParcel writes it first.
     */
    protected LiveCountBean(Parcel in) {
        allViewerCount = in.readString();
        viewerCount = in.readString();
    }

    public static final Creator<LiveCountBean> CREATOR = new Creator<LiveCountBean>() {
        @Override
        public LiveCountBean createFromParcel(Parcel in) {
            return new LiveCountBean(in);
        }

        @Override
        public LiveCountBean[] newArray(int size) {
            return new LiveCountBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both counts travel as text; a null count stays null after the round trip.
        dest.writeString(allViewerCount);
        dest.writeString(viewerCount);
    }
}

/*
 * Carries two values, a flag and a ticket string, and can travel through an Android Parcel.
 * writeToParcel writes the flag byte first and then the string, and the constructor reads them in
 * that same order.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveEnterBean implements Parcelable {
    /**
     * These fields are package-private, so other classes in this package can read them without the
     * accessors.
     */
    boolean entered;
    String ticket;

    public LiveEnterBean() {
    }

    /**
     * Reads the byte before the string, as writeToParcel writes them. A nonzero byte becomes true.
     */
    protected LiveEnterBean(Parcel in) {
        entered = in.readByte() != 0;
        ticket = in.readString();
    }

    public static final Creator<LiveEnterBean> CREATOR = new Creator<LiveEnterBean>() {
        @Override
        public LiveEnterBean createFromParcel(Parcel in) {
            return new LiveEnterBean(in);
        }

        @Override
        public LiveEnterBean[] newArray(int size) {
            return new LiveEnterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (entered ? 1 : 0));
        dest.writeString(ticket);
    }

    public boolean isEntered() {
        return entered;
    }

    public void setEntered(boolean entered) {
        this.entered = entered;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}

/*
 * Carries one article background entry as ten plain string fields and implements Parcelable.
 * writeToParcel and the Parcel constructor move the same ten strings in the same order, and
 * CREATOR connects the two for the platform.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleBgBean implements Parcelable {

    public String addTime;
    public String addUserId;
    public String articleType;
    public String background;
    public String id;
    public String status;
    public String title;
    public String type;
    public String backgroundUrl;
    public String userType;

    public ArticleBgBean() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them; a new field has to go at the same
     * spot in both methods, or every later field shifts.
     */
    protected ArticleBgBean(Parcel in) {
        addTime = in.readString();
        addUserId = in.readString();
        articleType = in.readString();
        background = in.readString();
        id = in.readString();
        status = in.readString();
        title = in.readString();
        type = in.readString();
        backgroundUrl = in.readString();
        userType = in.readString();
    }

    public static final Creator<ArticleBgBean> CREATOR = new Creator<ArticleBgBean>() {
        @Override
        public ArticleBgBean createFromParcel(Parcel in) {
            return new ArticleBgBean(in);
        }

        @Override
        public ArticleBgBean[] newArray(int size) {
            return new ArticleBgBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addTime);
        dest.writeString(addUserId);
        dest.writeString(articleType);
        dest.writeString(background);
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(backgroundUrl);
        dest.writeString(userType);
    }
}

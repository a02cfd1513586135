/*
 * Holds an official message: id, title, content, show time, status and target fields. It can be
 * passed through an Android Parcel.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OfficialMessageBean implements Parcelable {
    public String content;
    public String id;
    public String showTime;
    public String status;
    public String targetId;
    public String targetName;
    public String targetPoster;
    public String targetType;
    public String targetUrl;
    public String title;

    public OfficialMessageBean() {
    }

    /**
     * The read order here is id, title, content, showTime, targetName, targetUrl, targetPoster,
     * targetType, targetId, status. This differs from the order the fields are declared in, so a
     * new field must go in the same position in both this constructor and writeToParcel, whatever
     * its place among the declarations.
     */
    protected OfficialMessageBean(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        showTime = in.readString();
        targetName = in.readString();
        targetUrl = in.readString();
        targetPoster = in.readString();
        targetType = in.readString();
        targetId = in.readString();
        status = in.readString();
    }

    public static final Creator<OfficialMessageBean> CREATOR = new Creator<OfficialMessageBean>() {
        @Override
        public OfficialMessageBean createFromParcel(Parcel in) {
            return new OfficialMessageBean(in);
        }

        @Override
        public OfficialMessageBean[] newArray(int size) {
            return new OfficialMessageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the constructor's order, not in declaration order. Each string may be null and
        // is read back as null.
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(showTime);
        dest.writeString(targetName);
        dest.writeString(targetUrl);
        dest.writeString(targetPoster);
        dest.writeString(targetType);
        dest.writeString(targetId);
        dest.writeString(status);
    }
}

/*
 * Parcelable record for one member entry, holding profile fields, a target id, show time, status
 * and medal text. writeToParcel and the Parcel constructor share one field order that differs from
 * declaration order, so the two must be changed together.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 未验证的群成员
 */
public class JoinGroupBean implements Parcelable {

    public String id;
    public String avatar;
    public String content;
    public String identity;
    public String isIdentity;
    public String sex;
    public String userId;
    public String userName;
    public String targetId;
    public String showTime;
    public String status;
    public String medal;//勋章列表


    @Override
    public String toString() {
        // Lists fields from id to status in declaration order, each in single quotes; medal is not
        // among them.
        return "JoinGroupBean{" +
                "id='" + id + '\'' +
                ", avatar='" + avatar + '\'' +
                ", content='" + content + '\'' +
                ", identity='" + identity + '\'' +
                ", isIdentity='" + isIdentity + '\'' +
                ", sex='" + sex + '\'' +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", targetId='" + targetId + '\'' +
                ", showTime='" + showTime + '\'' +
                ", status='" + status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.avatar);
        dest.writeString(this.content);
        // isIdentity comes right after content and identity only after status; the constructor
        // reads in this same order, so values land in the right fields.
        dest.writeString(this.isIdentity);
        dest.writeString(this.sex);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.targetId);
        dest.writeString(this.showTime);
        dest.writeString(this.status);
        dest.writeString(this.identity);
        // medal is written last; a new field appended after it on both sides keeps all earlier
        // fields aligned.
        dest.writeString(this.medal);
    }

    public JoinGroupBean() {
    }

    /**
     * Reads the twelve strings in writeToParcel's order; a null that was written comes back as
     * null.
     */
    protected JoinGroupBean(Parcel in) {
        this.id = in.readString();
        this.avatar = in.readString();
        this.content = in.readString();
        this.isIdentity = in.readString();
        this.sex = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.targetId = in.readString();
        this.showTime = in.readString();
        this.status = in.readString();
        this.identity = in.readString();
        this.medal = in.readString();
    }

    /**
     * Android finds this factory by the field name CREATOR when rebuilding JoinGroupBean instances
     * from a Parcel.
     */
    public static final Creator<JoinGroupBean> CREATOR = new Creator<JoinGroupBean>() {
        @Override
        public JoinGroupBean createFromParcel(Parcel source) {
            return new JoinGroupBean(source);
        }

        @Override
        public JoinGroupBean[] newArray(int size) {
            return new JoinGroupBean[size];
        }
    };
}

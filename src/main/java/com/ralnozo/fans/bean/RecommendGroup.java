/*
 * Describes a group offered to the user as Parcelable data. Id, name, avatar, description, size,
 * join count, join state and add time are all strings, and isCheck is a boolean. writeToParcel
 * writes the eight strings and then isCheck as one byte, and the Parcel constructor reads them
 * back in the same order. Both methods must keep that order, since the parcel stores values by
 * position only.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendGroup implements Parcelable {
    public String id;
    public String name;

    public String avatar;
    public String desc;
    public String size;
    public String joinCount;
    /**
     * The join state is a string, not a boolean, unlike isCheck below.
     */
    public String isJoin;
    public String addTime;
    /**
     * Travels as byte 1 or 0 and reads back true for any nonzero byte.
     */
    public boolean isCheck;

    public static final Creator<RecommendGroup> CREATOR = new Creator<RecommendGroup>() {
        @Override
        public RecommendGroup createFromParcel(Parcel in) {
            return new RecommendGroup(in);
        }

        @Override
        public RecommendGroup[] newArray(int size) {
            return new RecommendGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(desc);
        dest.writeString(size);
        dest.writeString(joinCount);
        dest.writeString(isJoin);
        dest.writeString(addTime);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    public RecommendGroup() {
    }

    /**
     * Order here mirrors writeToParcel one for one; swapping two reads silently exchanges their
     * values, since both are strings.
     */
    protected RecommendGroup(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatar = in.readString();
        desc = in.readString();
        size = in.readString();
        joinCount = in.readString();
        isJoin = in.readString();
        addTime = in.readString();
        isCheck = in.readByte() != 0;
    }

    /**
     * String fields are wrapped in single quotes, so a null name prints as name='null', while
     * isCheck prints bare, as isCheck=false.
     */
    @Override
    public String toString() {
        return "RecommendGroup{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", desc='" + desc + '\'' +
                ", size='" + size + '\'' +
                ", joinCount='" + joinCount + '\'' +
                ", isJoin='" + isJoin + '\'' +
                ", addTime='" + addTime + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}

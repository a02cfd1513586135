/*
 * Describes one medal group: text fields, a PicInfo object and a flag. It can be sent both by Java
 * serialization and through an Android Parcel. In the Parcel, the flag is stored as one byte that
 * can stand for three states.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MedalGroupInfo implements Serializable, Parcelable {
    public String desc;
    public String id;
    public String level;
    public String name;
    public String medalName;
    public PicInfo picInfo;

    /**
     * A boxed Boolean, so it can be null as well as true or false. It starts as false.
     */
    public Boolean userHaveFlag = false;

    public MedalGroupInfo() {
    }

    protected MedalGroupInfo(Parcel in) {
        desc = in.readString();
        id = in.readString();
        level = in.readString();
        name = in.readString();
        medalName = in.readString();
        // readParcelable needs PicInfo's class loader to create the object named in the Parcel. If
        // null was written, null comes back.
        picInfo = in.readParcelable(PicInfo.class.getClassLoader());
        byte tmpUserHaveFlag = in.readByte();
        // Decodes the three-state byte: 0 becomes null, 1 becomes true, and 2 becomes false. For
        // example, a written false arrives as byte 2, which is not 0 and not equal to 1, so it
        // reads as false.
        userHaveFlag = tmpUserHaveFlag == 0 ? null : tmpUserHaveFlag == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(id);
        dest.writeString(level);
        dest.writeString(name);
        dest.writeString(medalName);
        dest.writeParcelable(picInfo, flags);
        // Encodes null as 0, true as 1 and false as 2, so a null flag survives the round trip.
        dest.writeByte((byte) (userHaveFlag == null ? 0 : userHaveFlag ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MedalGroupInfo> CREATOR = new Creator<MedalGroupInfo>() {
        @Override
        public MedalGroupInfo createFromParcel(Parcel in) {
            return new MedalGroupInfo(in);
        }

        @Override
        public MedalGroupInfo[] newArray(int size) {
            return new MedalGroupInfo[size];
        }
    };
}

/*
 * Describes a city with its own and its province's codes and names, and moves it between
 * components by Java serialization or a Parcel.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class City implements Serializable,Parcelable {
    /**
     * A fixed serialVersionUID keeps earlier serialized City objects readable as long as field
     * changes stay compatible.
     */
    private static final long serialVersionUID = -4121121214324312L;
    public String provinceCode;
    public String code;
    public String name;
    public String nameEn;
    public String baiduCode;
    public String provinceName;
    public City() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order; the Parcel constructor must read them in the
     * same order or each value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceCode);
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeString(this.baiduCode);
        dest.writeString(this.provinceName);
    }

    protected City(Parcel in) {
        this.provinceCode = in.readString();
        this.code = in.readString();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.baiduCode = in.readString();
        this.provinceName = in.readString();
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };

    /**
     * Builds a debug string that quotes every field; a null field prints as null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "City{" +
                "provinceCode='" + provinceCode + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                ", baiduCode='" + baiduCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                '}';
    }
}

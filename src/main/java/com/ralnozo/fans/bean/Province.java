/*
 * Holds a province name and its list of City entries and passes both through an Android Parcel;
 * toString renders the name and the list, using the list's own toString.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Province implements Parcelable {
    public String name;
    public List<City> cityList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeTypedList writes the list length and then each City through its own writeToParcel.
        // The constructor reads this back with createTypedArrayList and City.CREATOR, so both
        // sides must keep the list after the name.
        dest.writeTypedList(this.cityList);
    }

    public Province() {
    }

    protected Province(Parcel in) {
        this.name = in.readString();
        this.cityList = in.createTypedArrayList(City.CREATOR);
    }

    public static final Parcelable.Creator<Province> CREATOR = new Parcelable.Creator<Province>() {
        @Override
        public Province createFromParcel(Parcel source) {
            return new Province(source);
        }

        @Override
        public Province[] newArray(int size) {
            return new Province[size];
        }
    };

    @Override
    public String toString() {
        return "Province{" +
                "name='" + name + '\'' +
                ", cityList=" + cityList +
                '}';
    }
}

/*
 * Carries one location lookup result: a city code, an address, longitude and latitude as strings,
 * sysWidth, confidence and a nested CityDescBean. It travels as a Parcelable. The six strings go
 * first, and the nested city details go last as one serialized object inside the parcel.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CityResultBean implements Parcelable {
    public String cityCode;
    public String address;
    public String longitude;// 定位坐标---经度
    public String latitude;//定位坐标---维度
    public String sysWidth;
    public String confidence;
    public CityDescBean cityInfo;//所在城市的详细信息

    public CityResultBean() {
    }

    @Override
    public String toString() {
        // The nested cityInfo is printed through its own toString, and a null value prints as
        // null.
        return "CityResultBean{" +
                "cityCode='" + cityCode + '\'' +
                ", address='" + address + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", sysWidth='" + sysWidth + '\'' +
                ", confidence='" + confidence + '\'' +
                ", cityInfo=" + cityInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityCode);
        dest.writeString(this.address);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.sysWidth);
        dest.writeString(this.confidence);
        // writeSerializable needs CityDescBean to be Serializable. The nested object is stored as
        // one serialized blob rather than field by field.
        dest.writeSerializable(this.cityInfo);
    }

    protected CityResultBean(Parcel in) {
        this.cityCode = in.readString();
        this.address = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.sysWidth = in.readString();
        this.confidence = in.readString();
        // The read order mirrors writeToParcel. The cast matches the type written there, and a
        // null cityInfo reads back as null.
        this.cityInfo = (CityDescBean) in.readSerializable();
    }

    /**
     * Parcel looks up this static field by name. newArray only allocates the array and leaves
     * every slot null.
     */
    public static final Creator<CityResultBean> CREATOR = new Creator<CityResultBean>() {
        @Override
        public CityResultBean createFromParcel(Parcel source) {
            return new CityResultBean(source);
        }

        @Override
        public CityResultBean[] newArray(int size) {
            return new CityResultBean[size];
        }
    };
}

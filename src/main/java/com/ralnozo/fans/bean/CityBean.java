/*
 * Holds a city record as a TopicBean subtype: a code, an English name, a baiduCode, article and
 * user counts kept as strings, and a nullable favourite flag. It can be written with Java
 * serialization or passed between Android components as a Parcelable. The parcel holds only the
 * six fields declared here, as five strings and then one flag byte, and the parcel constructor
 * must read them back in that same order.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CityBean extends TopicBean implements Serializable, Parcelable {
    private String code;
    private String nameEn;
    private String baiduCode;
    private String articleCount;
    private String userCount;
    /**
     * Tri-state flag: null survives a parcel round trip because the flag byte keeps it apart from
     * false.
     */
    public Boolean userFavFlag;
    public CityBean(){}

    protected CityBean(Parcel in) {
        code = in.readString();
        nameEn = in.readString();
        baiduCode = in.readString();
        articleCount = in.readString();
        userCount = in.readString();
        byte tmpUserFavFlag = in.readByte();
        // Decodes the flag byte. 0 gives null, 1 gives true, and 2, which is written for false,
        // gives false.
        userFavFlag = tmpUserFavFlag == 0 ? null : tmpUserFavFlag == 1;
    }

    /**
     * Parcel finds this public static field by name to rebuild CityBean objects.
     */
    public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
        @Override
        public CityBean createFromParcel(Parcel in) {
            return new CityBean(in);
        }

        @Override
        public CityBean[] newArray(int size) {
            return new CityBean[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getBaiduCode() {
        return baiduCode;
    }

    public void setBaiduCode(String baiduCode) {
        this.baiduCode = baiduCode;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(nameEn);
        dest.writeString(baiduCode);
        dest.writeString(articleCount);
        dest.writeString(userCount);
        // Encodes the flag in one byte: null writes 0, true writes 1 and false writes 2. This must
        // stay in step with the decode in the parcel constructor.
        dest.writeByte((byte) (userFavFlag == null ? 0 : userFavFlag ? 1 : 2));
    }
}

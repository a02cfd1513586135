/*
 * Parcelable bean that holds a single URL and offers it to BasePhotoBean as the picture path. Only
 * the url field is written to and read from the parcel.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片列表详情
 */

public class photoListDetailBean extends BasePhotoBean {

    @Override
    public int describeContents() {
        return 0;
    }
    private String url;

    public photoListDetailBean() {
    }

    /**
     * Reads the one string that writeToParcel writes. Any extra field needs a matching write and
     * read in the same order.
     */
    protected photoListDetailBean(Parcel in) {
        url=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }
    public static final Parcelable.Creator<photoListDetailBean> CREATOR = new Parcelable.Creator<photoListDetailBean>() {
        @Override
        public photoListDetailBean createFromParcel(Parcel in) {
            return new photoListDetailBean(in);
        }

        @Override
        public photoListDetailBean[] newArray(int size) {
            return new photoListDetailBean[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The photo base class gets the picture path straight from url.
     */
    @Override
    public String _getPicturePath() {
        return getUrl();
    }

}

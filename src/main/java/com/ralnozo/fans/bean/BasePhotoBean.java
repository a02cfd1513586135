/*
 * Describes a picture's size in two forms: the source width and height as strings, parsed on
 * demand, and a display width and height as ints that callers set. Both pairs are written to a
 * Parcel in declaration order, and the large-picture test passes the parsed source size to
 * ImageDeal.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import photoselector.util.ImageDeal;

public class BasePhotoBean implements Parcelable, Serializable {
    private String w;
    private String h;
    public int displayWidth;
    public int displayHeight;
    public BasePhotoBean() {
    }

    protected BasePhotoBean(Parcel in) {
        w = in.readString();
        h = in.readString();
        displayWidth = in.readInt();
        displayHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(w);
        dest.writeString(h);
        dest.writeInt(displayWidth);
        dest.writeInt(displayHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BasePhotoBean> CREATOR = new Creator<BasePhotoBean>() {
        @Override
        public BasePhotoBean createFromParcel(Parcel in) {
            return new BasePhotoBean(in);
        }

        @Override
        public BasePhotoBean[] newArray(int size) {
            return new BasePhotoBean[size];
        }
    };

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    /**
     * Returns 0 when w is null or not an integer, with the exception swallowed; for example "640"
     * gives 640 and "" gives 0.
     */
    public int _getWidth() {
        try {
            return Integer.valueOf(getW());
        } catch (Exception e) {
        }
        return 0;
    }

    public int _getHeight() {
        try {
            return Integer.valueOf(getH());
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * A size that fails to parse reaches ImageDeal as 0.
     */
    public boolean _isBigPicture() {
        return ImageDeal.INSTANCE.isLargerPicture(_getWidth(), _getHeight());
    }
    /**
     * True only when both display sizes are strictly positive; their default of 0 means not set.
     */
    public boolean _isHaveDisplaySize() {
        if (displayHeight > 0 && displayWidth > 0) {
            return true;
        }
        return false;
    }

    public int _getDisplayWidth() {
        return displayWidth;
    }

    public void _setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
    }

    public int _getDisplayHeight() {
        return displayHeight;
    }

    public void _setDisplayHeight(int displayHeight) {
        this.displayHeight = displayHeight;
    }

    /**
     * Always returns an empty string in this class.
     */
    public String _getPicturePath() {
        return "";
    }
}

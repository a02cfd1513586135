/*
 * Holds a list of reviews and a list of roles and makes the pair Parcelable. Reviews go through
 * the generic writeList and readList, which record each element's class, while roles go through
 * writeTypedList with RoleBean.CREATOR. The constructor reads them in the same order they were
 * written.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReviewListResult implements Parcelable {
    public List<ReviewListBean> reviewInfo;//时间评论
    public List<RoleBean> roleList;

    public static final Creator<ReviewListResult> CREATOR = new Creator<ReviewListResult>() {
        @Override
        public ReviewListResult createFromParcel(Parcel in) {
            return new ReviewListResult(in);
        }

        @Override
        public ReviewListResult[] newArray(int size) {
            return new ReviewListResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element's class with its data, so it needs no Creator but makes
        // the parcel larger than a typed list.
        dest.writeList(reviewInfo);
        dest.writeTypedList(roleList);
    }

    public ReviewListResult() {
    }

    protected ReviewListResult(Parcel in) {
        // readList fills an existing list rather than creating one, so the list must exist first;
        // ReviewListBean's class loader is used to resolve the element classes.
        reviewInfo = new ArrayList<ReviewListBean>();
        in.readList(reviewInfo, ReviewListBean.class.getClassLoader());
        // Returns null when a null roleList was written, because writeTypedList stores count -1
        // for null.
        roleList = in.createTypedArrayList(RoleBean.CREATOR);
    }

    @Override
    public String toString() {
        return "ReviewListResult{" +
                "reviewInfo=" + reviewInfo +
                ", roleList=" + roleList +
                '}';
    }
}

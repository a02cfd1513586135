/*
 * Same shape as ReviewListResultBean, but its single ReviewListResult sits under reviewTimeAsc,
 * the ascending-time result, and is parceled as a nested Parcelable.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewListResultBeanSort implements Parcelable {

    public ReviewListResult reviewTimeAsc;//升序

    public static final Creator<ReviewListResultBeanSort> CREATOR = new Creator<ReviewListResultBeanSort>() {
        @Override
        public ReviewListResultBeanSort createFromParcel(Parcel in) {
            return new ReviewListResultBeanSort(in);
        }

        @Override
        public ReviewListResultBeanSort[] newArray(int size) {
            return new ReviewListResultBeanSort[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The class name is written ahead of the contents so that readParcelable can locate the
        // right CREATOR.
        dest.writeParcelable(reviewTimeAsc, flags);
    }

    public ReviewListResultBeanSort() {
    }

    protected ReviewListResultBeanSort(Parcel in) {
        // Needs ReviewListResult's class loader to resolve the stored class name; a null written
        // value reads back as null.
        reviewTimeAsc = in.readParcelable(ReviewListResult.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "ReviewListResultBean{" +
                "reviewTimeDesc=" + reviewTimeAsc +
                '}';
    }
}

/*
 * Wraps one ReviewListResult under reviewTimeDesc, the descending-time result, and parcels it as a
 * nested Parcelable.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReviewListResultBean implements Parcelable {
    public ReviewListResult reviewTimeDesc;//降序


    public static final Creator<ReviewListResultBean> CREATOR = new Creator<ReviewListResultBean>() {
        @Override
        public ReviewListResultBean createFromParcel(Parcel in) {
            return new ReviewListResultBean(in);
        }

        @Override
        public ReviewListResultBean[] newArray(int size) {
            return new ReviewListResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the contents, and a null value is stored as
        // a null name.
        dest.writeParcelable(reviewTimeDesc, flags);
    }

    public ReviewListResultBean() {
    }

    protected ReviewListResultBean(Parcel in) {
        // Uses ReviewListResult's class loader to find its CREATOR from the stored class name, and
        // gives null back when null was written.
        reviewTimeDesc = in.readParcelable(ReviewListResult.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "ReviewListResultBean{" +
                "reviewTimeDesc=" + reviewTimeDesc +
                '}';
    }
}

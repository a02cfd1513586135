/*
 * Wraps one ranking response: the list of RankBean entries, a user info object and update-time
 * data, parcelable as a whole. The list uses RankBean's own parcel format, while userInfo and
 * updateData go through Java serialization, and the constructor reads all three back in the same
 * order.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class RankResultBean implements Parcelable, Serializable {
    public List<RankBean> rankList;
    public UserInfoBean userInfo;

    public UpdateData updateData;//更新时间


    public static final Creator<RankResultBean> CREATOR = new Creator<RankResultBean>() {
        @Override
        public RankResultBean createFromParcel(Parcel in) {
            return new RankResultBean(in);
        }

        @Override
        public RankResultBean[] newArray(int size) {
            return new RankResultBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the element count and then each RankBean's own parcel data; a null
        // list is stored as count -1.
        dest.writeTypedList(rankList);
        dest.writeSerializable(userInfo);
        dest.writeSerializable(updateData);
    }

    public RankResultBean() {
    }

    protected RankResultBean(Parcel in) {
        this.rankList = in.createTypedArrayList(RankBean.CREATOR);
        // The casts must match the types written in writeToParcel; reading them in another order
        // would fail the cast at runtime.
        this.userInfo = (UserInfoBean) in.readSerializable();
        this.updateData = (UpdateData) in.readSerializable();
    }

    @Override
    public String toString() {
        return "RankResultBean{" +
                "rankList=" + rankList +
                ", userInfo=" + userInfo +
                '}';
    }
}

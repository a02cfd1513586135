/*
 * Parameters for opening a short-video list, carried as a Parcelable: the source, a channel id, a
 * hot value and a sort mode. writeToParcel writes int, string, int, int in field order, and the
 * Parcel constructor reads them back in the same order. channleId starts as an empty string, so an
 * instance built with the no-arg constructor has a non-null channel id until a setter changes it.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortVideoListData implements Parcelable{


    private int fromWhere;//1 推荐,点赞,频道，   2其他项
    private String channleId="";//频道id
    private int hot;//推荐点赞 只有点赞会用到
    private int orderBy;//点赞算法：0-默认1-置顶2-最新

    /**
     * Reads must match writeToParcel's int, string, int, int order; because three of the values
     * are ints, a misordering would not fail but would swap values silently.
     */
    protected ShortVideoListData(Parcel in) {
        fromWhere = in.readInt();
        channleId = in.readString();
        hot = in.readInt();
        orderBy = in.readInt();
    }

    public static final Creator<ShortVideoListData> CREATOR = new Creator<ShortVideoListData>() {
        @Override
        public ShortVideoListData createFromParcel(Parcel in) {
            return new ShortVideoListData(in);
        }

        @Override
        public ShortVideoListData[] newArray(int size) {
            return new ShortVideoListData[size];
        }
    };

    public ShortVideoListData() {
    }
    public int getFromWhere() {
        return fromWhere;
    }

    public void setFromWhere(int fromWhere) {
        this.fromWhere = fromWhere;
    }

    public String getChannleId() {
        return channleId;
    }

    public void setChannleId(String channleId) {
        this.channleId = channleId;
    }

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromWhere);
        // writeString also accepts null, which reads back as null and overrides the empty-string
        // default.
        dest.writeString(channleId);
        dest.writeInt(hot);
        dest.writeInt(orderBy);
    }
}

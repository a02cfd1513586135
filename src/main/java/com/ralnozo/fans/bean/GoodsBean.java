/*
 * Holds one goods listing, with price, stock, counters, photos, category and sale timing, and
 * moves it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair: each handles the same fields in the same order with matching Parcel calls. A field
 * added to one must be added at the same position in the other. toString gives a readable dump for
 * logging.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodsBean implements Parcelable {

    public String id;
    public String title;
    public String content;
    public String poster;
    public String buyUrl;
    /**
     * price is a double while most counters below are strings; each field parcels with a call for
     * its own type, so changing a field's type means changing both the write and the read call.
     */
    public double price;
    public String store;
    public int score;
    public String watermark;
    public String pushTime;
    public String photo;
    public String addUserId;
    public String addTime;
    public String status;
    public String modifyUserId;
    public String modifyTime;
    public String viewCount;
    public String dingCount;
    public String reviewCount;
    public String shareCount;
    public String transgressCount;
    public String lastReviewTime;
    public String isReview;
    /**
     * photoList is the only collection field; it is parceled with writeList and rebuilt into a
     * fresh ArrayList on the way back.
     */
    public List<String> photoList;
    public boolean userDingFlag;
    public boolean favoriteFlag;
    public String categoryId;//分类id
    public String categoryBgColor;//分类背景色
    public String categoryName;//分类名称
    public int saleType;//售卖方式
    public String priceText;//折扣文案
    public int promotionType;//促销类型
    public long saleStartTime;//出售开始时间
    public long saleEndTime;//出售结束时间
    public long sysTime;//系统当前时间
    public long countdownTime;//倒计时截止时间

    @Override
    public int describeContents() {
        return 0;
    }

    public GoodsBean() {
    }

    /**
     * Each String may be null; writeString records the null and readString returns it as null, so
     * the two sides stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.poster);
        dest.writeString(this.buyUrl);
        dest.writeDouble(this.price);
        dest.writeString(this.store);
        dest.writeInt(this.score);
        dest.writeString(this.watermark);
        dest.writeString(this.pushTime);
        dest.writeString(this.photo);
        dest.writeString(this.addUserId);
        dest.writeString(this.addTime);
        dest.writeString(this.status);
        dest.writeString(this.modifyUserId);
        dest.writeString(this.modifyTime);
        dest.writeString(this.viewCount);
        dest.writeString(this.dingCount);
        dest.writeString(this.reviewCount);
        dest.writeString(this.shareCount);
        dest.writeString(this.transgressCount);
        dest.writeString(this.lastReviewTime);
        dest.writeString(this.isReview);
        dest.writeList(this.photoList);
        // Both flags go out as one byte each, 1 or 0, and the constructor reads any nonzero byte
        // as true.
        dest.writeByte(this.userDingFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favoriteFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryBgColor);
        dest.writeString(this.categoryName);
        dest.writeInt(this.saleType);
        dest.writeString(this.priceText);
        dest.writeInt(this.promotionType);
        // The four time values are longs on both sides; reading one with readInt instead would
        // misalign every field after it.
        dest.writeLong(this.saleStartTime);
        dest.writeLong(this.saleEndTime);
        dest.writeLong(this.sysTime);
        dest.writeLong(this.countdownTime);
    }

    /**
     * Restores an instance from a Parcel produced by writeToParcel, field for field in the same
     * sequence.
     */
    protected GoodsBean(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.poster = in.readString();
        this.buyUrl = in.readString();
        this.price = in.readDouble();
        this.store = in.readString();
        this.score = in.readInt();
        this.watermark = in.readString();
        this.pushTime = in.readString();
        this.photo = in.readString();
        this.addUserId = in.readString();
        this.addTime = in.readString();
        this.status = in.readString();
        this.modifyUserId = in.readString();
        this.modifyTime = in.readString();
        this.viewCount = in.readString();
        this.dingCount = in.readString();
        this.reviewCount = in.readString();
        this.shareCount = in.readString();
        this.transgressCount = in.readString();
        this.lastReviewTime = in.readString();
        this.isReview = in.readString();
        // The list is created here before readList fills it, so this constructor never leaves
        // photoList null.
        this.photoList = new ArrayList<>();
        in.readList(this.photoList, getClass().getClassLoader());
        this.userDingFlag = in.readByte() != 0;
        this.favoriteFlag = in.readByte() != 0;
        this.categoryId = in.readString();
        this.categoryBgColor = in.readString();
        this.categoryName = in.readString();
        this.saleType = in.readInt();
        this.priceText = in.readString();
        this.promotionType = in.readInt();
        this.saleStartTime = in.readLong();
        this.saleEndTime = in.readLong();
        this.sysTime = in.readLong();
        this.countdownTime = in.readLong();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild GoodsBean
     * instances from a Parcel.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            // Supplies a typed array of the requested size for Parcel array reads; every slot
            // starts null.
            return new GoodsBean[size];
        }
    };

    @Override
    public String toString() {
        // Prints id through favoriteFlag in declaration order, each value in single quotes except
        // the two flags; for example price 9.9 prints as price='9.9', and a null field prints as
        // 'null'.
        return "GoodsBean{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", poster='" + poster + '\'' +
                ", buyUrl='" + buyUrl + '\'' +
                ", price='" + price + '\'' +
                ", store='" + store + '\'' +
                ", score='" + score + '\'' +
                ", watermark='" + watermark + '\'' +
                ", pushTime='" + pushTime + '\'' +
                ", photo='" + photo + '\'' +
                ", addUserId='" + addUserId + '\'' +
                ", addTime='" + addTime + '\'' +
                ", status='" + status + '\'' +
                ", modifyUserId='" + modifyUserId + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", viewCount='" + viewCount + '\'' +
                ", dingCount='" + dingCount + '\'' +
                ", reviewCount='" + reviewCount + '\'' +
                ", shareCount='" + shareCount + '\'' +
                ", transgressCount='" + transgressCount + '\'' +
                ", lastReviewTime='" + lastReviewTime + '\'' +
                ", isReview='" + isReview + '\'' +
                ", photoList='" + photoList + '\'' +
                ", userDingFlag=" + userDingFlag +
                ", favoriteFlag=" + favoriteFlag +
                '}';
    }
}

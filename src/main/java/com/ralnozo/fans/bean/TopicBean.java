/*
 * Models a topic channel so it can travel between Android components either as a Parcelable or as
 * a Serializable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. That order is eleven strings, three booleans as bytes, a string list, then the two leader
 * lists as serialized objects. Adding or reordering a field on one side only shifts every later
 * read and corrupts the object.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 话题（频道）
 */
public class TopicBean implements Parcelable, Serializable {
    public String id;
    public String name;//话题名
    public String type;//"City" 为城市
    public String desc;//简介
    public String picSmall;//小图
    public String focusCount;//关注数
    public String focusCountStr;//关注数描述
    public String totalCount;//热度
    public String totalCountStr;//帖子数描述
    public String hotTag;//标记：1 推荐，2 新
    public String pushArticleType;//可发的帖子类型
    public boolean userFavoriteTopicFlag;//当前用户是否关注
    public boolean isVaeFavoriteTopic;//许嵩是否关注
    public boolean userPostRole;//当前用户能否在此话题发帖
    public List<String> pushArticleTypeList;//可发的帖子类型
    public List<UserInfoBean> leaderInfo;//主持人
    public List<UserInfoBean> childLeaderInfo;//小主持人

    public TopicBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Any non-zero byte comes back as true.
     */
    protected TopicBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readString();
        desc = in.readString();
        picSmall = in.readString();
        focusCount = in.readString();
        focusCountStr = in.readString();
        totalCount = in.readString();
        totalCountStr = in.readString();
        hotTag = in.readString();
        pushArticleType = in.readString();
        userFavoriteTopicFlag = in.readByte() != 0;
        isVaeFavoriteTopic = in.readByte() != 0;
        userPostRole = in.readByte() != 0;
        pushArticleTypeList = in.createStringArrayList();
        leaderInfo = readUsers(in);
        childLeaderInfo = readUsers(in);
    }

    /**
     * The cast is unchecked because readSerializable returns a plain Serializable. A null that was
     * written for an absent list reads back as null.
     */
    @SuppressWarnings("unchecked")
    private static List<UserInfoBean> readUsers(Parcel in) {
        return (List<UserInfoBean>) in.readSerializable();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<TopicBean> CREATOR = new Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel in) {
            return new TopicBean(in);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(desc);
        dest.writeString(picSmall);
        dest.writeString(focusCount);
        dest.writeString(focusCountStr);
        dest.writeString(totalCount);
        dest.writeString(totalCountStr);
        dest.writeString(hotTag);
        dest.writeString(pushArticleType);
        dest.writeByte((byte) (userFavoriteTopicFlag ? 1 : 0));
        dest.writeByte((byte) (isVaeFavoriteTopic ? 1 : 0));
        dest.writeByte((byte) (userPostRole ? 1 : 0));
        // Pairs with createStringArrayList in the reader. A null list is written so that it reads
        // back as null.
        dest.writeStringList(pushArticleTypeList);
        // List itself is not Serializable, so copying into an ArrayList gives writeSerializable a
        // Serializable type. Null is kept as null so the reader can tell an absent list from an
        // empty one.
        dest.writeSerializable(leaderInfo == null ? null : new ArrayList<>(leaderInfo));
        dest.writeSerializable(childLeaderInfo == null ? null : new ArrayList<>(childLeaderInfo));
    }
}

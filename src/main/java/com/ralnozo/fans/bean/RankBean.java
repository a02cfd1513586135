/*
 * Holds one entry of a ranking list, mostly as strings: time, type, user, counts, level, profile
 * data and sign-in totals. It also has a VIP flag, lists of identities and medals, and a
 * contribution string, and it is Parcelable so it can travel between Android components.
 * writeToParcel and the Parcel constructor form a pair: both handle twenty-one strings and one
 * boolean byte in one fixed sequence, and CREATOR hands parcel data to that constructor. Fields
 * are public, so callers may set them directly or through the getter and setter pairs, with the
 * same effect.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RankBean implements Parcelable {
    public String id;//排序id
    public String rkTime;//时间
    public String type;//类型
    public String userId;//用户id
    public String rqCount;//魅力值

    public String sort;//排序
    public String signCount;//连续签到
    public String signCountAll;//总共签到
    public String level;//等级
    public String yuban;//鱼板

    public String vbi;
    public String addTime;//加入时间
    public String name;//昵称
    public String avatar;//头像
    public String sex;//性别

    public String sign;//个性签名
    public String age;//年龄
    public String lastLiveTime;//上次直播时间
    public String onlineTime;//最后在线时间
    public String count;

    /**
     * Not a string like the other fields; it crosses the parcel as a single byte, 1 for true and 0
     * for false.
     */
    public boolean userVipStauts;//是否是会员
    public List<IdentityBean> identity;//身份
    public List<MedalBean> medal;//勋章
    public String liveContribution;

    /**
     * Parcel readers use this to rebuild instances, for example RankResultBean's
     * createTypedArrayList(RankBean.CREATOR), which calls createFromParcel once per list element.
     */
    public static final Creator<RankBean> CREATOR = new Creator<RankBean>() {
        @Override
        public RankBean createFromParcel(Parcel in) {
            return new RankBean(in);
        }

        @Override
        public RankBean[] newArray(int size) {
            // The array comes back filled with nulls; the Parcel machinery fills its slots
            // afterwards.
            return new RankBean[size];
        }
    };

    /**
     * Leaves every String and List field null and userVipStauts false until they are assigned.
     */
    public RankBean() {
    }

    /**
     * Reads must follow exactly the order writeToParcel writes, because a Parcel has no field
     * names. Adding a field means inserting one read here and one write there at the same
     * position, or every later value shifts by one.
     */
    protected RankBean(Parcel in) {
        id = in.readString();
        rkTime = in.readString();
        type = in.readString();
        userId = in.readString();
        rqCount = in.readString();
        sort = in.readString();
        signCount = in.readString();
        signCountAll = in.readString();
        level = in.readString();
        yuban = in.readString();
        vbi = in.readString();
        addTime = in.readString();
        name = in.readString();
        avatar = in.readString();
        sex = in.readString();
        sign = in.readString();
        age = in.readString();
        lastLiveTime = in.readString();
        onlineTime = in.readString();
        count = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written for userVipStauts.
        userVipStauts = in.readByte() != 0;
        liveContribution = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty strings go first, then the VIP byte, then liveContribution last; the constructor
        // depends on this sequence.
        dest.writeString(id);
        dest.writeString(rkTime);
        dest.writeString(type);
        dest.writeString(userId);
        dest.writeString(rqCount);
        dest.writeString(sort);
        dest.writeString(signCount);
        dest.writeString(signCountAll);
        dest.writeString(level);
        dest.writeString(yuban);
        dest.writeString(vbi);
        dest.writeString(addTime);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(sex);
        dest.writeString(sign);
        dest.writeString(age);
        dest.writeString(lastLiveTime);
        dest.writeString(onlineTime);
        dest.writeString(count);
        // Parcel has no plain boolean write here, so true becomes byte 1 and false becomes byte 0.
        dest.writeByte((byte) (userVipStauts ? 1 : 0));
        dest.writeString(liveContribution);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRkTime() {
        return rkTime;
    }

    public void setRkTime(String rkTime) {
        this.rkTime = rkTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRqCount() {
        return rqCount;
    }

    public void setRqCount(String rqCount) {
        this.rqCount = rqCount;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSignCount() {
        return signCount;
    }

    public void setSignCount(String signCount) {
        this.signCount = signCount;
    }

    public String getSignCountAll() {
        return signCountAll;
    }

    public void setSignCountAll(String signCountAll) {
        this.signCountAll = signCountAll;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getYuban() {
        return yuban;
    }

    public void setYuban(String yuban) {
        this.yuban = yuban;
    }

    public String getVbi() {
        return vbi;
    }

    public void setVbi(String vbi) {
        this.vbi = vbi;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLastLiveTime() {
        return lastLiveTime;
    }

    public void setLastLiveTime(String lastLiveTime) {
        this.lastLiveTime = lastLiveTime;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    /**
     * Plain boolean accessor; the field is public, so reading it directly gives the same value.
     */
    public boolean isUserVipStauts() {
        return userVipStauts;
    }

    public void setUserVipStauts(boolean userVipStauts) {
        this.userVipStauts = userVipStauts;
    }

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public void setIdentity(List<IdentityBean> identity) {
        this.identity = identity;
    }

    public List<MedalBean> getMedal() {
        return medal;
    }

    public void setMedal(List<MedalBean> medal) {
        this.medal = medal;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}

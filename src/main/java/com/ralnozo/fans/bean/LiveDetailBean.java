/*
 * Holds the details of one live room: on/off flags, URLs, ids, times, status strings, a nested
 * user object and a list of transcoded pull-URL entries. It implements Parcelable, so it can be
 * written to an Android Parcel and rebuilt from one. writeToParcel flattens the fields in a fixed
 * sequence, and the protected constructor, reached through CREATOR, reads them back in that same
 * sequence. The remaining methods are plain accessors that neither check nor copy their values.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LiveDetailBean implements Parcelable {
    private boolean roomMute;
    private boolean authorized;

    /**
     * Returns the stored list reference itself, and the setter below stores the caller's list as
     * given. Because the field is also public, every holder of the list shares one mutable object.
     */
    public List<PullUrlBean> getTransCodePullUrlArray() {
        return transCodePullUrlArray;
    }

    public void setTransCodePullUrlArray(List<PullUrlBean> transCodePullUrlArray) {
        this.transCodePullUrlArray = transCodePullUrlArray;
    }

    /**
     * Parceled last as a typed list through PullUrlBean.CREATOR. A null list is written as a
     * negative length and comes back as null, not as an empty list.
     */
    public List<PullUrlBean> transCodePullUrlArray;
    private String coverUrl;
    private String createTime;
    private String createUserId;
    private String id;
    private boolean kickedOut;
    private String liveStatus;
    private String liveUserId;
    private boolean mute;
    private boolean normal;
    private String pushUrl;
    private String pullUrl;
    private String roomId;
    private String showStatus;
    private String startTime;
    private String updateTime;
    private String updateUserId;
    private String watchTicketNumber;
    private UserInfoBean liveUser;
    private String roomCoverUrl;
    private String accelerateURL;

    /**
     * Returns the same object as the public CREATOR field. Android finds the creator through that
     * static field by name, so this method only exposes it to other Java callers.
     */
    public static Creator<LiveDetailBean> getCREATOR() {
        return CREATOR;
    }

    /**
     * These three strings are public and also have accessors. They are parceled after
     * accelerateURL, in the order muteTime, enterLevel, reviewLevel.
     */
    public String muteTime;
    public String enterLevel;
    public String reviewLevel;

    /**
     * Leaves every boolean false and every reference null until the setters or public fields are
     * assigned.
     */
    public LiveDetailBean() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. A Parcel stores no field names, so
     * reordering or adding a line in only one of the two methods shifts every later value onto the
     * wrong field or breaks the read.
     */
    protected LiveDetailBean(Parcel in) {
        // Each boolean is stored as one byte, and any nonzero byte reads as true. The 1 written
        // for true and the 0 written for false therefore round-trip unchanged.
        roomMute = in.readByte() != 0;
        authorized = in.readByte() != 0;
        coverUrl = in.readString();
        createTime = in.readString();
        createUserId = in.readString();
        id = in.readString();
        kickedOut = in.readByte() != 0;
        liveStatus = in.readString();
        liveUserId = in.readString();
        mute = in.readByte() != 0;
        normal = in.readByte() != 0;
        pushUrl = in.readString();
        pullUrl = in.readString();
        roomId = in.readString();
        showStatus = in.readString();
        startTime = in.readString();
        updateTime = in.readString();
        updateUserId = in.readString();
        watchTicketNumber = in.readString();
        roomCoverUrl = in.readString();
        accelerateURL = in.readString();
        muteTime = in.readString();
        enterLevel = in.readString();
        reviewLevel = in.readString();
        // Builds a new ArrayList by calling PullUrlBean.CREATOR once per element, so the result
        // holds fresh PullUrlBean objects rather than the sender's.
        transCodePullUrlArray = in.createTypedArrayList(PullUrlBean.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the flattened values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The byte 1 stands for true and 0 for false, matching the != 0 test in the constructor.
        dest.writeByte((byte) (roomMute ? 1 : 0));
        dest.writeByte((byte) (authorized ? 1 : 0));
        dest.writeString(coverUrl);
        dest.writeString(createTime);
        dest.writeString(createUserId);
        dest.writeString(id);
        dest.writeByte((byte) (kickedOut ? 1 : 0));
        dest.writeString(liveStatus);
        dest.writeString(liveUserId);
        dest.writeByte((byte) (mute ? 1 : 0));
        dest.writeByte((byte) (normal ? 1 : 0));
        dest.writeString(pushUrl);
        dest.writeString(pullUrl);
        dest.writeString(roomId);
        dest.writeString(showStatus);
        dest.writeString(startTime);
        dest.writeString(updateTime);
        dest.writeString(updateUserId);
        dest.writeString(watchTicketNumber);
        dest.writeString(roomCoverUrl);
        dest.writeString(accelerateURL);
        dest.writeString(muteTime);
        dest.writeString(enterLevel);
        dest.writeString(reviewLevel);
        // writeTypedList writes a count and then each element's own fields, with no class names.
        // This is why the reading side must name PullUrlBean.CREATOR explicitly.
        dest.writeTypedList(transCodePullUrlArray);
    }

    /**
     * The platform requires a public static final field named CREATOR to rebuild instances of a
     * Parcelable class.
     */
    public static final Creator<LiveDetailBean> CREATOR = new Creator<LiveDetailBean>() {
        @Override
        public LiveDetailBean createFromParcel(Parcel in) {
            return new LiveDetailBean(in);
        }

        @Override
        public LiveDetailBean[] newArray(int size) {
            // The new array is sized as requested and every slot starts as null.
            return new LiveDetailBean[size];
        }
    };

    /**
     * The setters change only this object. A copy already rebuilt from a Parcel keeps the values
     * it held at the time writeToParcel ran.
     */
    public boolean isRoomMute() {
        return roomMute;
    }

    public void setRoomMute(boolean roomMute) {
        this.roomMute = roomMute;
    }

    public boolean isAuthorized() {
        return authorized;
    }

    public void setAuthorized(boolean authorized) {
        this.authorized = authorized;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isKickedOut() {
        return kickedOut;
    }

    public void setKickedOut(boolean kickedOut) {
        this.kickedOut = kickedOut;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveUserId() {
        return liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getWatchTicketNumber() {
        return watchTicketNumber;
    }

    public void setWatchTicketNumber(String watchTicketNumber) {
        this.watchTicketNumber = watchTicketNumber;
    }

    public UserInfoBean getLiveUser() {
        return liveUser;
    }

    public void setLiveUser(UserInfoBean liveUser) {
        this.liveUser = liveUser;
    }

    public String getRoomCoverUrl() {
        return roomCoverUrl;
    }

    public void setRoomCoverUrl(String roomCoverUrl) {
        this.roomCoverUrl = roomCoverUrl;
    }

    public String getAccelerateURL() {
        return accelerateURL;
    }

    public void setAccelerateURL(String accelerateURL) {
        this.accelerateURL = accelerateURL;
    }

    public String getMuteTime() {
        return muteTime;
    }

    public void setMuteTime(String muteTime) {
        this.muteTime = muteTime;
    }

    public String getEnterLevel() {
        return enterLevel;
    }

    public void setEnterLevel(String enterLevel) {
        this.enterLevel = enterLevel;
    }

    public String getReviewLevel() {
        return reviewLevel;
    }

    public void setReviewLevel(String reviewLevel) {
        this.reviewLevel = reviewLevel;
    }
}

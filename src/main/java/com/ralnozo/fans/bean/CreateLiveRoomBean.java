/*
 * Holds one live room record as thirty plain strings: ids, user ids, counts, times, URLs, a title,
 * a status and a token. It moves between Android components as a Parcelable. The parcel
 * constructor and writeToParcel walk the same fixed field order, and that order is the only thing
 * that matches each value to its field.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a String, so counts and times arrive unparsed. Each value is copied into the
 * parcel and back without any conversion.
 */
public class CreateLiveRoomBean implements Parcelable {

    private String address;
    private String adminUser;
    /**
     * commentCount, dingCount and hotCount are text, not numbers. Code that compares or adds them
     * must parse them first and handle null.
     */
    private String commentCount;
    private String connectionMicrophoneUser;
    private String coverUrl;
    /**
     * createTime, endTime, startTime and updateTime are stored in whatever text format they arrive
     * in. This class never parses or validates them.
     */
    private String createTime;
    private String createUserId;
    private String dingCount;
    private String endTime;
    private String hotCount;
    private String hotCountFormat;
    private String id;
    private String liveNumber;
    private String liveStatus;
    private String liveUserId;
    private String planEndTime;
    private String planStartTime;
    /**
     * pushUrl, coverUrl, roomCoverUrl, videoUrl and accelerateURL are passed through unchanged,
     * and nothing here checks that they are well-formed.
     */
    private String pushUrl;
    private String roomCoverUrl;
    private String roomId;
    private String showStatus;
    private String startTime;
    private String title;
    private String updateTime;
    private String updateUserId;
    private String videoUrl;
    private String watchTicketNumber;
    private String weiCount;
    /**
     * tencentToken travels in the parcel like every other field, so it is included whenever this
     * bean is parcelled.
     */
    private String tencentToken;
    private String accelerateURL;

    /**
     * Leaves all thirty fields null. If such a bean is parcelled, it writes thirty null strings,
     * and they read back as null.
     */
    public CreateLiveRoomBean() {
    }


    /**
     * Reads the thirty strings in exactly the order writeToParcel writes them. Parcel strings
     * carry no field names, so adding, removing or moving a field on only one side shifts every
     * later value into the wrong field. For example, dropping address here alone would put
     * adminUser's value into address.
     */
    protected CreateLiveRoomBean(Parcel in) {
        address = in.readString();
        adminUser = in.readString();
        commentCount = in.readString();
        connectionMicrophoneUser = in.readString();
        coverUrl = in.readString();
        createTime = in.readString();
        createUserId = in.readString();
        dingCount = in.readString();
        endTime = in.readString();
        hotCount = in.readString();
        hotCountFormat = in.readString();
        id = in.readString();
        liveNumber = in.readString();
        liveStatus = in.readString();
        liveUserId = in.readString();
        planEndTime = in.readString();
        planStartTime = in.readString();
        pushUrl = in.readString();
        roomCoverUrl = in.readString();
        roomId = in.readString();
        showStatus = in.readString();
        startTime = in.readString();
        title = in.readString();
        updateTime = in.readString();
        updateUserId = in.readString();
        videoUrl = in.readString();
        watchTicketNumber = in.readString();
        weiCount = in.readString();
        tencentToken = in.readString();
        accelerateURL = in.readString();
    }

    /**
     * This write order defines the parcel layout and must match the parcel constructor line for
     * line, ending with tencentToken and then accelerateURL.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(adminUser);
        dest.writeString(commentCount);
        dest.writeString(connectionMicrophoneUser);
        dest.writeString(coverUrl);
        dest.writeString(createTime);
        dest.writeString(createUserId);
        dest.writeString(dingCount);
        dest.writeString(endTime);
        dest.writeString(hotCount);
        dest.writeString(hotCountFormat);
        dest.writeString(id);
        dest.writeString(liveNumber);
        dest.writeString(liveStatus);
        dest.writeString(liveUserId);
        dest.writeString(planEndTime);
        dest.writeString(planStartTime);
        dest.writeString(pushUrl);
        dest.writeString(roomCoverUrl);
        dest.writeString(roomId);
        dest.writeString(showStatus);
        dest.writeString(startTime);
        dest.writeString(title);
        dest.writeString(updateTime);
        dest.writeString(updateUserId);
        dest.writeString(videoUrl);
        dest.writeString(watchTicketNumber);
        dest.writeString(weiCount);
        dest.writeString(tencentToken);
        dest.writeString(accelerateURL);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay a public static field named CREATOR for Parcel to rebuild this class. newArray
     * only allocates the array and leaves every slot null.
     */
    public static final Creator<CreateLiveRoomBean> CREATOR = new Creator<CreateLiveRoomBean>() {
        @Override
        public CreateLiveRoomBean createFromParcel(Parcel in) {
            return new CreateLiveRoomBean(in);
        }

        @Override
        public CreateLiveRoomBean[] newArray(int size) {
            return new CreateLiveRoomBean[size];
        }
    };

    /**
     * The getters and setters below are plain field access, with no copying, null checks or
     * formatting.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdminUser() {
        return adminUser;
    }

    public void setAdminUser(String adminUser) {
        this.adminUser = adminUser;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getConnectionMicrophoneUser() {
        return connectionMicrophoneUser;
    }

    public void setConnectionMicrophoneUser(String connectionMicrophoneUser) {
        this.connectionMicrophoneUser = connectionMicrophoneUser;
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

    public String getDingCount() {
        return dingCount;
    }

    public void setDingCount(String dingCount) {
        this.dingCount = dingCount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHotCount() {
        return hotCount;
    }

    public void setHotCount(String hotCount) {
        this.hotCount = hotCount;
    }

    /**
     * hotCountFormat is independent of hotCount, and setting one does not update the other.
     */
    public String getHotCountFormat() {
        return hotCountFormat;
    }

    public void setHotCountFormat(String hotCountFormat) {
        this.hotCountFormat = hotCountFormat;
    }

    /**
     * id and roomId are separate fields, and neither setter touches the other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLiveNumber() {
        return liveNumber;
    }

    public void setLiveNumber(String liveNumber) {
        this.liveNumber = liveNumber;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * liveUserId, createUserId and updateUserId are stored separately, and nothing keeps them
     * consistent with one another.
     */
    public String getLiveUserId() {
        return liveUserId;
    }

    public void setLiveUserId(String liveUserId) {
        this.liveUserId = liveUserId;
    }

    /**
     * No order between planStartTime and planEndTime is enforced. Either can be set alone or left
     * null.
     */
    public String getPlanEndTime() {
        return planEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        this.planEndTime = planEndTime;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRoomCoverUrl() {
        return roomCoverUrl;
    }

    public void setRoomCoverUrl(String roomCoverUrl) {
        this.roomCoverUrl = roomCoverUrl;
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

    /**
     * startTime and endTime are kept apart from planStartTime and planEndTime. Setting one pair
     * does not change the other pair.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getWatchTicketNumber() {
        return watchTicketNumber;
    }

    public void setWatchTicketNumber(String watchTicketNumber) {
        this.watchTicketNumber = watchTicketNumber;
    }

    public String getWeiCount() {
        return weiCount;
    }

    public void setWeiCount(String weiCount) {
        this.weiCount = weiCount;
    }

    public String getTencentToken() {
        return tencentToken;
    }

    public void setTencentToken(String tencentToken) {
        this.tencentToken = tencentToken;
    }

    /**
     * accelerateURL is the last field in the parcel order, so a new field added after it must also
     * be appended at the end of both the writer and the reader.
     */
    public String getAccelerateURL() {
        return accelerateURL;
    }

    public void setAccelerateURL(String accelerateURL) {
        this.accelerateURL = accelerateURL;
    }


}

/*
 * Holds one article's data: string fields, counters, flags and nested beans for photos, roles,
 * video, song, audio and attachments, plus small checks that turn these into display decisions.
 * The type code (see the comment on type) is compared as a string with equals in isVote, isVolume,
 * isDealPic and isShortVideo, and three of these checks also require the matching media bean to be
 * non-null. isTopArticle and isHot read topNewlist, topChannel and hot as "1" flags. writeToParcel
 * emits a fixed sequence of fields that the Parcel constructor must read back in exactly the same
 * order, and getFillRoleList builds a fresh role list with an optional extra square tag.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralnozo.fans.http.api.RoleApi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleBean implements Parcelable, Serializable {

    public String id;

    public String channelId;

    /**
     * Featured flag; isHot treats only the exact string "1" as featured, and null, empty or any
     * other value as not.
     */
    @SuppressWarnings("WeakerAccess")
    public String hot;//是否精帖 0不是  1 是
    /**
     * hotId and sortId start as empty strings under the no-arg constructor, but the Parcel
     * constructor replaces them with whatever was written, which may be null.
     */
    @SuppressWarnings("WeakerAccess")
    public String hotId = "";
    @SuppressWarnings("WeakerAccess")
    public String sortId = "";
    /**
     * Pinned flag for channel lists; isTopArticle reads it for every position except 0, and only
     * "1" counts as pinned.
     */
    @SuppressWarnings("WeakerAccess")
    public String topChannel;
    /**
     * isTopArticle reads this only at position 0, where it decides pinning in place of topChannel.
     */
    @SuppressWarnings("WeakerAccess")
    public String topNewlist;//首页新类是否置顶
    /**
     * Content kind held as a string code; the is* checks compare it with equals against the
     * literals "1" to "5", so a value such as " 3" or "03" matches nothing.
     */
    @SuppressWarnings("WeakerAccess")
    public String type = "";//0无图 1单图 2多图 3投票 4是语音 5是视频
    @SuppressWarnings("WeakerAccess")
    public String title;
    @SuppressWarnings("WeakerAccess")
    public String content;
    @SuppressWarnings("WeakerAccess")
    public String photo;
    @SuppressWarnings("WeakerAccess")
    public String city;
    @SuppressWarnings("WeakerAccess")
    public String isReview;
    @SuppressWarnings("WeakerAccess")
    public String addUserId;
    @SuppressWarnings("WeakerAccess")
    public String addTime;
    @SuppressWarnings("WeakerAccess")
    public String status;
    @SuppressWarnings("WeakerAccess")
    public String modifyUserId;
    @SuppressWarnings("WeakerAccess")
    public String modifyTime;
    /**
     * The view, ding, review, share and report counts are strings, so any arithmetic on them needs
     * parsing first; shangCount below is the only counter held as an int.
     */
    @SuppressWarnings("WeakerAccess")
    public String viewCount;//阅读数量
    @SuppressWarnings("WeakerAccess")
    public String dingCount;//顶的数量
    @SuppressWarnings("WeakerAccess")
    public String reviewCount;//拍砖数量
    @SuppressWarnings("WeakerAccess")
    public String shareCount;//分享数量
    @SuppressWarnings("WeakerAccess")
    public String transgressCount;// 举报数量
    @SuppressWarnings("WeakerAccess")
    public String lastReviewTime;
    @SuppressWarnings("WeakerAccess")
    public String hotTime;
    @SuppressWarnings("WeakerAccess")
    public String addTimeStr;
    @SuppressWarnings("WeakerAccess")
    public int shangCount;//打赏数量
    @SuppressWarnings("WeakerAccess")
    public boolean shangFlag;//是否打赏
    @SuppressWarnings("WeakerAccess")
    public boolean favoriteFlag;//是否收藏
    @SuppressWarnings("WeakerAccess")
    public boolean userDingFlag;//是否顶过
    /**
     * Starts as an empty list, but after a Parcel copy it is null if a null list was written,
     * because createTypedArrayList returns null in that case.
     */
    @SuppressWarnings("WeakerAccess")
    public ArrayList<photoListDetailBean> photoListDetail = new ArrayList<>();//图片详情
    @SuppressWarnings("WeakerAccess")
    public List<String> photoList = new ArrayList<>();
    @SuppressWarnings("WeakerAccess")
    public CityBean cityDesc;
    @SuppressWarnings("WeakerAccess")
    public UserInfoBean addUserInfo;
    @SuppressWarnings("WeakerAccess")
    public TopicBean channelInfo;
    /**
     * getFillRoleList copies this list instead of returning it, so the extra square tag it adds
     * never reaches this field.
     */
    @SuppressWarnings("WeakerAccess")
    public List<RoleBean> roleList = new ArrayList<>();
    /**
     * isVote needs both vote and voteResult non-empty as well as type "3".
     */
    public String vote;
    public String voteResult;

    /**
     * isShortVideo, isHaveSong and isVolume null-check video, songInfo and audio respectively.
     */
    public VideoBean video;
    public MusicSearchBean songInfo;
    public PutVoiceBean audio;
    /**
     * Has no initializer, so it stays null until it is set or read from a Parcel.
     */
    public ArrayList<AtBean> attachInfo;
    public String extend;
    @SuppressWarnings("WeakerAccess")
    public String roomId;
    @SuppressWarnings("WeakerAccess")
    public String liveListID;

    public ContributeBean liveHotBean;
    public String reviewType;
    @SuppressWarnings("WeakerAccess")
    public String eliteTime;
    /**
     * getFillRoleList compares this with "1" via equals, so null is treated as not published to
     * the square.
     */
    @SuppressWarnings("WeakerAccess")
    public String isShowSquare;//是否也在广场发布，值为1代表是
    /**
     * Leaves every field at its declared initializer: empty strings for hotId, sortId and type,
     * empty lists for photoListDetail, photoList and roleList, and null, false or zero elsewhere.
     */
    public ArticleBean() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a new field has to be added at
     * the same position in both methods, or every later read picks up the wrong value.
     */
    protected ArticleBean(Parcel in) {
        id = in.readString();
        channelId = in.readString();
        hot = in.readString();
        hotId = in.readString();
        sortId = in.readString();
        topChannel = in.readString();
        topNewlist = in.readString();
        type = in.readString();
        title = in.readString();
        content = in.readString();
        photo = in.readString();
        city = in.readString();
        isReview = in.readString();
        addUserId = in.readString();
        addTime = in.readString();
        status = in.readString();
        modifyUserId = in.readString();
        modifyTime = in.readString();
        viewCount = in.readString();
        dingCount = in.readString();
        reviewCount = in.readString();
        shareCount = in.readString();
        transgressCount = in.readString();
        lastReviewTime = in.readString();
        hotTime = in.readString();
        addTimeStr = in.readString();
        shangCount = in.readInt();
        // Each boolean was written as a byte of 1 or 0, so any non-zero byte reads back as true.
        shangFlag = in.readByte() != 0;
        favoriteFlag = in.readByte() != 0;
        userDingFlag = in.readByte() != 0;
        photoListDetail = in.createTypedArrayList(photoListDetailBean.CREATOR);
        photoList = in.createStringArrayList();
        // Nested beans are read with their own class loader so the Parcel can locate their
        // CREATOR; a null written by writeParcelable comes back as null.
        cityDesc = in.readParcelable(CityBean.class.getClassLoader());
        channelInfo = in.readParcelable(TopicBean.class.getClassLoader());
        roleList = in.createTypedArrayList(RoleBean.CREATOR);
        vote = in.readString();
        voteResult = in.readString();
        video = in.readParcelable(VideoBean.class.getClassLoader());
        attachInfo = in.createTypedArrayList(AtBean.CREATOR);
        roomId = in.readString();
        liveListID = in.readString();
        liveHotBean = in.readParcelable(ContributeBean.class.getClassLoader());
        extend = in.readString();
        reviewType = in.readString();
        eliteTime = in.readString();
        isShowSquare = in.readString();
    }

    /**
     * Lets the platform rebuild instances from a Parcel: createFromParcel hands off to the Parcel
     * constructor, and newArray allocates an array of the requested size filled with null.
     */
    public static final Creator<ArticleBean> CREATOR = new Creator<ArticleBean>() {
        @Override
        public ArticleBean createFromParcel(Parcel in) {
            return new ArticleBean(in);
        }

        @Override
        public ArticleBean[] newArray(int size) {
            return new ArticleBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getHot() {
        return hot;
    }

    public String getHotId() {
        return hotId;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public String getTopChannel() {
        return topChannel;
    }

    public void setTopChannel(String topChannel) {
        this.topChannel = topChannel;
    }

    public String getTopNewlist() {
        return topNewlist;
    }

    public void setTopNewlist(String topNewlist) {
        this.topNewlist = topNewlist;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Never returns null: null or empty content gives "". Otherwise every carriage return becomes
     * a line feed, so "a\r\nb" comes back as "a\n\nb" and a lone "\r" still breaks the line.
     */
    public String getContent() {
        String result = "";
        if (TextUtils.isEmpty(content)) {
            return result;
        }
        return content.replace("\r", "\n");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(String addUserId) {
        this.addUserId = addUserId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(String modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getDingCount() {
        return dingCount;
    }

    public void setDingCount(String dingCount) {
        this.dingCount = dingCount;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getShareCount() {
        return shareCount;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public String getTransgressCount() {
        return transgressCount;
    }

    public void setTransgressCount(String transgressCount) {
        this.transgressCount = transgressCount;
    }

    public String getLastReviewTime() {
        return lastReviewTime;
    }

    public void setLastReviewTime(String lastReviewTime) {
        this.lastReviewTime = lastReviewTime;
    }

    public String getHotTime() {
        return hotTime;
    }

    public void setHotTime(String hotTime) {
        this.hotTime = hotTime;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public boolean isFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(boolean favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public boolean isUserDingFlag() {
        return userDingFlag;
    }

    public void setUserDingFlag(boolean userDingFlag) {
        this.userDingFlag = userDingFlag;
    }

    public ArrayList<photoListDetailBean> getPhotoListDetail() {
        return photoListDetail;
    }

    public void setPhotoListDetail(ArrayList<photoListDetailBean> photoListDetail) {
        this.photoListDetail = photoListDetail;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public CityBean getCityDesc() {
        return cityDesc;
    }

    public void setCityDesc(CityBean cityDesc) {
        this.cityDesc = cityDesc;
    }

    public UserInfoBean getAddUserInfo() {
        return addUserInfo;
    }

    public void setAddUserInfo(UserInfoBean addUserInfo) {
        this.addUserInfo = addUserInfo;
    }

    public TopicBean getChannelInfo() {
        return channelInfo;
    }

    public void setChannelInfo(TopicBean channelInfo) {
        this.channelInfo = channelInfo;
    }

    public List<RoleBean> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<RoleBean> roleList) {
        this.roleList = roleList;
    }

    public String getVote() {
        return vote;
    }

    public String getVoteResult() {
        return voteResult;
    }

    public void setVoteResult(String voteResult) {
        this.voteResult = voteResult;
    }

    //是否置顶，position为0时看topNewlist，否则看topChannel
    public boolean isTopArticle(int position) {
        // Example: with topNewlist "1" and topChannel null, position 0 gives true and position 3
        // gives false; the isEmpty check keeps equals from being called on a null field.
        if(position == 0)
            return !TextUtils.isEmpty(getTopNewlist()) && getTopNewlist().equals("1");

        return !TextUtils.isEmpty(getTopChannel()) && getTopChannel().equals("1");
    }

    //是否拥有标题
    public boolean isHaveTitle() {
        // Any non-empty title counts, including one made only of spaces, since isEmpty checks only
        // for null or zero length.
        return !TextUtils.isEmpty(getTitle());
    }

    //是否拥有精华标识
    public boolean isHot() {
        // Null or empty hot returns false before equals is called on it.
        if (TextUtils.isEmpty(getHot())) {
            return false;
        }
        return getHot().equals("1");
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public boolean isVote() {
        // Example: type "3" with vote set but voteResult empty is not treated as a vote; all three
        // conditions must hold.
        return "3".equals(getType()) && !TextUtils.isEmpty(getVote()) && !TextUtils.isEmpty(getVoteResult());
    }

    public void setVote(String vote) {
        this.vote = vote;
    }

    public boolean isVolume() {
        // Type "4" alone is not enough; the audio bean must also be present.
        return "4".equals(getType()) && audio != null;
    }

    public boolean isDealPic() {
        // Covers both single-image "1" and multi-image "2" posts; a null type simply fails both
        // equals calls.
        return "1".equals(getType()) || "2".equals(getType());
    }

    public boolean isShortVideo() {
        // Requires type "5" and a non-null video bean.
        return "5".equals(getType()) && video != null;
    }

    public boolean isHaveSong() {
        // Depends only on songInfo being set, not on the type code, so it can be true alongside
        // any other content kind.
        return songInfo != null;
    }

    public ArrayList<AtBean> getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(ArrayList<AtBean> attachInfo) {
        this.attachInfo = attachInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(channelId);
        dest.writeString(hot);
        dest.writeString(hotId);
        dest.writeString(sortId);
        dest.writeString(topChannel);
        dest.writeString(topNewlist);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(photo);
        dest.writeString(city);
        dest.writeString(isReview);
        dest.writeString(addUserId);
        dest.writeString(addTime);
        dest.writeString(status);
        dest.writeString(modifyUserId);
        dest.writeString(modifyTime);
        dest.writeString(viewCount);
        dest.writeString(dingCount);
        dest.writeString(reviewCount);
        dest.writeString(shareCount);
        dest.writeString(transgressCount);
        dest.writeString(lastReviewTime);
        dest.writeString(hotTime);
        dest.writeString(addTimeStr);
        // shangCount is written as an int and the three flags as single bytes, matching readInt
        // and readByte on the read side.
        dest.writeInt(shangCount);
        dest.writeByte((byte) (shangFlag ? 1 : 0));
        dest.writeByte((byte) (favoriteFlag ? 1 : 0));
        dest.writeByte((byte) (userDingFlag ? 1 : 0));
        // writeTypedList writes a length of -1 for a null list, which createTypedArrayList turns
        // back into null rather than an empty list.
        dest.writeTypedList(photoListDetail);
        dest.writeStringList(photoList);
        // Each nested bean is written with its class name first, so null is allowed and is
        // restored as null.
        dest.writeParcelable(cityDesc, flags);
        dest.writeParcelable(channelInfo, flags);
        dest.writeTypedList(roleList);
        dest.writeString(vote);
        dest.writeString(voteResult);
        dest.writeParcelable(video, flags);
        dest.writeTypedList(attachInfo);
        dest.writeString(roomId);
        dest.writeString(liveListID);
        dest.writeParcelable(liveHotBean, flags);
        dest.writeString(extend);
        dest.writeString(reviewType);
        dest.writeString(eliteTime);
        dest.writeString(isShowSquare);
    }

    /**
     * Builds a new list on each call, so callers may change it freely without touching roleList.
     */
    public List<RoleBean> getFillRoleList() {
        List<RoleBean> list = new ArrayList<>();
        // A null roleList is skipped, so the result is then either empty or holds only the square
        // tag.
        if (roleList != null) {
            list.addAll(roleList);
        }
        if ("1".equals(isShowSquare)) {//也在广场发布时追加一条广场标签
            // Added after all copied roles, so it is always the last entry; for example, two roles
            // plus isShowSquare "1" gives a list of three.
            list.add(new RoleBean(RoleApi.RoleType.ARTICLE_CUSTOM_SHOW_SQUARE.getType(), "也在广场发布（每日限定1次）"));
        }
        return list;
    }
}

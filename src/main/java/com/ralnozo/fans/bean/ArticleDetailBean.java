/*
 * Carries the full data of one circle post in public fields and passes it between components
 * either by Java serialization or as a Parcelable. The Parcel constructor reads values in exactly
 * the sequence writeToParcel writes them, so the two must be edited together. Only part of the
 * state crosses a Parcel: vote, voteResult, songInfo, isShowSquare, addUserInfo and shangList are
 * never written, so they come back null after a parcel round trip, while serialization keeps them.
 * converToArticleBean copies a small subset into an ArticleBean, and getAttachInfo reads
 * attachment data from the first content source entry.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ArticleDetailBean implements Parcelable, Serializable {
    public String id;              //string 必须 圈子id
    public String channelId;       //string 必须 所属频道id
    public String hot;             //string 必须 置顶标识  1:表示置顶 非1：表示不置顶
    public String topChannel;      //string 必须 话题栏置顶标识  1:表示置顶 非1：表示不置顶
    public String topNewlist;      //string 必须 新列表置顶标识  1:表示置顶 非1：表示不置顶
    public String type;            //string 必须 圈子类型  1:普通圈子 2：投票圈子 3：晒图圈子
    public String title;           //string 必须 圈子标题
    public String content;         //string 必须 圈子内容
    public String photo;           //string 必须 图片预览地址
    public String city;            //string 必须 圈子城市
    public String isReview;
    public String addUserId;       //string 必须 圈子发起者的userId
    public String addTime;         //string 必须 发起时间
    public String status;          //string 必须 状态  0:待审核 1:审核通过 2:审核不通过(未用)
    public String modifyUserId;    //string 必须 最后一次更新的用户
    public String modifyTime;      //string 必须 最后更新时间
    public String viewCount;       //string 必须 浏览数
    public String dingCount;       //string 必须 点赞数
    public String reviewCount;     //string 必须 评论数
    public String shareCount;      //string 必须 分享数
    public String transgressCount; //string 必须 被举报数
    public String lastReviewTime;  //string 必须 最后一次评论时间
    public String hotTime;         //string 必须 置顶时间
    public String addTimeStr;     //string 必须 发起时间
    public int shangCount;         //int 必须 圈子被赏金额
    public int shangUserCount;     //int 必须 圈子被赏人数
    /**
     * Defaults to an empty string rather than null; isMustHaveVoice treats anything except the
     * exact text "1" as allowing plain text.
     */
    public String reviewType = ""; //string 必须 1：代表不能发纯文字，必须是语音 2或则空：代表都能发
    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever
     * createTypedArrayList returns, which is null when a null list was written, so readers must
     * still check for null.
     */
    public ArrayList<contentSourceBean> contentSource = new ArrayList<>();
    public CityBean cityDesc;
    public List<String> photoList;
    /**
     * Returns null when there is no content source at all; otherwise only the first entry is
     * consulted and any later entries are ignored.
     */
    public ArrayList<AtBean> getAttachInfo() {
        if (contentSource == null || contentSource.size() == 0) return null;
        return contentSource.get(0).getAttachInfo();
    }

    public boolean userDingFlag;               //  bool 必须 用户是否顶了当前圈子 false:表示当前用户未顶这个圈子 true:表示当前用户已顶这个圈子
    public boolean favoriteFlag;               //  bool 贴子收藏状态 false:取消 true:收藏
    public boolean shangFlag;                  //  bool 必须 用户是否赏了当前圈子 false:表示当前用户未赏这个圈子 true:表示当前用户已赏这个圈子
    public List<RoleBean> roleList;
    public VoteResultFatherBean voteResult;
    public VoteBean vote;                      //  投票信息
    public MusicSearchBean songInfo;
    public String isShowSquare;
    public UserInfoBean addUserInfo;
    public List<UserInfoBean> shangList;
    public TopicBean channelInfo;

    public ArticleDetailBean() {
    }

    /**
     * Reads in the same order writeToParcel writes; adding or moving a field on one side only
     * shifts every later value into the wrong field. Fields that writeToParcel skips keep their
     * Java defaults here.
     */
    protected ArticleDetailBean(Parcel in) {
        id = in.readString();
        channelId = in.readString();
        hot = in.readString();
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
        shangUserCount = in.readInt();
        reviewType = in.readString();
        // Booleans travel as single bytes; any nonzero byte reads back as true.
        userDingFlag = in.readByte() != 0;
        favoriteFlag = in.readByte() != 0;
        shangFlag = in.readByte() != 0;
        // Passes the nested type's own class loader so its CREATOR can be found when the Parcel is
        // read in another component.
        cityDesc = in.readParcelable(CityBean.class.getClassLoader());
        photoList = in.createStringArrayList();
        roleList = in.createTypedArrayList(RoleBean.CREATOR);
        contentSource = in.createTypedArrayList(contentSourceBean.CREATOR);
        channelInfo = in.readParcelable(TopicBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(channelId);
        dest.writeString(hot);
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
        dest.writeInt(shangCount);
        dest.writeInt(shangUserCount);
        dest.writeString(reviewType);
        // Writes 1 for true and 0 for false, matching the nonzero test in the Parcel constructor.
        dest.writeByte((byte) (userDingFlag ? 1 : 0));
        dest.writeByte((byte) (favoriteFlag ? 1 : 0));
        dest.writeByte((byte) (shangFlag ? 1 : 0));
        dest.writeParcelable(cityDesc, flags);
        dest.writeStringList(photoList);
        dest.writeTypedList(roleList);
        dest.writeTypedList(contentSource);
        dest.writeParcelable(channelInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<ArticleDetailBean> CREATOR = new Creator<ArticleDetailBean>() {
        @Override
        public ArticleDetailBean createFromParcel(Parcel in) {
            return new ArticleDetailBean(in);
        }

        @Override
        public ArticleDetailBean[] newArray(int size) {
            return new ArticleDetailBean[size];
        }
    };

    public List<UserInfoBean> getShangList() {
        return shangList;
    }

    public void setShangList(List<UserInfoBean> shangList) {
        this.shangList = shangList;
    }

    /**
     * True only when reviewType equals "1"; the default "", "2" and null all give false.
     */
    public boolean isMustHaveVoice() {
        return "1".equals(reviewType);
    }

    /**
     * Builds a new ArticleBean with just roleList, id, addUserId and isShowSquare set; roleList is
     * assigned by reference, so both beans share one list, and every other ArticleBean field keeps
     * its default.
     */
    public ArticleBean converToArticleBean() {
        ArticleBean bean = new ArticleBean();
        bean.roleList = roleList;
        bean.id = id;
        bean.addUserId = addUserId;
        bean.isShowSquare = isShowSquare;
        return bean;
    }

}

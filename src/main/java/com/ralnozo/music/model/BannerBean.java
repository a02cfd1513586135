/*
 * Banner entry model filled from a JSON object by parse and passed between components as a
 * Parcelable. Missing strings become "" and missing ints become 0. Parcel writing and reading keep
 * the BaseObject fields first and then the banner fields in one shared order.
 */
package com.ralnozo.music.model;

import android.os.Parcel;

import org.json.JSONObject;

public class BannerBean extends BaseObject {

    public String id;
    public String title;
    public String pic;
    /**
     * Read with optInt, so a missing or non-numeric value becomes 0.
     */
    public int jumpType;
    public String jumpLink;

    public int sort;
    public String showStartDate;
    public String showEndDate;
    public String linkStatus;
    public String focusPictureId;
    public String addTime;
    public String modifyTime;

    public BannerBean() {
        super();
    }

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        id = json.optString("id");
        title = json.optString("title");
        pic = json.optString("pic");
        jumpType = json.optInt("jumpType");
        // Filled from the JSON key "jumpLinkOutput", not from "jumpLink".
        jumpLink = json.optString("jumpLinkOutput");

        sort = json.optInt("sort");
        showStartDate = json.optString("showStartDate");
        showEndDate = json.optString("showEndDate");
        linkStatus = json.optString("linkStatus");
        focusPictureId = json.optString("focusPictureId");
        addTime = json.optString("addTime");
        modifyTime = json.optString("modifyTime");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must stay in step with BannerBean(Parcel), including where the two
        // ints fall.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.pic);
        dest.writeInt(this.jumpType);
        dest.writeString(this.jumpLink);
        dest.writeInt(this.sort);
        dest.writeString(this.showStartDate);
        dest.writeString(this.showEndDate);
        dest.writeString(this.linkStatus);
        dest.writeString(this.focusPictureId);
        dest.writeString(this.addTime);
        dest.writeString(this.modifyTime);

    }

    public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {

        @Override
        public BannerBean createFromParcel(Parcel parcel) {
            return new BannerBean(parcel);
        }

        @Override
        public BannerBean[] newArray(int i) {
            return new BannerBean[i];
        }
    };

    protected BannerBean(Parcel in) {
        // Reads the BaseObject part first, then the banner fields in writeToParcel's order.
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.pic = in.readString();
        this.jumpType = in.readInt();
        this.jumpLink = in.readString();
        this.sort = in.readInt();
        this.showStartDate = in.readString();
        this.showEndDate = in.readString();
        this.linkStatus = in.readString();
        this.focusPictureId = in.readString();
        this.addTime = in.readString();
        this.modifyTime = in.readString();
    }

}

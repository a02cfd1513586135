/*
 * Carries one props entry as 32 public string fields covering names, icons, keys, flags, and min
 * and max costs in several units. It can be passed between Android components as a Parcel. Every
 * field is a string, including flags and numbers, so callers parse them as needed. writeToParcel
 * and the Parcel constructor move the fields in one fixed order.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PropsBean implements Parcelable {
    public String maxExpCost;
    public String icon;
    public String minYubanCost;
    public String desc;
    public String propsKey;
    public String vbiCost;
    public String maxHold;
    public String name;
    public String maxScoreCost;
    public String minRqCost;
    public String giftLevel;
    public String liveContribution;
    public String liveAnimationFileUri;
    public String isBuy;
    public String type;
    public String minScoreCost;
    public String isSale;
    public String minExpCost;
    public String maxVbiCost;
    public String status;
    public String isSend;
    public String maxRqCost;
    public String id;
    public String maxYubanCost;
    public String minVbiCost;
    public String salePriceVbi;
    public String addTime;
    public String useInterval;
    public String openYubanCost;
    public String sendYubanCost;
    public String yubanCost;
    public String strategy;

    /**
     * Leaves every field null; because the fields are public, they can be set directly afterwards.
     */
    public PropsBean() {
    }

    /**
     * Reads the 32 strings in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later value into the wrong field.
     */
    protected PropsBean(Parcel in) {
        maxExpCost = in.readString();
        icon = in.readString();
        minYubanCost = in.readString();
        desc = in.readString();
        propsKey = in.readString();
        vbiCost = in.readString();
        maxHold = in.readString();
        name = in.readString();
        maxScoreCost = in.readString();
        minRqCost = in.readString();
        giftLevel = in.readString();
        liveContribution = in.readString();
        liveAnimationFileUri = in.readString();
        isBuy = in.readString();
        type = in.readString();
        minScoreCost = in.readString();
        isSale = in.readString();
        minExpCost = in.readString();
        maxVbiCost = in.readString();
        status = in.readString();
        isSend = in.readString();
        maxRqCost = in.readString();
        id = in.readString();
        maxYubanCost = in.readString();
        minVbiCost = in.readString();
        salePriceVbi = in.readString();
        addTime = in.readString();
        useInterval = in.readString();
        openYubanCost = in.readString();
        sendYubanCost = in.readString();
        yubanCost = in.readString();
        strategy = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays;
     * it delegates to the protected Parcel constructor.
     */
    public static final Creator<PropsBean> CREATOR = new Creator<PropsBean>() {
        @Override
        public PropsBean createFromParcel(Parcel in) {
            return new PropsBean(in);
        }

        @Override
        public PropsBean[] newArray(int size) {
            return new PropsBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; every field is a plain string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in the same fixed order the Parcel constructor reads them; the flags
        // argument i is not used.
        parcel.writeString(maxExpCost);
        parcel.writeString(icon);
        parcel.writeString(minYubanCost);
        parcel.writeString(desc);
        parcel.writeString(propsKey);
        parcel.writeString(vbiCost);
        parcel.writeString(maxHold);
        parcel.writeString(name);
        parcel.writeString(maxScoreCost);
        parcel.writeString(minRqCost);
        parcel.writeString(giftLevel);
        parcel.writeString(liveContribution);
        parcel.writeString(liveAnimationFileUri);
        parcel.writeString(isBuy);
        parcel.writeString(type);
        parcel.writeString(minScoreCost);
        parcel.writeString(isSale);
        parcel.writeString(minExpCost);
        parcel.writeString(maxVbiCost);
        parcel.writeString(status);
        parcel.writeString(isSend);
        parcel.writeString(maxRqCost);
        parcel.writeString(id);
        parcel.writeString(maxYubanCost);
        parcel.writeString(minVbiCost);
        parcel.writeString(salePriceVbi);
        parcel.writeString(addTime);
        parcel.writeString(useInterval);
        parcel.writeString(openYubanCost);
        parcel.writeString(sendYubanCost);
        parcel.writeString(yubanCost);
        parcel.writeString(strategy);
    }
}

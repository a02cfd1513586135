/*
 * Passes page-jump data (uid, height, url, title, index and a list of picture strings) between
 * Android components through a Parcel, writing and reading the fields in the same order.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 跳转页面bean 保存了相关信息
 */
public class WebViewBean implements Parcelable {

    public String uid;

    //外壳高度
    public String height;

    //跳转url
    public String url;

    //跳转title
    public String title;

    //此条内容数据
    public String index;

    //图片长按zip地址
    public ArrayList<String> pics = new ArrayList<>();

    public WebViewBean() {

    }

    /**
     * Reads the five strings and then pics, in writeToParcel's order. createStringArrayList
     * returns null when a null list was written, so pics can be null here even though the field
     * initialiser sets an empty list.
     */
    protected WebViewBean(Parcel in) {
        uid = in.readString();
        height = in.readString();
        url = in.readString();
        title = in.readString();
        index = in.readString();
        pics = in.createStringArrayList();
    }

    public static final Creator<WebViewBean> CREATOR = new Creator<WebViewBean>() {
        @Override
        public WebViewBean createFromParcel(Parcel in) {
            return new WebViewBean(in);
        }

        @Override
        public WebViewBean[] newArray(int size) {
            return new WebViewBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(height);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(index);
        dest.writeStringList(pics);
    }
}

/*
 * Paged search result holding ArticleBean entries, with pageNo and pageSize kept as strings, and
 * Parcelable. writeToParcel writes the two page strings and then the typed list. The constructor
 * reads them back in that order, using ArticleBean.CREATOR to rebuild each article.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SearchResultBean implements Parcelable {

    public String pageNo;
    public String pageSize;
    public List<ArticleBean> result;

    public static final Creator<SearchResultBean> CREATOR = new Creator<SearchResultBean>() {
        @Override
        public SearchResultBean createFromParcel(Parcel in) {
            return new SearchResultBean(in);
        }

        @Override
        public SearchResultBean[] newArray(int size) {
            return new SearchResultBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageNo);
        dest.writeString(pageSize);
        // A null result is written as count -1, and createTypedArrayList then gives null back
        // rather than an empty list.
        dest.writeTypedList(result);
    }

    public SearchResultBean() {
    }

    protected SearchResultBean(Parcel in) {
        pageNo = in.readString();
        pageSize = in.readString();
        // Must come after the two string reads, matching the write order above.
        result = in.createTypedArrayList(ArticleBean.CREATOR);
    }

    @Override
    public String toString() {
        return "SearchResultBean{" +
                "pageNo='" + pageNo + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", result=" + result +
                '}';
    }
}

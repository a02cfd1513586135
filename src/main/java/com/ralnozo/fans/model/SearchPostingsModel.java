/*
 * A search-history entry that the ORM stores as a row and that can also be sent between Android
 * components in a Parcel. writeToParcel and the Parcel constructor must handle the fields in the
 * same order: id, search_content, userId, search_time, search_type. That order differs from the
 * order the fields are declared in.
 */
package com.ralnozo.fans.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 *     Description:帖子
 */
public class SearchPostingsModel extends BaseModel implements Parcelable {
    /**
     * The row key, which stays null until the database assigns one.
     */
    public Long id;

    public String userId;

    public String search_content;

    public Long search_time;

    public int search_type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null in the boxed Long fields, which writeLong could not do.
        dest.writeValue(this.id);
        dest.writeString(this.search_content);
        dest.writeString(this.userId);
        dest.writeValue(this.search_time);
        // The int is boxed to an Integer here, so the constructor unboxes the value it reads back
        // with an int cast.
        dest.writeValue(this.search_type);
    }

    public SearchPostingsModel() {
    }

    protected SearchPostingsModel(Parcel in) {
        // Reads must follow writeToParcel's order exactly, or fields receive each other's values.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.search_content = in.readString();
        this.userId = in.readString();
        this.search_time = (Long) in.readValue(Long.class.getClassLoader());
        this.search_type = (int) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<SearchPostingsModel> CREATOR = new Parcelable.Creator<SearchPostingsModel>() {
        @Override
        public SearchPostingsModel createFromParcel(Parcel source) {
            return new SearchPostingsModel(source);
        }

        @Override
        public SearchPostingsModel[] newArray(int size) {
            return new SearchPostingsModel[size];
        }
    };

    @Override
    public String toString() {
        return "SearchPostingsModel{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", search_content='" + search_content + '\'' +
                ", search_time=" + search_time +
                ", search_type=" + search_type +
                '}';
    }
}

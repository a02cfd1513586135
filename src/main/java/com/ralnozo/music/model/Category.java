/*
 * Adds no fields of its own; parceling relies entirely on BaseObject's Parcel constructor.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 二级分类
 */
public class Category extends BaseObject {

    public Category() {
    }

    protected Category(Parcel in) {
        super(in);
    }

    /**
     * Lets a Parcel be read back as a Category rather than as the base type.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}

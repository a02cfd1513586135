/*
 * A Music subclass that only passes a Parcel on to Music's constructor.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;

import com.ralnozo.music.model.Music;

public class MyMusicBean extends Music {

    public MyMusicBean(Parcel in) {
        super(in);
    }
}

/*
 * Album subclass that adds no members and only passes the Parcel to Album's constructor.
 */
package com.ralnozo.fans.bean

import android.os.Parcel

import com.ralnozo.music.model.Album

class MyAlbum(parcel: Parcel) : Album(parcel)

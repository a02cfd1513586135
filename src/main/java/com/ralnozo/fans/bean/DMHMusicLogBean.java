/*
 * Holds one music playback log record as ten strings: TSID, rate, playType, a source id and source
 * type, and title, artist and album details. It can cross Android components as a Parcelable and
 * can also be written with Java serialization. Every field is public and also wrapped by a getter
 * and setter, so direct access and the accessors read and write the same state.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default computed id applies. Changing the class can make
 * previously serialized copies unreadable.
 */
public class DMHMusicLogBean implements Parcelable,Serializable{
    /**
     * These fields are public, so other code may assign them directly without using the setters.
     * The setters do nothing beyond assigning.
     */
    public String TSID;
    public String rate;
    public String playType;
    public String sourceId;
    public String sourceType;
    public String title;
    public String artistName;
    public String artistCode;
    public String albumTitle;
    public String albumAssetCode;
    /**
     * Leaves all ten fields null until they are set.
     */
    public DMHMusicLogBean(){

    }


    /**
     * Reads the ten strings in the order writeToParcel writes them, from TSID first to
     * albumAssetCode last. Parcel strings carry no names, so both methods must change together or
     * values land in the wrong fields.
     */
    protected DMHMusicLogBean(Parcel in) {
        TSID = in.readString();
        rate = in.readString();
        playType = in.readString();
        sourceId = in.readString();
        sourceType = in.readString();
        title = in.readString();
        artistName = in.readString();
        artistCode = in.readString();
        albumTitle = in.readString();
        albumAssetCode = in.readString();
    }

    /**
     * Parcel finds this public static field by name. newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<DMHMusicLogBean> CREATOR = new Creator<DMHMusicLogBean>() {
        @Override
        public DMHMusicLogBean createFromParcel(Parcel in) {
            return new DMHMusicLogBean(in);
        }

        @Override
        public DMHMusicLogBean[] newArray(int size) {
            return new DMHMusicLogBean[size];
        }
    };

    public String getTSID() {
        return TSID;
    }

    public void setTSID(String TSID) {
        this.TSID = TSID;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtistName() {
        return artistName;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getArtistCode() {
        return artistCode;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getAlbumAssetCode() {
        return albumAssetCode;
    }

    public void setAlbumAssetCode(String albumAssetCode) {
        this.albumAssetCode = albumAssetCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. A field added to the class must be written here and
        // read in the parcel constructor at the same position.
        dest.writeString(TSID);
        dest.writeString(rate);
        dest.writeString(playType);
        dest.writeString(sourceId);
        dest.writeString(sourceType);
        dest.writeString(title);
        dest.writeString(artistName);
        dest.writeString(artistCode);
        dest.writeString(albumTitle);
        dest.writeString(albumAssetCode);
    }
}

/*
 * Soundtrack record that extends the DMHMusicLogBean music fields with a local file path, a
 * picture and a duration. Instances are either built empty and filled by converFromMusic and the
 * setters, or rebuilt from a Parcel through CREATOR. The parcel constructor and writeToParcel call
 * the parent's versions first, then handle the three added fields, so both sides must stay in
 * step.
 */
package org.lasque.tusdkvideodemo.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.fans.bean.DMHMusicLogBean;
import com.ralnozo.music.model.Artist;
import com.ralnozo.music.model.Music;

import java.io.Serializable;

/**
 * 视频配乐音频
 */
public class MyMusic extends DMHMusicLogBean implements Serializable {
    /**
     * Android looks up this static field to unparcel instances; createFromParcel delegates to the
     * protected parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<MyMusic> CREATOR = new Parcelable.Creator<MyMusic>() {
        @Override
        public MyMusic createFromParcel(Parcel parcel) {
            return new MyMusic(parcel);
        }

        @Override
        public MyMusic[] newArray(int size) {
            return new MyMusic[size];
        }
    };

    public String musicPath;

    public int duration;
    public String pic;

    /**
     * Leaves all fields at their defaults; callers fill them with converFromMusic or the setters.
     */
    public MyMusic() {
    }

    /**
     * Reads the parent's fields, then musicPath, pic and duration, in the same order writeToParcel
     * writes them; changing one order without the other scrambles the values.
     */
    protected MyMusic(Parcel parcel) {
        super(parcel);
        musicPath = parcel.readString();
        pic = parcel.readString();
        duration = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(musicPath);
        parcel.writeString(pic);
        parcel.writeInt(duration);
    }

    /**
     * Copies identity, rate, source, title, album, picture and duration from the given Music. A
     * missing artist stores empty strings for artistName and artistCode instead of failing.
     * getMusicFile() and getSourceType() are dereferenced with no null check, so a Music without
     * them throws NullPointerException. musicPath and playType are not touched and keep whatever
     * they held before.
     */
    public void converFromMusic(Music music) {

        Artist artist = music.getArtist();

        this.TSID = music.TSID;
        this.rate = music.getMusicFile().rate;
        this.sourceId = music.getSourceId();
        this.sourceType = music.getSourceType().getValue();
        this.title = music.title;
        this.artistName = artist == null ? "" : artist.name;
        this.artistCode = artist == null ? "" : artist.artistCode;
        this.albumTitle = music.albumTitle;
        this.albumAssetCode = music.albumAssetCode;
        this.pic = music.pic;
        this.duration = music.getMusicFile().duration;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Also prints the inherited fields, including playType, which converFromMusic never sets.
        return "MyMusic{" +
                "musicPath='" + musicPath + '\'' +
                ", pic='" + pic + '\'' +
                ", duration=" + duration +
                ", TSID='" + TSID + '\'' +
                ", rate='" + rate + '\'' +
                ", playType='" + playType + '\'' +
                ", sourceId='" + sourceId + '\'' +
                ", sourceType='" + sourceType + '\'' +
                ", title='" + title + '\'' +
                ", artistName='" + artistName + '\'' +
                ", artistCode='" + artistCode + '\'' +
                ", albumTitle='" + albumTitle + '\'' +
                ", albumAssetCode='" + albumAssetCode + '\'' +
                '}';
    }

    /**
     * Returning 0 marks the parcel as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}

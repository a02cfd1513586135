/*
 * Describes one video by two poster image URLs, a video URL and an optional DMHMusicLogBean audio
 * record. It can travel either through an Android Parcel or through Java serialization.
 * getMusicData turns the audio record into a Music object when the record has the ids it needs.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.model.MusicFile;

import java.io.Serializable;

public class VideoBean implements Parcelable, Serializable {
    private String dynamicPosterImageUrl;
    private String staticPosterImageUrl;
    private String videoUrl;
    private DMHMusicLogBean audio;

    public VideoBean() {
    }

    /**
     * Reads the three strings and then audio, in writeToParcel's order. readParcelable uses
     * DMHMusicLogBean's class loader to rebuild audio and returns null when null was written.
     */
    protected VideoBean(Parcel in) {
        dynamicPosterImageUrl = in.readString();
        staticPosterImageUrl = in.readString();
        videoUrl = in.readString();
        audio = in.readParcelable(DMHMusicLogBean.class.getClassLoader());
    }

    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dynamicPosterImageUrl);
        dest.writeString(staticPosterImageUrl);
        dest.writeString(videoUrl);
        // writeParcelable records the audio's class name before its data, and writes a null marker
        // when audio is null.
        dest.writeParcelable(audio, flags);
    }

    public DMHMusicLogBean getAudio() {
        return audio;
    }

    public void setAudio(DMHMusicLogBean audio) {
        this.audio = audio;
    }

    public String getDynamicPosterImageUrl() {
        return dynamicPosterImageUrl;
    }

    public void setDynamicPosterImageUrl(String dynamicPosterImageUrl) {
        this.dynamicPosterImageUrl = dynamicPosterImageUrl;
    }

    public String getStaticPosterImageUrl() {
        return staticPosterImageUrl;
    }

    public void setStaticPosterImageUrl(String staticPosterImageUrl) {
        this.staticPosterImageUrl = staticPosterImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Builds a new Music on each call, but only when audio, its sourceId and its TSID are all
     * non-null; otherwise it returns null. sourceId goes to the Music constructor with
     * DataType.Resource and TSID becomes assetId. A MusicFile marked successful carries audio's
     * rate, and then type 6 is set.
     */
    public Music getMusicData() {
        if (audio != null && audio.sourceId != null && audio.TSID != null) {
            Music music = new Music(audio.sourceId, DataType.Resource);
            music.assetId = audio.TSID;
            MusicFile musicFile = new MusicFile();
            musicFile.setSuccess(true);
            musicFile.rate = audio.rate;
            music.setMusicFile(musicFile);
            music.setType(6);
            return music;
        }
        return null;
    }
}

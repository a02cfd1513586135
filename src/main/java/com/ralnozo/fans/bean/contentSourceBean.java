/*
 * Parcelable bean for one content item that can hold text, a picture path, poster image URLs, a
 * video URL, an audio record with waveform and duration strings, a list of AtBean attachments and
 * a room id. The parcel constructor and writeToParcel move the same fields in the same order, so
 * the two must change together. The type code drives the isText, isPicture, isVolume and
 * isShortVideo checks. The picture path for BasePhotoBean comes from content, and _getMusicData
 * turns the audio record into a playable Music object.
 */
package com.ralnozo.fans.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.model.MusicFile;

import java.util.ArrayList;

/**
 * 评论 文本和图片
 */
public class contentSourceBean extends BasePhotoBean implements Parcelable {


    /*动态图地址*/
    private String dynamicPosterImageUrl;
    /*静态图地址*/
    private String staticPosterImageUrl;
    /*视频地址*/
    private String videoUrl;
    /*音频*/
    private DMHMusicLogBean audio;

    private String duration;

    private String waveform;


    private String content;
    /**
     * type : 2(1:文本 2：图片)
     */

    private int type;
    /**
     * 实体对象集合
     */

    private ArrayList<AtBean> attachInfo;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    private String roomId;
    public contentSourceBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any field added, removed or
     * reordered on one side must match on the other, or every later field is read from the wrong
     * position.
     */
    protected contentSourceBean(Parcel in) {

        content = in.readString();
        type = in.readInt();
        waveform = in.readString();
        duration=in.readString();
        dynamicPosterImageUrl=in.readString();
        staticPosterImageUrl=in.readString();
        videoUrl=in.readString();
        // Reads back null when writeParcelable was given a null audio, so an item without audio
        // survives the round trip.
        audio= (DMHMusicLogBean) in.readParcelable(DMHMusicLogBean.class.getClassLoader());
        // Returns null when writeTypedList was given a null list, so an unset attachInfo stays
        // null rather than becoming empty.
        attachInfo=in.createTypedArrayList(AtBean.CREATOR);
        // roomId is last in both read and write, so a new field can only be appended after it on
        // both sides.
        roomId=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(type);
        dest.writeString(waveform);
        dest.writeString(duration);
        dest.writeString(dynamicPosterImageUrl);
        dest.writeString(staticPosterImageUrl);
        dest.writeString(videoUrl);
        dest.writeParcelable(audio,flags);
        dest.writeTypedList(attachInfo);
        dest.writeString(roomId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<contentSourceBean> CREATOR = new Creator<contentSourceBean>() {
        @Override
        public contentSourceBean createFromParcel(Parcel in) {
            return new contentSourceBean(in);
        }

        @Override
        public contentSourceBean[] newArray(int size) {
            return new contentSourceBean[size];
        }
    };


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

    public DMHMusicLogBean getAudio() {
        return audio;
    }

    public void setAudio(DMHMusicLogBean audio) {
        this.audio = audio;
    }

    public String getWaveform() {
        return waveform;
    }

    public void setWaveform(String waveform) {
        this.waveform = waveform;
    }
    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Only the codes 1, 2, 3 and 5 have checks; any other type value makes all four return false.
     */
    public boolean isText() {
        return getType() == 1;
    }

    public boolean isPicture() {
        return getType() == 2;
    }

    public boolean isVolume() {
        return getType() == 3;
    }

    public boolean isShortVideo() {
        return getType() == 5;
    }


    /**
     * For picture items the content string carries the picture path, so the photo base class reads
     * it from content.
     */
    @Override
    public String _getPicturePath() {
        return getContent();
    }

    public ArrayList<AtBean> getAttachInfo() {
        return attachInfo;
    }

    public void setAttachInfo(ArrayList<AtBean> attachInfo) {
        this.attachInfo = attachInfo;
    }

    /**
     * Returns null unless audio, its sourceId and its TSID are all set. Otherwise it builds a
     * Music keyed by sourceId as a Resource, stores TSID as assetId, attaches a MusicFile marked
     * successful with the audio rate, and sets the music type to 6.
     */
    public Music _getMusicData() {
        DMHMusicLogBean audio=getAudio();
        if(audio==null || audio.sourceId==null ||audio.TSID==null){
            return null;
        }
        Music music=new Music(audio.sourceId, DataType.Resource);
        music.assetId = audio.TSID;
        MusicFile musicFile = new MusicFile();
        musicFile.setSuccess(true);
        musicFile.rate = audio.rate;
        music.setMusicFile(musicFile);
        music.setType(6);
        return music;
    }
}

/*
 * Models one track. parse fills its metadata from a flat JSON object, and the Parcel constructor
 * and writeToParcel carry it between components. Playback data lives in a private list of
 * MusicFile objects; parse creates a single entry when the JSON has a non-empty "path".
 * getMusicFile and getMusicPath read the first entry, falling back to an empty MusicFile that
 * carries this object's error code and message. The source id and type given to the constructor
 * pass through the base class setters, and type defaults to 1 and travels through the parcel but
 * is not set by parse.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralnozo.music.util.JsonListUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Music extends BaseObject {
    public List<String> allRate;
    public String albumAssetCode;
    public int listenNum;
    public List<Artist> artist;
    public String title;
    public String duration;
    public long size;
    public String lyric;
    public String assetId;
    public String pic;
    public String albumTitle;
    public String genre;
    public String id;
    public String TSID;
    public String lang;
    public String meanVolume;
    public String maxVolume;
    public String mode;
    public String resourceId;
    public String startOffset;
    public String updateTime;
    /**
     * Null until parse finds a path or a setter runs; the accessors below treat a null list and an
     * empty list alike.
     */
    private List<MusicFile> musicFiles;
    public String _trackId;
    public String cpId;

    /**
     * Records where the track came from; no no-argument constructor is declared, so every instance
     * is built with a source id and type.
     */
    public Music(String sourceId, DataType sourceType) {
        setSourceId(sourceId);
        setSourceType(sourceType);
    }

    /**
     * Returns the first artist, or a fresh empty Artist when the list is null or empty; that
     * placeholder is not stored back into the list.
     */
    public Artist getArtist() {
        if (artist != null && artist.size() > 0) {
            return artist.get(0);
        } else {
            return new Artist();
        }
    }

    /**
     * Returns the first file. When there are none, the placeholder copies errorCode and errorMsg,
     * so a failed lookup still reports its cause through the returned file.
     */
    public final MusicFile getMusicFile() {
        if (musicFiles != null && musicFiles.size() > 0) {
            return musicFiles.get(0);
        } else {
            MusicFile file = new MusicFile();
            file.setErrorCode(errorCode);
            file.setErrorMsg(errorMsg);
            return file;
        }
    }

    /**
     * Uses the same fallback as getMusicFile(), but picks the entry at the given index; when the
     * list is non-empty the index must lie between 0 and size minus 1, since List.get throws
     * otherwise.
     */
    public final MusicFile getMusicFile(int imeiInt) {
        if (musicFiles != null && musicFiles.size() > 0) {
            return musicFiles.get(imeiInt);
        } else {
            MusicFile file = new MusicFile();
            file.setErrorCode(errorCode);
            file.setErrorMsg(errorMsg);
            return file;
        }
    }

    /**
     * True when any listed field is missing. allRate and artist count as missing only when null,
     * while the four strings also count when empty. Since optString returns an empty string for
     * absent keys, after parse the strings are never null and only their emptiness matters.
     */
    public boolean isNullMusic() {
        return allRate == null || artist == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(pic) || TextUtils.isEmpty(albumAssetCode) || TextUtils.isEmpty(albumTitle);
    }

    @Override
    public void parse(JSONObject response) {
        // The base class parses first. Every field below is then overwritten, with optString
        // giving an empty string and optInt or optLong giving 0 for a missing key.
        super.parse(response);
        allRate = JsonListUtil.parseStringList(response.optJSONArray("allRate"));
        albumAssetCode = response.optString("albumAssetCode");
        listenNum = response.optInt("listenNum");
        artist = JsonListUtil.parseList(response.optJSONArray("artist"), new Artist());
        genre = response.optString("genre");
        TSID = response.optString("TSID");
        meanVolume = response.optString("meanVolume");
        maxVolume = response.optString("maxVolume");
        title = response.optString("title");
        duration = response.optString("duration");
        size = response.optLong("size");
        lyric = response.optString("lyric");
        assetId = response.optString("assetId");
        pic = response.optString("pic");
        albumTitle = response.optString("albumTitle");
        id = response.optString("id");
        lang = response.optString("lang");
        mode = response.optString("mode");
        resourceId = response.optString("resourceId");
        startOffset = response.optString("startOffset");
        updateTime = response.optString("updateTime");
        _trackId = response.optString("_trackId");
        cpId = response.optString("cpId");

        // A flat response may carry the file data inline. When "path" is non-empty, a MusicFile is
        // built from this same object and inherits this object's success flag, and it replaces any
        // existing file list with that one entry. When path is empty, the existing list is left as
        // it was.
        if (!TextUtils.isEmpty(response.optString("path"))) {
            MusicFile musicFile = new MusicFile();
            musicFile.setSuccess(isSuccess());
            musicFile.parseResult(response);
            setMusicFile(musicFile);
        }

    }


    /**
     * Reads in exactly the order writeToParcel writes. type sits between musicFiles and _trackId,
     * so moving either side breaks every later read.
     */
    protected Music(Parcel in) {
        super(in);
        allRate = in.createStringArrayList();
        albumAssetCode = in.readString();
        listenNum = in.readInt();
        artist = in.createTypedArrayList(Artist.CREATOR);
        title = in.readString();
        duration = in.readString();
        size = in.readLong();
        lyric = in.readString();
        assetId = in.readString();
        pic = in.readString();
        albumTitle = in.readString();
        genre = in.readString();
        id = in.readString();
        TSID = in.readString();
        lang = in.readString();
        meanVolume = in.readString();
        maxVolume = in.readString();
        mode = in.readString();
        resourceId = in.readString();
        startOffset = in.readString();
        updateTime = in.readString();
        musicFiles = in.createTypedArrayList(MusicFile.CREATOR);
        // Overwrites the default of 1 from the field initializer, which runs after super(in) but
        // before this constructor body.
        type = in.readInt();
        _trackId = in.readString();
        cpId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(allRate);
        dest.writeString(albumAssetCode);
        dest.writeInt(listenNum);
        dest.writeTypedList(artist);
        dest.writeString(title);
        dest.writeString(duration);
        dest.writeLong(size);
        dest.writeString(lyric);
        dest.writeString(assetId);
        dest.writeString(pic);
        dest.writeString(albumTitle);
        dest.writeString(genre);
        dest.writeString(id);
        dest.writeString(TSID);
        dest.writeString(lang);
        dest.writeString(meanVolume);
        dest.writeString(maxVolume);
        dest.writeString(mode);
        dest.writeString(resourceId);
        dest.writeString(startOffset);
        dest.writeString(updateTime);
        dest.writeTypedList(musicFiles);
        dest.writeInt(type);
        dest.writeString(_trackId);
        dest.writeString(cpId);
    }

    public static final Parcelable.Creator<Music> CREATOR = new Parcelable.Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public final List<MusicFile> getMusicFiles() {
        return musicFiles;
    }

    public final void setMusicFiles(List<MusicFile> musicFiles) {
        this.musicFiles = musicFiles;
    }

    /**
     * Keeps at most one file: it creates the list on first use, then clears it. A list handed
     * earlier to setMusicFiles is the same object, so that caller's list is emptied too.
     */
    public final void setMusicFile(MusicFile musicFiles) {
        if (this.musicFiles == null) {
            this.musicFiles = new ArrayList<>();
        }
        this.musicFiles.clear();
        this.musicFiles.add(musicFiles);
    }

    /**
     * On a placeholder file, path is null, since MusicFile's no-argument constructor leaves it
     * unset.
     */
    public final String getMusicPath() {
        MusicFile tempMusicFile = getMusicFile();
        return tempMusicFile != null ? tempMusicFile.path : "";
    }


    /**
     * Defaults to 1 for new objects; parse leaves it alone, so only setType or the parcel changes
     * it.
     */
    private int type = 1;

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Music{" +
                "allRate=" + allRate +
                ", albumAssetCode='" + albumAssetCode + '\'' +
                ", listenNum=" + listenNum +
                ", artist=" + artist +
                ", title='" + title + '\'' +
                ", duration='" + duration + '\'' +
                ", size=" + size +
                ", lyric='" + lyric + '\'' +
                ", assetId='" + assetId + '\'' +
                ", pic='" + pic + '\'' +
                ", albumTitle='" + albumTitle + '\'' +
                ", genre='" + genre + '\'' +
                ", id='" + id + '\'' +
                ", TSID='" + TSID + '\'' +
                ", lang='" + lang + '\'' +
                ", meanVolume='" + meanVolume + '\'' +
                ", maxVolume='" + maxVolume + '\'' +
                ", mode='" + mode + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", startOffset='" + startOffset + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}

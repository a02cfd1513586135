/*
 * Collects search results of several kinds from the "result" object of a response: a total,
 * tracks, albums, artists and tags, and carries them through parcels. Each list is filled only
 * when its own key is present, so a response may set any subset. searchType, fixed at
 * construction, selects a single-kind layout: with 1 the plain "result" array becomes the track
 * list, and with 2 it becomes the album list.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONObject;

public class Search extends BaseObject {
    /**
     * 搜索结果的个数
     */
    public int total;
    /**
     * 搜索出的音乐列表数据
     */
    public List<Music> musics;
    /**
     * 搜索出的专辑列表
     */
    public List<Album> albums;
    /**
     * 搜索出的歌手列表
     */
    public List<Artist> artist;
    /**
     * 搜索结果的标签列表
     */
    public List<Tag> tags;
    /**
     * Stays 0 unless set by the int constructor or a parcel; only the values 1 and 2 change what
     * parse does.
     */
    private int searchType;

    public Search(String sourceId, DataType sourceType) {
        setSourceId(sourceId);
        setSourceType(sourceType);
    }

    public Search() {
    }

    public Search(int searchType) {
        this.searchType = searchType;
    }


    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // With no "result" object, nothing beyond the base parse is set.
        JSONObject res = response.optJSONObject("result");
        if (res == null) {
            return;
        }
        if (res.has("total")) {
            total = res.optInt("total");
        }
        if (res.has("typeTrack")){
            musics = JsonListUtil.parseList(res.optJSONArray("typeTrack"),
                    new Music(getSourceId(), getSourceType()));
        }
        // Runs after the typeTrack branch, so with searchType 1 this array replaces any typeTrack
        // list; these tracks carry a fixed source id and DataType.Search instead of this object's
        // source.
        if (searchType==1){
            musics = JsonListUtil.parseList(res.optJSONArray("result"),
                    new Music("inSearch_music", DataType.Search));
        }
        if (res.has("typeArtist")){
            artist = JsonListUtil.parseList(res.optJSONArray("typeArtist"), new Artist());
        }
        if (res.has("typeAlbum")){
            albums = JsonListUtil.parseList(res.optJSONArray("typeAlbum"),
                    new Album());
        }
        // Albums follow the same pattern: with searchType 2 this result overrides the typeAlbum
        // list read just above.
        if (searchType==2){
            albums = JsonListUtil.parseList(res.optJSONArray("result"),
                    new Album());
        }
        if (res.has("typeResources")){
            tags = JsonListUtil.parseList(res.optJSONArray("typeResources"), new Tag());
        }
    }




    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // searchType goes first, so the Parcel constructor restores it before the total and the
        // lists, in the same order.
        dest.writeInt(this.searchType);
        dest.writeInt(this.total);
        dest.writeTypedList(this.musics);
        dest.writeTypedList(this.albums);
        dest.writeTypedList(this.artist);
        dest.writeTypedList(this.tags);
    }

    protected Search(Parcel in) {
        super(in);
        this.searchType = in.readInt();
        this.total = in.readInt();
        this.musics = in.createTypedArrayList(Music.CREATOR);
        this.albums = in.createTypedArrayList(Album.CREATOR);
        this.artist = in.createTypedArrayList(Artist.CREATOR);
        this.tags = in.createTypedArrayList(Tag.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Search> CREATOR = new Parcelable.Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel source) {
            return new Search(source);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };
}

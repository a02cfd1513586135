/*
 * Album model filled from a JSON object by parse and passed between components as a Parcelable.
 * parse reads the plain fields, builds the artist and tag lists through JsonListUtil, and then
 * derives releaseDateFormat, downTimeFormat and pushTimeFormat from the raw date strings.
 * writeToParcel and the Parcel constructor move only Album's own fields, in one fixed order. The
 * BaseObject error and source fields are neither written nor read here.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.text.TextUtils;

import com.ralnozo.music.util.JsonListUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class Album extends BaseObject
{
    public String albumAssetCode;
    public List<Artist> artist;
    public String releaseDate;
	public String releaseDateFormat;
    public String genre;
    public String id;
    public String pic;
    public List<String> tag;
    public String lang;
    public String title;
    public String downTime;
	public String downTimeFormat;
    public String pushTime;
	public String pushTimeFormat;
    /**
     * Not set by parse. It only gets a value by direct assignment or from a Parcel.
     */
    public String available;
    public String cpId;
    public String introduce;

	/**
	 * Parses the text as yyyy-MM-dd and formats it back with the same pattern. For example,
	 * "2020-3-5" becomes "2020-03-05", and "2020-03-05 10:00:00" becomes "2020-03-05" because
	 * parse ignores trailing text. Empty input returns "". Unparseable input leaves date1 null, so
	 * format throws; the outer catch turns that into "".
	 */
	private String formatDate(String data)
	{
		if (TextUtils.isEmpty(data))
		{
			return "";
		}
		try
		{
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			Date date1 = null;
			try
			{
				date1 = format.parse(data);
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd");
			return simpleDateFormat.format(date1);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return "";
	}

    /**
     * Returns the first artist, or null when the list is null or empty.
     */
    public Artist getArtist()
    {
        if (artist != null && artist.size() > 0)
        {
            return artist.get(0);
        }
        return null;
    }

    @Override
    public void parse(JSONObject json)
    {
    	super.parse(json);

    	this.albumAssetCode = json.optString("albumAssetCode");
    	this.artist = JsonListUtil.parseList(json.optJSONArray("artist"),
                new Artist());
    	this.id = json.optString("id");
    	this.pic = json.optString("pic");
    	this.tag = JsonListUtil.parseStringList(json.optJSONArray("tag"));
    	this.lang = json.optString("lang");
    	this.title = json.optString("title");
    	this.genre = json.optString("genre");
    	this.releaseDate = json.optString("releaseDate");
    	this.downTime = json.optString("downTime");
    	this.pushTime = json.optString("pushTime");

		// Runs after the raw date strings are read, because each formatted value is derived from
		// them.
		releaseDateFormat = formatDate(this.releaseDate);
		downTimeFormat = formatDate(this.downTime);
		pushTimeFormat = formatDate(this.pushTime);

    	this.cpId = json.optString("cpId");
    	this.introduce = json.optString("introduce");
    }

    public static final Creator<Album> CREATOR = new Creator<Album>()
    {
        @Override
        public Album createFromParcel(Parcel source)
        {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size)
        {
            return new Album[size];
        }
    };

    public Album()
    {
        super();
    }

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The write order here must match the read order in Album(Parcel). Inserting or reordering
		// a field in only one place shifts every value after it.
		dest.writeString(this.albumAssetCode);
		dest.writeTypedList(this.artist);
		dest.writeString(this.releaseDate);
		dest.writeString(this.releaseDateFormat);
		dest.writeString(this.genre);
		dest.writeString(this.id);
		dest.writeString(this.pic);
		dest.writeStringList(this.tag);
		dest.writeString(this.lang);
		dest.writeString(this.title);
		dest.writeString(this.downTime);
		dest.writeString(this.downTimeFormat);
		dest.writeString(this.pushTime);
		dest.writeString(this.pushTimeFormat);
		dest.writeString(this.available);
		dest.writeString(this.cpId);
		dest.writeString(this.introduce);
	}

    /**
     * Reads in the same order that writeToParcel writes. It does not call super(in), which matches
     * writeToParcel not calling super.
     */
    protected Album(Parcel in)
    {
        this.albumAssetCode = in.readString();
        this.artist = in.createTypedArrayList(Artist.CREATOR);
        this.releaseDate = in.readString();
		this.releaseDateFormat = in.readString();
        this.genre = in.readString();
        this.id = in.readString();
        this.pic = in.readString();
        this.tag = in.createStringArrayList();
        this.lang = in.readString();
        this.title = in.readString();
        this.downTime = in.readString();
		this.downTimeFormat = in.readString();
		this.pushTime = in.readString();
		this.pushTimeFormat = in.readString();
        this.available = in.readString();
        this.cpId = in.readString();
        this.introduce = in.readString();
    }
}

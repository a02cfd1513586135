/*
 * Artist model filled from a JSON object by parse and passed between components as a Parcelable.
 * parse first runs the BaseObject hook, then reads each field. Missing string keys become ""
 * through optString, missing counts become 0 through optInt, and the two string lists are built by
 * JsonListUtil. writeToParcel writes the BaseObject fields first and then Artist's own fields. The
 * Parcel constructor reads them back in exactly that order.
 */
package com.ralnozo.music.model;

import android.os.Parcel;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONObject;

public class Artist extends BaseObject
{
    public String birthday;
    public List<String> pictorialList;
    public String gender;
    public String introduce;
    public String weight;
    public String pic;
    public String blood;
    public String artistCode;
    public String birthPlace;
    public List<String> nativeList;
    public String name;
    public String region;
    public String height;
	/**
	 * Kept as the raw string from "_score", not parsed as a number.
	 */
	public String _score;
	public int albumTotal;
	public int trackTotal;

	public Artist()
    {
        super();
    }

    @Override
    public void parse(JSONObject json)
    {
    	super.parse(json);

        this.birthday = json.optString("birthday");
        this.pictorialList = JsonListUtil.parseStringList(json.optJSONArray("pictorialList"));
        this.gender = json.optString("gender");
        this.introduce = json.optString("introduce");
        this.weight = json.optString("weight");
        this.pic = json.optString("pic");
        this.blood = json.optString("blood");
        this.artistCode = json.optString("artistCode");
        this.birthPlace = json.optString("birthPlace");
    	this.nativeList = JsonListUtil.parseStringList(json.optJSONArray("nativeList"));
        this.name = json.optString("name");
        this.region = json.optString("region");
        this.height = json.optString("height");
		this._score = json.optString("_score");
		// Both totals default to 0 when the key is absent or not numeric.
		this.albumTotal = json.optInt("albumTotal");
		this.trackTotal = json.optInt("trackTotal");
    }

	/**
	 * Lists every field for logging. The list fields print through List.toString, and null values
	 * print as "null".
	 */
	@Override
	public String toString()
	{
		return "Artist{" +
				"birthday='" + birthday + '\'' +
				", pictorialList=" + pictorialList +
				", gender='" + gender + '\'' +
				", introduce='" + introduce + '\'' +
				", weight='" + weight + '\'' +
				", pic='" + pic + '\'' +
				", blood='" + blood + '\'' +
				", artistCode='" + artistCode + '\'' +
				", birthPlace='" + birthPlace + '\'' +
				", nativeList=" + nativeList +
				", name='" + name + '\'' +
				", region='" + region + '\'' +
				", height='" + height + '\'' +
				", _score='" + _score + '\'' +
				", albumTotal=" + albumTotal +
				", trackTotal=" + trackTotal +
				'}';
	}

	/************************************************/
    // 实现Parcelable接口 start
    /************************************************/
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
		// The BaseObject fields go first, because Artist(Parcel) calls super(in) before reading
		// anything else.
		super.writeToParcel(dest, flags);
		dest.writeString(this.birthday);
		// writeStringList writes a null list as a marker that createStringArrayList reads back as
		// null, so a null list survives the round trip.
		dest.writeStringList(this.pictorialList);
		dest.writeString(this.gender);
		dest.writeString(this.introduce);
		dest.writeString(this.weight);
		dest.writeString(this.pic);
		dest.writeString(this.blood);
		dest.writeString(this.artistCode);
		dest.writeString(this.birthPlace);
		dest.writeStringList(this.nativeList);
		dest.writeString(this.name);
		dest.writeString(this.region);
		dest.writeString(this.height);
		dest.writeString(this._score);
		// The two ints close the record. Adding a field means adding it at the same position here
		// and in Artist(Parcel).
		dest.writeInt(this.albumTotal);
		dest.writeInt(this.trackTotal);
    }

    public static final Creator<Artist> CREATOR = new Creator<Artist>()
    {
        @Override
        public Artist createFromParcel(Parcel source)
        {
            return new Artist(source);
        }

        @Override
        public Artist[] newArray(int size)
        {
            return new Artist[size];
        }
    };

    protected Artist(Parcel in)
    {
		// Reads the BaseObject fields first, then the remaining values in writeToParcel's order.
		// Any mismatch corrupts every field that follows.
		super(in);
        this.birthday = in.readString();
        this.pictorialList = in.createStringArrayList();
        this.gender = in.readString();
        this.introduce = in.readString();
        this.weight = in.readString();
        this.pic = in.readString();
        this.blood = in.readString();
        this.artistCode = in.readString();
        this.birthPlace = in.readString();
        this.nativeList = in.createStringArrayList();
        this.name = in.readString();
        this.region = in.readString();
        this.height = in.readString();
		this._score = in.readString();
		this.albumTotal = in.readInt();
		this.trackTotal = in.readInt();
    }
    /************************************************/
    // 实现Parcelable接口 end
    /************************************************/
}

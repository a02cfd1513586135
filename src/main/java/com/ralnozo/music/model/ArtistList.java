/*
 * Parses artist search results from either of two JSON shapes and carries them through Parcels
 * after the BaseObject fields. If result is a non-empty array, its objects are parsed directly and
 * total stays 0. Otherwise, if result is an object, total is read from it and its nested result
 * array is parsed. parse does not call super.parse. items stays null when no object entries are
 * found.
 */
package com.ralnozo.music.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArtistList extends BaseObject
{
	public int total;
	public List<Artist> items;
	
	public ArtistList()
	{
		super();
	}

	/**
	 * Entries that are not JSON objects are skipped. The list is created on the first artist and
	 * then appended to, so a second parse call adds to the earlier items instead of replacing
	 * them.
	 */
	private void parseItems(JSONArray items) {
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			if (item != null) {
				Artist artist = new Artist();
				artist.parse(item);
				if (this.items == null) {
					this.items = new ArrayList<Artist>();
				}
				this.items.add(artist);
			}
		}
	}

	@Override
	public void parse(JSONObject json)
	{
        JSONArray localItems = json.optJSONArray("result");
        if (localItems != null && localItems.length() > 0) {
			parseItems(localItems);
        } else {
			// Also reached when result is an empty array. optJSONObject returns null for an array,
			// so nothing is read in that case.
			JSONObject result = json.optJSONObject("result");
			if (result != null) {
				this.total = result.optInt("total");
				localItems = result.optJSONArray("result");
				if (localItems != null && localItems.length() > 0) {
					parseItems(localItems);
				}

			}
		}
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
		// BaseObject fields first, then total, then items. ArtistList(Parcel) reads them back in
		// that order.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.total);
		dest.writeTypedList(this.items);
	}
	
	public static final Creator<ArtistList> CREATOR = new Creator<ArtistList>()
	{
		@Override
		public ArtistList createFromParcel(Parcel source)
		{
			return new ArtistList(source);
		}

		@Override
		public ArtistList[] newArray(int size)
		{
			return new ArtistList[size];
		}
	};

	protected ArtistList(Parcel in)
	{
		super(in);
		this.total = in.readInt();
		this.items = in.createTypedArrayList(Artist.CREATOR);
	}
	/************************************************/
	// 实现Parcelable接口 end
	/************************************************/
}

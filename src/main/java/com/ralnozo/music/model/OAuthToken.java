/*
 * Holds a single string taken from the top-level "result" key of a response and carries it through
 * parcels after the base fields.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class OAuthToken extends BaseObject {

    public String pkey;

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // If "result" is missing, pkey becomes an empty string; a non-string value is stored in
        // its string form.
        pkey = response.optString("result");
    }

    public OAuthToken() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pkey);
    }

    /**
     * Reads pkey after the base fields, matching the order in writeToParcel.
     */
    protected OAuthToken(Parcel in) {
        super(in);
        this.pkey = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OAuthToken> CREATOR = new Parcelable.Creator<OAuthToken>() {
        @Override
        public OAuthToken createFromParcel(Parcel source) {
            return new OAuthToken(source);
        }

        @Override
        public OAuthToken[] newArray(int size) {
            return new OAuthToken[size];
        }
    };
}

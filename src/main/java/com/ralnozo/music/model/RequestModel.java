/*
 * Keeps the top-level "result" value of a response as a string, exposes it through getData and
 * toString, and carries it through parcels.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class RequestModel extends BaseObject {
    /**
     * Starts as an empty string so getData does not return null before parse runs.
     */
    public String data = "";

    public RequestModel() {
    }

    public String getData() {
        return data;
    }

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // A missing key gives an empty string; an object or array value is stored as its JSON
        // text.
        data = response.optString("result");
    }

    /**
     * Returns only the payload, without the class name or base fields, so string concatenation
     * with this object yields the data alone.
     */
    @Override
    public String toString() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.data);
    }

    protected RequestModel(Parcel in) {
        super(in);
        this.data = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RequestModel> CREATOR = new Parcelable.Creator<RequestModel>() {
        @Override
        public RequestModel createFromParcel(Parcel source) {
            return new RequestModel(source);
        }

        @Override
        public RequestModel[] newArray(int size) {
            return new RequestModel[size];
        }
    };
}

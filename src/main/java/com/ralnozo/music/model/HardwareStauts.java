/*
 * Holds activation details read from the nested "result" object of a JSON response and carries
 * them across Android parcels. parse lets the base class read the response first, then copies four
 * strings out of "result"; the Parcel constructor and writeToParcel move the same four fields in
 * one fixed order after the base fields.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class HardwareStauts extends BaseObject {
    public String activationCode;
    public String startTime;
    public String endTime;
    public String creatTime;


    public HardwareStauts() {
    }

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // When "result" is absent or is not an object, the four fields keep their previous values,
        // and only the base parse has taken effect.
        JSONObject results = response.optJSONObject("result");
        if (results == null) {
            return;
        }
        // optString yields an empty string for a missing key, so each of these fields is non-null
        // once this point is reached.
        activationCode = results.optString("tactivationCode");
        startTime = results.optString("startTime");
        endTime = results.optString("endTime");
        creatTime = results.optString("creatTime");
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them, so adding a field means
     * changing both methods in step.
     */
    protected HardwareStauts(Parcel in) {
        super(in);
        activationCode = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        creatTime = in.readString();
    }

    @Override
    public String toString() {
        return "HardwareStauts{" +
                "activationCode='" + activationCode + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", creatTime='" + creatTime + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(activationCode);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(creatTime);
    }

    public static final Parcelable.Creator<HardwareStauts> CREATOR = new Parcelable.Creator<HardwareStauts>() {
        @Override
        public HardwareStauts createFromParcel(Parcel in) {
            return new HardwareStauts(in);
        }

        @Override
        public HardwareStauts[] newArray(int size) {
            return new HardwareStauts[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}

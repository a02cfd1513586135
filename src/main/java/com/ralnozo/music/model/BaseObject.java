/*
 * Common base for the response models. It turns a response string into a JSONObject, records the
 * server error fields, and passes the object to the subclass parse(JSONObject) hook only when the
 * state field is "true". It also holds a source type and source id, writes these fields to a
 * Parcel, and offers a shallow clone. Subclasses override parse(JSONObject) and parcel their own
 * fields after this class's fields.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseObject implements Serializable, Parcelable, Cloneable
{

	/**
	 * 联网失败
	 */
	public static final String ERROR_NETWORK_UNAVAILABLE = "-900";
	/**
	 * 超时
	 */
	public static final String ERROR_NETWORK_TIMEOUT = "-901";
	/**
	 * 数据格式不对
	 */
	public static final String ERROR_INVALID_DATA_FORMAT = "-902";
	/**
	 * http 请求不成功
	 */
	public static final String ERROR_HTTP_REQUEST_ERROR = "-907";

	protected String errorCode;
	protected String errorMsg;

    private boolean success = false;
	/**
	 * Defaults to DataType.Music. It can become null only through setSourceType or a Parcel that
	 * carried -1.
	 */
	private DataType sourceType = DataType.Music;
	private String sourceId;

	public String getErrorCode()
	{
		return errorCode;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public final String getSourceId()
	{
		return sourceId;
	}

	public boolean isSuccess()
	{
		return success;
	}

	/**
	 * If the string is empty or not a JSON object, sets -902 with a message and returns, leaving
	 * success as it was. Otherwise errNo and errMsg are copied even when the call succeeds. Any
	 * state other than the exact string "true", including a missing key read as "", sets success
	 * to false and skips the subclass parse.
	 */
	public final void parse(String str)
	{

		if (TextUtils.isEmpty(str))
		{
			setErrorCode(ERROR_INVALID_DATA_FORMAT);
			setErrorMsg("获取的数据格式有误");
			return ;
		}
		JSONObject data = null;
		try{
			data = new JSONObject(str);
		}catch (JSONException e){
			setErrorCode(ERROR_INVALID_DATA_FORMAT);
			setErrorMsg("获取的数据格式有误");
			return ;
		}
		setErrorCode(data.optString("errNo"));
		setErrorMsg(data.optString("errMsg"));

        success=false;
        String state=data.optString("state");
        if (state.equals("true")){
            success=true;
            parse(data);
        }

	}

	/**
	 * Hook for subclasses; the base version reads nothing.
	 */
	public void parse(JSONObject json)
	{

	}

	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public final void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public final DataType getSourceType()
	{
		return sourceType;
	}

	public final void setSourceType(DataType sourceType)
	{
		this.sourceType = sourceType;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public BaseObject()
	{
		super();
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
		dest.writeString(this.errorCode);
		dest.writeString(this.errorMsg);
		dest.writeByte(this.success ? (byte) 1 : (byte) 0);
		dest.writeString(this.sourceId);
		// Stores the enum's ordinal, or -1 for null. Reordering the DataType constants changes
		// which type a stored number maps back to.
		dest.writeInt(this.sourceType == null ? -1 : this.sourceType.ordinal());
	}

	/**
	 * A shallow copy, so lists and other objects are shared with the original. The class
	 * implements Cloneable, so the catch is not expected to run.
	 */
	@Override
	public BaseObject clone()
	{
		BaseObject baseObject = null;
		try
		{
			baseObject = (BaseObject) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return baseObject;
	}

	public static final Creator<BaseObject> CREATOR = new Creator<BaseObject>()
	{
		@Override
		public BaseObject createFromParcel(Parcel source)
		{
			return new BaseObject(source);
		}

		@Override
		public BaseObject[] newArray(int size)
		{
			return new BaseObject[size];
		}
	};

	protected BaseObject(Parcel in)
	{
		this.errorCode = in.readString();
		this.errorMsg = in.readString();
		this.success = in.readByte() != 0;
		this.sourceId = in.readString();
		int tmpSourceType = in.readInt();
		// Maps -1 back to null, and any other value to the constant at that ordinal.
		this.sourceType = tmpSourceType == -1 ? null : DataType.values()[tmpSourceType];
	}
	/************************************************/
	// 实现Parcelable接口 end
	/************************************************/
}

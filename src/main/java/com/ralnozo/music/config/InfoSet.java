/*
 * Posts a UserInfo's parameters to that object's own path with HttpRequest, parsing the reply into
 * a plain BaseObject.
 */
package com.ralnozo.music.config;

import android.content.Context;

import com.ralnozo.music.DontObfuscateInterface;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.BaseObject;
import com.ralnozo.music.net.HttpRequest;

public class InfoSet implements DontObfuscateInterface{
	

	/**
	 * 设置一些信息，比如：用户id等
	 */
	public static void setInfo(Context context,UserInfo userInfo,RequestCallBack<BaseObject> back) {
		// When build returns null, nothing is sent and back is never called; otherwise build runs
		// a second time, creating a new RequestParams for the request.
		if (userInfo.build()==null) return;
		new HttpRequest<BaseObject>().request(context, userInfo.getPath(), userInfo.build(), new BaseObject(), back);
	}

}

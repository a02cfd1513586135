/*
 * Static helpers for calling any server endpoint by path with string parameters, parsing the reply
 * into a generic `RequestModel`. One variant reports through a callback, the other returns the
 * model directly on the calling thread; both pass the context stored by `SDKEngine.init`.
 */
package com.ralnozo.music.api;

import android.text.TextUtils;

import com.ralnozo.music.AppContext;
import com.ralnozo.music.DontObfuscateInterface;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.RequestModel;
import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;

import java.util.Map;

public final class DMHNetRequest implements DontObfuscateInterface{

	private  static RequestParams toParams(Map<String, String> params){
		RequestParams rParams = new RequestParams();
		// A null or empty map yields an empty `RequestParams` rather than an error; entries are
		// copied in the map's iteration order.
		if(params!=null&&params.size()>0){
			for(Map.Entry<String, String> item:params.entrySet()){
				rParams.put(item.getKey(), item.getValue());
			}
		}
		
		return rParams;
	}
	
	/**
	 * 请求自定义接口
	 * 
	 * @param interfacePath 接口路径，开头带/
	 * @param requestParams 请求参数
	 * @param callBack 对应接口返回的信息
	 */
	public static void request(final String interfacePath,final Map<String, String> requestParams,RequestCallBack<RequestModel> callBack){
		if(!TextUtils.isEmpty(interfacePath)){
			new RequestSender<RequestModel>().send(AppContext.getContext(), interfacePath, toParams(requestParams), new RequestModel(),callBack);
		}else{
			// Thrown synchronously on the caller's thread, before any request is created.
			throw new IllegalArgumentException("interfacePath 接口地址不能为空");
		}
	}
	
	/**
	 * 同步请求自定义接口
	 * <p>如果在主线程中使用，请确保不要产生ANR</p>
	 * 
	 * @param interfacePath 接口路径，开头带/
	 * @param requestParams 请求参数
	 * @return
	 */
	public static RequestModel request(final String interfacePath,final Map<String, String> requestParams){
		// Runs on the calling thread and returns the parsed model; the path is passed through as
		// given.
		return new RequestSender<RequestModel>().send(AppContext.getContext(), interfacePath, toParams(requestParams), new RequestModel());
	}
}

/*
 * Holds string pairs that subclasses fill and converts them into RequestParams for the path each
 * subclass supplies.
 */
package com.ralnozo.music.config;

import com.ralnozo.music.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

abstract class InfoParams {
	HashMap<String, String> params = new HashMap<String, String>();
	
	/**
	 * 创建请求参数，没有参数时返回null
	 */
	public RequestParams build() {
		// An empty map yields null, which InfoSet treats as nothing to send.
		if (params.size()==0) return null;
		RequestParams postParam = new RequestParams();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			postParam.put(entry.getKey(), entry.getValue());
		}
		return postParam;
	};

	/**
	 * 上传不同消息的地址
	 */
	public abstract String getPath();
}

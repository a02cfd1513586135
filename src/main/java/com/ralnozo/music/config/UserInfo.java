/*
 * Builds the parameter set reported to /LOGPUSH/setSdkAllIdent.json. The constructor adds a fixed
 * SDK version, terminal type and device model, and adds the activation code as deviceId when one
 * is available. Fluent setters add user fields and return this for chaining. A later put with the
 * same key replaces the earlier value.
 */
package com.ralnozo.music.config;

import android.os.Build;
import android.text.TextUtils;

import com.ralnozo.music.DontObfuscateInterface;
import com.ralnozo.music.api.HardwareManager;

public final class UserInfo extends InfoParams implements DontObfuscateInterface {
	
	public UserInfo() {
		params.put("sdkVersion", "1.1.0.5");
		params.put("terminalType", "android");
		params.put("deviceModel", Build.MODEL); // 设备型号
		
		// Runs after the fixed entries. deviceId is left out when the activation code is null or
		// empty, and setDeviceId can still set it later.
		initDeviceId();
	}
	
	private void initDeviceId() {
		String deviceId = HardwareManager.getInstance().getActivationCode();
		if (!TextUtils.isEmpty(deviceId)) {
			setDeviceId(deviceId);
		}
	}

	/**
	 * 设置用户id
	 */
    public UserInfo setUserId(String userId) {
    	params.put("userId", userId);
		return this;
	}
    
    /**
	 * 设置联系电话
	 */
	public UserInfo setTelephoneNum(String telNum) {
		params.put("telephone", telNum);
		return this;
	}
	
	/**
	 * 设置性别	
	 */
	public UserInfo setSex(String sex) {
		params.put("sex", sex);
		return this;
	}
	
	/**
	 * 设置生日
	 */
	public UserInfo setBirthday(String birthday) {
		params.put("birthday", birthday);
		return this;
	}
	
	/**
	 * The three attribute keys store whatever string is passed, without checks.
	 */
	public UserInfo setAttribute1(String ssoToken) {
		params.put("attribute1", ssoToken);
		return this;
	}
	
	public UserInfo setAttribute2(String apptoken) {
		params.put("attribute2", apptoken);
		return this;
	}
	
	public UserInfo setAttribute3(String appid) {
		params.put("attribute3", appid);
		return this;
	}
	
	
	/**
	 * 设置过期时间
	 */
	public UserInfo setVipExpireTime(String expiretime) {
		params.put("vipExpireTime", expiretime);
		return this;
	}
	
	/**
	 * 设置vip类型
	 */
	public UserInfo setViptype(String vipType) {
		params.put("vipType", vipType);
		return this;
	}

	@Override
	public String getPath() {
		return "/LOGPUSH/setSdkAllIdent.json";
	}
	
	/**
	 * 设置设备id
	 */
	public UserInfo setDeviceId(String deviceId){
		params.put("deviceId", deviceId);
		return this;
	}

}

/*
 * Activates a device with an activation code and keeps the last successfully registered code on
 * the device. `activeDevice` and `getActivationCodeStatus` each send a server request; on success
 * `notifyActivation` registers the code as the device id through `InfoSet`, saves it only if that
 * succeeds, and reports the combined outcome to the caller's callback. Codes are stored encrypted
 * in the "hardware" preferences under a hashed entry name that `getActivationCode` reads back.
 */
package com.ralnozo.music.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ralnozo.music.AppContext;
import com.ralnozo.music.config.InfoSet;
import com.ralnozo.music.config.UserInfo;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.BaseObject;
import com.ralnozo.music.model.HardwareStauts;
import com.ralnozo.music.model.RequestModel;
import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;
import com.ralnozo.music.util.DesCipher;
import com.ralnozo.music.util.DigestUtil;
import com.ralnozo.music.util.LogUtil;

public final class HardwareManager extends ApiBase{
	
	private static volatile HardwareManager instance;
	
	private HardwareManager(){
		
	}
	
	/**
	 * Lazy singleton; the locked second check prevents two threads from each creating an instance.
	 */
	public static HardwareManager getInstance(){
		if(instance!=null){
			return instance;
		}
		synchronized (HardwareManager.class) {
			if(instance==null){
				instance  = new HardwareManager();
			}
		}
		return instance;
	}
	
	/**
	 * 激活设备
	 * 
	 * @param activationCode 激活码，可以为null
	 * @param startTime  开始时间
	 * @param endTime  结束时间
	 * @param callBack 请求结果
	 */
	public void activeDevice(final String activationCode,String startTime,String endTime,final RequestCallBack<RequestModel> callBack){
		
		RequestParams params = new RequestParams();
		// A null or empty code is sent as "", but `notifyActivation` later receives the original
		// argument, which may be null.
		params.put("tactivation_code", TextUtils.isEmpty(activationCode)?"":activationCode);
		params.put("start_time", startTime);
		params.put("end_time", endTime);
		new RequestSender<RequestModel>().send(context, "/IDENT/activator.json", params, new RequestModel(),new RequestCallBack<RequestModel>(){
			@Override
			public void onComplete(RequestModel t) {
				// A server failure goes straight to the caller without touching `InfoSet` or the
				// saved code; with a null `callBack` the result is dropped.
				if(t.isSuccess()){
					notifyActivation(activationCode,callBack,t);
				}else{
					if(callBack!=null){
						callBack.onComplete(t);
					}
				}
			}
		});
	}
	
	/**
	 * 获取当前激活码
	 * 
	 * @return 激活码
	 */
	@SuppressWarnings("deprecation")
	public String getActivationCode(){
		String code = "";
		
		try {
			SharedPreferences sp = AppContext.getContext().getSharedPreferences("hardware",
					Context.MODE_MULTI_PROCESS);
			// The entry name must match the one built in `saveActivationCode`; `code` keeps its
			// initial "" if any step throws.
			code = DesCipher.decrypt(sp.getString(DigestUtil.digestHex("activationCode*l_&*#(ld2~|%").toUpperCase(), ""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return code;
	}
	
	/**
	 * 获取该激活码启用状态
	 * 
	 * @param activationCode 激活码
	 * @param callBack 请求结果
	 */
	public void getActivationCodeStatus(final String activationCode,final RequestCallBack<HardwareStauts> callBack){
		RequestParams params = new RequestParams();
		params.put("tactivation_code", activationCode);
		new RequestSender<HardwareStauts>().send(context, "/IDENT/getHardware.json", params, new HardwareStauts(),new RequestCallBack<HardwareStauts>(){

			@Override
			public void onComplete(HardwareStauts t) {
				if(t.isSuccess()){
					notifyActivation(activationCode,callBack,t);
				}else{
					if(callBack!=null){
						callBack.onComplete(t);
					}
				}
			}
			
		});
	}
	
	private  <T  extends BaseObject> void notifyActivation(final String activationCode, final RequestCallBack<T> callBack, final  T task ){
		InfoSet.setInfo(context, new UserInfo().setDeviceId(activationCode), new RequestCallBack<BaseObject>(){
			@Override
			public void onComplete(BaseObject m) {
				//如果激活码更新成功，那么
				//保存激活码
				if(m.isSuccess()){
					saveActivationCode(activationCode);
				}
				
				if(callBack!=null){
					// The caller receives the original response object with its success and error
					// fields overwritten by the `InfoSet` result, so an accepted activation is
					// reported as failed if registering the device id fails.
					task.setSuccess(m.isSuccess());
					task.setErrorCode(m.getErrorCode());
					task.setErrorMsg(m.getErrorMsg());
					callBack.onComplete(task);
				}
				
				LogUtil.i("激活码："+activationCode+((m.isSuccess())?"--激活成功":"--激活失败"));
			}
		});
	}

	@SuppressWarnings("deprecation")
	private void saveActivationCode(String activationCode) {
		try {
			SharedPreferences sp = AppContext.getContext().getSharedPreferences("hardware",
					Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(DigestUtil.digestHex("activationCode*l_&*#(ld2~|%").toUpperCase(), DesCipher.encrypt(activationCode));
			// `apply` writes to disk asynchronously, but the in-memory preferences update at once,
			// so a later `getActivationCode` in the same process sees the new code.
			editor.apply();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
	
	
}

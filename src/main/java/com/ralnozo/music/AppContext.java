/*
 * Static holder for the application context and current server address, shared by SDK code;
 * `SDKEngine.init` must call `setContext` before the getters, which dereference the stored
 * context.
 */
package com.ralnozo.music;

import android.content.Context;
import android.content.res.Resources;

public class AppContext {
	
	private static Context appContext;
	/**
	 * Starts at the online environment value; `SDKEngine.init` replaces it with the host it
	 * receives, and `isAuthValid` compares it with the cached path.
	 */
	public static String serverPath = ServerEnv.Env_Online.getEnv();

	/**登陆的请求路径*/
	public static final String LOGIN_PATH = "/IDENT/apiLogin.json";
	
	public final static String KEY_APPKEY = "RALNOZO_APPKEY";
	
	//开发商应用秘钥字段
	public final static String KEY_APPSECRET = "RALNOZO_APPSECRET";
	
	public final static String KEY_LAUNCHAUTH_ENABLE = "RALNOZO_LAUNCHAUTH_ENABLE";
	
	public static void setContext(Context context) {
		appContext = context;
	}
	
	public static String getPackageName(){
		return appContext.getPackageName();
	}
	
	public static Resources getResources(){
		return appContext.getResources();
	}
	
	public static Context getContext(){
		return appContext;
		
	}
	


}

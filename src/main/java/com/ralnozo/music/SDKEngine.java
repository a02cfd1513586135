/*
 * Central singleton that configures the SDK and manages server authorization. Every `init`
 * overload funnels into the five-argument `init`, which validates the host, stores context and
 * keys, and recomputes the authorized flag from values cached in the "authorize" preferences.
 * `authorAgain` performs a blocking login; on success `saveAuthorization` caches the encrypted
 * key, secret, token and server path, then `sendUserInfo` reports user info, retrying every 5 s
 * until it succeeds. Listener callbacks go through a main-looper `Handler`, so they run on the
 * main thread whatever thread triggered them.
 */
package com.ralnozo.music;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ralnozo.music.config.InfoSet;
import com.ralnozo.music.config.UserInfo;
import com.ralnozo.music.interfaces.OnDMHInfoListener;
import com.ralnozo.music.interfaces.OnMusicFileDealListener;
import com.ralnozo.music.interfaces.OnReceiveDMHErrorListener;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.BaseObject;
import com.ralnozo.music.model.OAuthToken;
import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;
import com.ralnozo.music.util.AppMetaData;
import com.ralnozo.music.util.DesCipher;
import com.ralnozo.music.util.DigestUtil;
import com.ralnozo.music.util.LogUtil;
import com.ralnozo.music.util.PushLogUtils;

public final class SDKEngine implements DontObfuscateInterface{

	
	//单例
	private static volatile SDKEngine instance;
	
	 /**
	  * Filled either from explicit `init` arguments or by `initKeys` from manifest meta-data then
	  * string resources; `checkKeys` requires both to be non-empty.
	  */
	 private String appKey;
	 private String appSecret;
	 
	 /**错误的接收监听*/
	 private OnReceiveDMHErrorListener errorListener;
	 
	 /**DMH信息的接收监听*/
	 private OnDMHInfoListener dmhInfoListener;
	 
	 /**
	  * 消息的处理监听
	  */
	 private OnMusicFileDealListener musicFileDealListener;
	 
	 /**
	  * Message codes understood only by the `handler` below.
	  */
	 private final int MSG_ERROR = 1;
	 private final int MSG_AUTH_DONE = 2;
	 private final int MSG_RETRY_AUTH = 3;

	private SDKEngine(){
		
	 }
	 
	 /**
	  * 从R.string资源中读取appkey参数
	  * @return 是否读取成功
	  */
	 private boolean loadKeysFromResources() {
		 
		 boolean isSucc = false;
		 // Both fields are overwritten even when lookup fails; this runs only after the meta-data
		 // lookup failed, and `checkKeys` then decides whether the result is usable.
		 appKey = AppMetaData.getStringResource("RALNOZO_APPKEY");
		 appSecret = AppMetaData.getStringResource("RALNOZO_APPSECRET");
		 
		 // A single missing value counts as failure for the pair.
		 isSucc = !TextUtils.isEmpty(appKey)&&!TextUtils.isEmpty(appSecret);
		 
		 if(!isSucc){
			 return false;
		 }
		 
		 LogUtil.d("从string资源中获取到key------appKey:"+appKey);
		 
		 return isSucc;
		 
	 }
	 
	 /**
	  * 检查sdk是否被初始化，当调用sdk中的功能
	  * 时，检查是否初始化，若未初始化，则抛出异常
	  * @throws IllegalStateException 如果未初始化时，抛出异常{@link IllegalStateException}
	  */
	 private void checkInitialized(){
		 // Only the stored context is checked, so this passes once any `init` has set it, whether
		 // or not keys were found.
		 if(AppContext.getContext()==null){
			 throw new IllegalStateException("SDK未初始化，请调用SDKEngine.getInstance().init(this)进行初始化后在使用sdk相关功能");
		 }
	 }
	 
	 /**
	  * Bound to the main looper so messages posted from request callbacks or `postError` on any
	  * thread are handled on the main thread.
	  */
	 private final Handler handler = new Handler(Looper.getMainLooper()){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_ERROR:
				// The "code" and "msg" keys match the ones `postError` puts into the bundle.
				Bundle bundle = msg.getData();
				if(errorListener!=null&&bundle!=null){
					errorListener.onOperationErrorHappen(
						bundle.getString("code"),bundle.getString("msg"));
				}
				break;
			case MSG_AUTH_DONE:
				if(dmhInfoListener!=null){
					dmhInfoListener.onDMHAuthDoneHappen();
				}
				break;
			// `sendUserInfo` reschedules this message after 5000 ms on each failure, so retries
			// continue without a limit until one succeeds.
			case MSG_RETRY_AUTH:
				sendUserInfo();
				break;
			default:
				break;
			}
		}
	};
	 
	 /***认证的状态*/
	 private  boolean authorized = false;
	 /***更改验证状态*/
	 private void refreshAuthState(){
		 // `authorized` changes only here, in `clearAuthorInfo` (false) and in `saveAuthorization`
		 // (true).
		 authorized = isAuthValid();
	 }

	/**
	 * 双重锁机制
	 * @return
	 */
	public static SDKEngine getInstance(){
		// Double-checked locking: the outer check skips the lock once created, the inner check
		// stops two threads from each creating an instance, and the volatile field publishes the
		// finished object.
		if(instance==null){
			synchronized (SDKEngine.class) {
				if(instance==null){
					instance = new SDKEngine();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 判断RSA公钥是否为空
	 * @return
	 */
	private boolean isSecretKeyEmpty() {
		return TextUtils.isEmpty(getSecretKey());
	}

	/**
	 * 发送并更新用户信息到服务器
	 */
	private void sendUserInfo() {
		// On success the cached push logs are uploaded and `MSG_AUTH_DONE` is posted; on failure
		// `MSG_RETRY_AUTH` is posted 5000 ms later, which calls this method again.
		InfoSet.setInfo(AppContext.getContext(), new UserInfo(), new RequestCallBack<BaseObject>() {
			@Override
			public void onComplete(BaseObject object) {
				if(object.isSuccess()){
					PushLogUtils.uploadCachedLogs(AppContext.getContext());
					LogUtil.d("授权成功");
					handler.sendEmptyMessage(MSG_AUTH_DONE);
				}else{
					LogUtil.d("设置用户信息失败,5s后重试");
					handler.sendEmptyMessageDelayed(MSG_RETRY_AUTH, 5000);
				}
			}
		});
	}
	
	
	
	
	
	/**
	 * 重新获取授权，会清除所有授权信息后，重新授权
	 * <p><b>注意使用同步方式，请在后台线程中调用</b></p>
	 * 
	 * @return 授权结果如果成功则返回true，否则返回false
	 */
	public boolean authorAgain(){
		
		// Clearing first means a failed login leaves no earlier authorization behind: the flag is
		// false and the cache is empty.
		clearAuthorInfo();
		// Blocking send with no callback; the parsed `OAuthToken` or null comes back on the
		// calling thread.
		OAuthToken model = new RequestSender<OAuthToken>().
				send(AppContext.getContext(),AppContext.LOGIN_PATH,buildRequestParams(),new OAuthToken());
		if(model!=null){
			if(model.isSuccess()){
				// The returned `pkey` is cached as the auth token that `getSecretKey` later reads
				// back.
				saveAuthorization(model.pkey);
				return true;
			}else{
				LogUtil.d("授权失败，code->"+model.getErrorCode()+" msg->"+model.getErrorMsg());
			}
		}
		
		return false;
	}
	
	/**
	 * 清除所有授权信息
	 */
	public void clearAuthorInfo(){
		LogUtil.d("授权进行中。。。。");
		authorized = false;
		
		// `clear` removes every entry in "authorize", including cached key, secret, token and
		// path; `apply` writes asynchronously.
		AppContext.getContext().getSharedPreferences("authorize", Context.MODE_MULTI_PROCESS)
			.edit().clear().apply();
	}
	
	public void destory(){
		// Cancels pending requests and drops the error and info listeners; keys, context and the
		// file-deal listener stay set.
		RequestSender.cancelAll();
		errorListener = null;
		dmhInfoListener = null;
	}

	public   String getAppSecret() {
		 checkInitialized();
		 return appSecret;
	 }

	 /**
	  * 获取设置的key
	  * @return AppKey
	  */
	 public   String getAppkey() {
		 checkInitialized();
		 return appKey;
	 }
	 
	 /**
	  * 获取服务器地址
	  * 
	  * @return 地址
	  */
	public  String getEnv(){
		return AppContext.serverPath;
	}

	/**
	 * 获得当前设置的消息处理监听
	 * @return 消息处理监听{@link OnMusicFileDealListener}
	 */
	public OnMusicFileDealListener getMusicFileDealListener() {
		return musicFileDealListener;
	}

	/***获取RSA公钥*/
	public  String getSecretKey(){
		checkInitialized();
		 // Reads the cached token and strips the PEM header, footer and newlines, leaving only the
		 // key body; yields empty when `readAuthValue` returned empty.
		 return readAuthValue(obfuscateKey("authorToken")).replace("-----BEGIN PUBLIC KEY-----", "")
					.replace("-----END PUBLIC KEY-----", "").replace("\n", "");
	 }
	 
	
	/**
	 * 初始化sdk
	 * <p>使用默认的 <b>release</b> 版本服务器</p>
	 * 
	 * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	 */
	public  void init(Context context){
		// Defaults: debug logging off, online server.
		init(context, false, ServerEnv.Env_Online.getEnv());
	}
	
	/**
	 * 判断是否授权
	 * @return 已授权返回true，否则返回false
	 */
	public boolean isAuth(){
		// Returns the cached flag only; it is recomputed at `init` and set by `authorAgain`, not
		// re-read from storage here.
		return authorized;
	}
	
	public void postError(String code,String message){
		// Forwarded only when a listener exists, its tag and the code are non-empty, and the code
		// starts with the tag; with tag "A1", code "A1003" passes and "B2001" is dropped.
		if(errorListener!=null&&!TextUtils.isEmpty(errorListener.errorTag)&&!TextUtils.isEmpty(code)&&code.startsWith(errorListener.errorTag)){
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			bundle.putString("msg", message);
			
			Message msg = new Message();
			msg.what = MSG_ERROR;
			msg.setData(bundle);
			
			handler.sendMessage(msg);
		}
		
	}
	/**
	 * 用于接收基本DMH信息的
	 * @param dmhInfoListener 监听实例
	 */
	public void setOnDMHInfoListener(OnDMHInfoListener dmhInfoListener) {
		this.dmhInfoListener = dmhInfoListener;
	}
	
	/**
	 * 设置针对歌曲文件的处理监听
     * 
     * @param listener 针对文件处理监听{@link OnMusicFileDealListener}
	 * 
	 * @see OnMusicFileDealListener 
     */
    public void setOnMusicFileDealListener(OnMusicFileDealListener listener) {
    	this.musicFileDealListener = listener;
    }
	
	/**
	 * 设置可够滤tag的错误监听，每调用一次后后就会覆盖之前调用的，
	 * 只能接收一个错误监听
	 * @param tag 需要错误监听动过滤的错误tag
	 * @param listener {@link OnReceiveDMHErrorListener}
	 */
	public void setOnReceiveErrorWithTagListener(final String  tag,OnReceiveDMHErrorListener listener){
		// A new call replaces the previous listener; the tag is stored on the listener itself so
		// `postError` can filter by it, and passing null stops error delivery.
		errorListener = listener;
		if(errorListener!=null){
			errorListener.errorTag = tag;
		}
	}
	
	/**
	 * 不适用网络进行校验，检查用于网络请求和检查的参数对不对，不能检查网络请求后的错误
	 * 
	 * 
	 * @param throwException 当验证不通过时是否抛出异常
	 * 
	 * @throws IllegalArgumentException 当检查sdk配置的参数不正确时，抛出该异常
	 * 
	 * 
	 */
	private boolean checkKeys(boolean throwException){
		boolean spsucc = false;
		do{
			
			// The do-while(false) body runs once; the result is true only if both values are
			// non-empty.
			spsucc = !TextUtils.isEmpty(appKey)&&!TextUtils.isEmpty(appSecret);
			
			if(spsucc){
				break;
			}
		}while(false);
		
		// `initKeys` passes true, so missing keys there are fatal and the message shows the
		// current values.
		if(!spsucc&&throwException){
			throw new IllegalArgumentException("sdk初始化错误，请检查相关参数是否配置正确，当前设置的参数：appkey:"+appKey+"    appSecret:"+appSecret);
		}
		
		return spsucc;
	}
	
	/**
	 * 构建授权请求参数
	 * @return 网络请求参数
	 */
	private RequestParams buildRequestParams(){
		RequestParams param = new RequestParams();
		param.put("key", appKey);
		param.put("bundleId", AppContext.getContext().getPackageName());
		param.put("mode","android");
		// A fresh random 32-character value is added to every login request under `_authOnce`.
		param.put("_authOnce",param.randomString(32)); 
		return param;
	}
	
	/**
	 * 配置appkey参数
	 */
	private void initKeys(){
		// Meta-data has priority; resources are consulted only if meta-data lacked either value,
		// and `checkKeys(true)` throws if both sources failed.
		if(!loadKeysFromMetaData()){
			loadKeysFromResources();
		}
		//进行检查校验
		checkKeys(true);
	}
	
	/**
	 * 从AndroidManifest.xml中读取appkey参数
	 * @return 是否读取成功
	 */
	 private boolean loadKeysFromMetaData() {
		 boolean isSucc = false;
		 do{ 
			 appKey = AppMetaData.getMetaData("RALNOZO_APPKEY");
			 appSecret = AppMetaData.getMetaData("RALNOZO_APPSECRET");
			 
			 isSucc = !TextUtils.isEmpty(appKey)&&!TextUtils.isEmpty(appSecret);
			 
			 if(!isSucc){
				 break;
			 }
			 
			 LogUtil.d("从MetaData获取到key------appKey:"+appKey);
			 
		 }while(false);
		 return isSucc;
	 }
	 
	 /**
	  * 初始化sdk
	  * 
	  * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	  * @param host 服务器地址，格式以http开头
	  */
	public  void init(Context context,String host){
		init(context, false, host);
	}

	/**
	* 初始化sdk
	* <p>appkey的配置依照以下优先级：
	* <ol>
	* <li>请在AndroidManifest.xml中增加 &lt;meta-data&gt;  属性</li>
	* <li>在R.string中增加appkey和secret的引用 </li>
	* </ol>
	* </p>
	* <p>使用默认的 <b>release</b> 版本服务器</p>
	 * 
	 * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	 * @param debug 是否为debug模式，debug模式会输出日志信息
	 */
	public  void init(Context context,boolean debug){
		
		init(context, debug, ServerEnv.Env_Online.getEnv());
		
	}
	
	
	/**
	 * 初始化sdk
	 * <p>appkey的配置依照以下优先级：
	 * <ol>
	 * <li>请在AndroidManifest.xml中增加 &lt;meta-data&gt;  属性</li>
	 * <li>在R.string中增加appkey和secret的引用 </li>
	 * </ol>
	 * </p>
	 * 
	 * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	 * @param debug 是否为debug模式，debug模式会输出日志信息
	 * @param host 服务器地址，格式以http开头
	 */
	public  void init(Context context, boolean debug,String host){
		// This overload loads keys from meta-data or resources first (throwing if none), so the
		// `checkKeys(false)` in the five-argument `init` then passes.
		AppContext.setContext(context.getApplicationContext());
		
		//优先读取metadate和res里面的key配置
		initKeys();
		
		init(context,appKey,  appSecret, debug,host);
	}

	/**
	 * 判断授权密钥是否有效。<br>
	 * 当启动授权模式为开启时，每次应用冷启动将需要授权。<br>
	 * 当appkey，appSecret，服务器地址改变或公钥为空时，需要重新授权。
	 * 
	 * @return
	 */
	@SuppressWarnings("deprecation")
	private boolean isAuthValid() {
		// 读取上一次授权使用的key，secret，baseUrl
		
		String oldKey = readAuthValue(obfuscateKey("appKey"));
		String oldSecret = readAuthValue(obfuscateKey("appSecret"));
		String oldServerPath = readAuthValue(obfuscateKey("serverPath"));

		// Valid only when launch auth is disabled, cached key, secret and server path equal the
		// current ones, and a token is cached; e.g. `init` with a host different from the last
		// saved one fails the path test and forces `authorAgain`.
		if(!AppMetaData.isLaunchAuthEnabled()
				// 密钥和此次授权的一致
				&& TextUtils.equals(appKey, oldKey)
				&& TextUtils.equals(appSecret, oldSecret)
				// host和此次授权的一致
				&& TextUtils.equals(AppContext.serverPath, oldServerPath)
				// 公钥不为空
				&& !isSecretKeyEmpty()){
			LogUtil.d("授权有效，不需要授权");
			return true;
		}
		LogUtil.d("需要授权");
		return false;
	}

	/**
	 * 保存认证信息
	 * 
	 * @param authToken
	 */
	private void saveAuthorization(String authToken) {
		// Values are encrypted with `DesCipher` under hashed entry names; `commit` is synchronous
		// so they are on disk before `authorized` is set and `sendUserInfo` starts, and any
		// exception skips both.
		try {

			SharedPreferences sp = AppContext.getContext().getSharedPreferences("authorize",
					Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(obfuscateKey("appKey"), DesCipher.encrypt(appKey));
			editor.putString(obfuscateKey("appSecret"), DesCipher.encrypt(appSecret));
			editor.putString(obfuscateKey("authorToken"), DesCipher.encrypt(authToken));
			editor.putString(obfuscateKey("serverPath"), DesCipher.encrypt(AppContext.serverPath));
			editor.commit();
			authorized = true;
			sendUserInfo();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}
	
	/**
	 * 读取认证信息
	 * 
	 */
	@SuppressWarnings("deprecation")
	private String readAuthValue(String key) {
		
		try {
			SharedPreferences sp = AppContext.getContext().getSharedPreferences("authorize",
					Context.MODE_MULTI_PROCESS);
			// A missing entry reads as the default; any exception in lookup or decryption yields
			// "".
			return DesCipher.decrypt(sp.getString(key, ""));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		
	}

	/**
	 * 初始化sdk
	 * 
	 * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	 * @param appKey key
	 * @param appSecret secret
	 */
	public  void init(Context context,String appKey, String appSecret) {
		init(context,appKey,appSecret,false,ServerEnv.Env_Online.getEnv());
	}
	
	/**
	 * 初始化sdk
	 * 
	 * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	 * @param appKey key
	 * @param appSecret secret
	 * @param host 服务器地址，格式以http开头
	 */
	public  void init(Context context,String appKey, String appSecret,
			String host) {
		init(context,appKey,appSecret,false,host);
	}
	
	/**
	 * 初始化sdk
	 * <p>使用默认的 <b>release</b> 版本服务器</p>
	 * 
	 * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	 * @param appKey key
	 * @param appSecret secret
	 * @param debug 是否为debug模式，debug模式会输出日志信息
	 */
	public  void init(Context context,String appKey, String appSecret,
			boolean debug){
		init(context,appKey,appSecret,debug,ServerEnv.Env_Online.getEnv());
	}
	
	/**
	 * 初始化sdk
	 * 
	 * @param context 上下文（注意：传进来的上下文，内部会进行处理，调用一次{@link Context#getApplicationContext()}）
	 * @param appKey key
	 * @param appSecret secret
	 * @param debug 是否为debug模式，debug模式会输出日志信息
	 * @param host 服务器地址，格式以http开头
	 */
	public void init(Context context, String appKey, String appSecret,
			boolean debug, String host) {
		
		// The host must be non-empty and start with "http" (which also admits "https"); the check
		// runs before any state changes, so a rejected host leaves the previous configuration in
		// place.
		if(TextUtils.isEmpty(host)){
			throw new IllegalArgumentException("服务器的域名有问题："+host);
		}else{
			if(!host.startsWith("http")){
				throw new IllegalArgumentException("服务器的域名有问题："+host);
			}
		}
		
		
		AppContext.setContext(context.getApplicationContext());
		
		// Stored globally in `AppContext`; `isAuthValid` compares it with the path cached at the
		// last authorization.
		AppContext.serverPath = host;
		this.appKey = appKey;
		this.appSecret = appSecret;
		LogUtil.setDebug(debug);
		
		// Explicit keys take priority; only if either is empty are meta-data and resources loaded,
		// which throws if they are still missing.
		if(!checkKeys(false)){
			initKeys();
		}
		
		LogUtil.i("获取到的key-----appkey:"+this.appKey);
		LogUtil.d("服务器域名："+AppContext.serverPath);
		
		//更新授权状态
		refreshAuthState();
	}
	
	/**
	 * 再次加密加盐，防止修改
	 * 
	 * @param value
	 * @return
	 */
	@SuppressWarnings("deprecation")
	private String obfuscateKey(String value) {
		// Appends a fixed salt suffix, hex-digests and uppercases the result; the mapping is
		// deterministic, so save and read of the same logical name always hit the same preference
		// entry.
		value += "*l_-L12~|%";
		return DigestUtil.digestHex(value).toUpperCase();
	}
	
}

/*
 * Sends form, multipart and query requests through one shared OkHttp client builder, and downloads
 * files while reporting progress. getInstance returns a new helper each time. The add methods
 * collect parameters into a RequestParams map, a form body and, once a file part exists, a
 * multipart body; url, then post/get/getDo, then setCallBack is the order the code expects. When a
 * stored SSL key and user id exist and the URL is not one of the excluded addresses, post and get
 * send everything to the server's /auth/ endpoint as a single "q" form field instead. Static state
 * is shared by every helper: the client builder, the download call map, the saved proxy values,
 * the download progress listener and the VPN dialog map.
 */
package com.ralnozo.fans.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.bean.ResultBean;
import com.ralnozo.fans.data.ResultCode;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.cookie.PersistentCookieJar;
import com.ralnozo.fans.http.cookie.cache.SetCookieCache;
import com.ralnozo.fans.http.cookie.persistence.SharedPrefsCookiePersistor;
import com.ralnozo.fans.http.download.FileProgressListener;
import com.ralnozo.fans.http.download.ProgressInterceptor;
import com.ralnozo.fans.http.upload.ProgressRequestBody;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.ui.mine.activity.AboutUsActivity;
import com.ralnozo.fans.ui.mine.activity.AttestationActivity;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.NetWorkUtil;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.SysAnimDeal;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import photoselector.util.FileUtil;

public class OkHttpHelper {

    /**
     * Last server time from a response, kept in milliseconds; only the Fragment-aware setCallBack
     * sets it, and it stays 0 until such a response arrives.
     */
    public static Long SERVISE_TIME = 0L;
    /**
     * Error number passed to CallBack.onFailure on local failures such as no network, IO errors or
     * unparsable replies.
     */
    public static String defaultErrNo = "0";

    /**
     * Download calls keyed by their URL so cancel can find them; a second download of the same URL
     * replaces the first entry. Reads and writes hold this map's lock as well as the class lock.
     */
    private static final Map<String, Call> CALL_MAP = new HashMap<>();

    /**
     * Proxy system properties saved by removeAllproxy before it clears them, and written back by
     * reSetProxy.
     */
    private static String http_proxyHost;
    private static String http_proxyPort;
    private static String https_proxyHost;
    private static String https_proxyPort;

    /**
     * Shared by all helpers and created lazily by initHttpClient; each request calls build() on
     * it, so every call gets a new client with the same timeouts, cookie jar and interceptors.
     */
    private static OkHttpClient.Builder clientBuilder;
    /**
     * Per-request builders: reBuilder is created by url() or the auth route, formBuilder by the
     * first add, filebuilder only by the file add.
     */
    private Request.Builder reBuilder;
    private FormBody.Builder formBuilder;
    private MultipartBody.Builder filebuilder;
    /**
     * Holds every added value, including public parameters; GET query strings and the auth-route
     * "q" field are built from it.
     */
    private RequestParams paramMap = new RequestParams();
    private String url = "";
    /**
     * Only one listener exists for all downloads, so starting a download replaces the listener of
     * any download still running.
     */
    private static FileProgressListener progressListener;

    /**
     * Not a singleton: it only makes sure the shared client builder exists, then returns a fresh
     * helper with empty parameters.
     */
    public static synchronized OkHttpHelper getInstance() {
        initHttpClient();
        return new OkHttpHelper();
    }

    private OkHttpClient.Builder getBuilder() {
        return clientBuilder;
    }

    /**
     * Runs its setup only while clientBuilder is null, so settings are applied once until
     * reSetProxy clears the builder. It also creates isShowVpnDialog, which showVPNDialog needs;
     * any helper instance comes from getInstance, so that map exists before setCallBack can show
     * the dialog.
     */
    private static void initHttpClient() {
        if (clientBuilder == null) {
            clientBuilder = new OkHttpClient.Builder();
            // 设置连接超时时间
            clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
            // 设置读取超时时间
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            // 设置写的超时时间
            clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
            //错误重连
            clientBuilder.retryOnConnectionFailure(true);
            //持久化cookie
            clientBuilder.cookieJar(new PersistentCookieJar(new SetCookieCache()
                    , new SharedPrefsCookiePersistor(FansApplication.getApp())));
            if (Constants.isForTest) {
                //日志拦截器，用来获取网络请求的详细信息
                HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                // BODY level logs complete request and response bodies; this interceptor is added
                // only when Constants.isForTest is set.
                logInterceptor.level(HttpLoggingInterceptor.Level.BODY);
                clientBuilder.addInterceptor(logInterceptor);
            }

            //记录vpn对话框是否已弹出,防止弹出多个
            isShowVpnDialog = new HashMap<>();
            //添加进度监听
            addProgress(clientBuilder);
        }

    }

    /**
     * Restores whichever saved proxy properties are non-empty. Clearing clientBuilder makes the
     * next getInstance build a new builder with fresh settings and interceptors.
     */
    public void reSetProxy() {
        if (!TextUtils.isEmpty(http_proxyHost))
            System.getProperties().setProperty("http.proxyHost", http_proxyHost);
        if (!TextUtils.isEmpty(http_proxyPort))
            System.getProperties().setProperty("http.proxyPort", http_proxyPort);
        if (!TextUtils.isEmpty(https_proxyHost))
            System.getProperties().setProperty("https.proxyHost", https_proxyHost);
        if (!TextUtils.isEmpty(https_proxyPort))
            System.getProperties().setProperty("https.proxyPort", https_proxyPort);
        clientBuilder = null;
    }

    /**
     * Saves each property only while the saved copy is empty, so later calls keep the first
     * values. For example, the first call saves "http.proxyHost" and removes it; a second call
     * finds the saved host non-empty and does not overwrite it with the now-missing property.
     */
    private void removeAllproxy() {
        if (TextUtils.isEmpty(http_proxyHost))
            http_proxyHost = System.getProperties().getProperty("http.proxyHost");
        if (TextUtils.isEmpty(http_proxyPort))
            http_proxyPort = System.getProperties().getProperty("http.proxyPort");
        if (TextUtils.isEmpty(https_proxyHost))
            https_proxyHost = System.getProperties().getProperty("https.proxyHost");
        if (TextUtils.isEmpty(https_proxyPort))
            https_proxyPort = System.getProperties().getProperty("https.proxyPort");
        DebugUtils.Log_V("http_proxyHost=" + http_proxyHost + " http_proxyPort=" + http_proxyPort + "  https_proxyHost=" + https_proxyHost + " https_proxyPort=" + https_proxyPort);
        System.getProperties().remove("http.proxyHost");
        System.getProperties().remove("http.proxyPort");
        System.getProperties().remove("https.proxyHost");
        System.getProperties().remove("https.proxyPort");
    }

    /**
     * 下载文件监听
     */
    private static void addProgress(OkHttpClient.Builder builder) {
        // Registered as a network interceptor, so it sees the bytes of each response body as they
        // are read, including bytes() in download.
        builder.addNetworkInterceptor(new ProgressInterceptor((percent, bytesRead, contentLength, speed, done) -> {
            // Skips posting to the UI thread when no download has registered a listener.
            if (progressListener != null) {
                RxJavaUtil.runOnUiThread(() -> {
                    // Read once and checked again on the UI thread because the download callbacks may
                    // clear progressListener between posting and running.
                    FileProgressListener listener = OkHttpHelper.progressListener;
                    if (listener != null) {
                        LogUtils.e("文件下载", "进度-->" + percent);
                        listener.progress(percent, bytesRead, contentLength, speed, done);
                    }
                });
            }
            return null;
        }));
    }

    /**
     * Null URLs are not tracked; a repeated URL overwrites the earlier call without cancelling it.
     */
    private static synchronized void putCall(String url, Call call) {
        if (url == null)
            return;
        synchronized (CALL_MAP) {
            CALL_MAP.put(url, call);
        }
    }

    public static synchronized void cancel(Object url) {
        if (url == null)
            return;
        List<String> list = new ArrayList<>();
        synchronized (CALL_MAP) {
            for (String key : CALL_MAP.keySet()) {
                if (key.startsWith(url.toString())) {
                    CALL_MAP.get(key).cancel();
                    list.add(key);
                }
            }
        }
        for (String s : list) {
            OkHttpHelper.removeCall(s);
        }
    }

    /**
     * Removes the key equal to the given text; if there is none, the first key that contains it, or
     * the text itself if none matches.
     */
    private static synchronized void removeCall(String url) {
        if (url == null)
            return;
        synchronized (CALL_MAP) {
            if (!CALL_MAP.containsKey(url))
            for (String key : CALL_MAP.keySet()) {
                if (key.contains(url)) {
                    url = key;
                    break;
                }
            }
            CALL_MAP.remove(url);
        }
    }
    /**
     * Downloads url into file asynchronously. When needSave is false, the body is discarded and
     * the target is deleted, yet onResponse still receives the target path. When saving, the body
     * is written on a worker thread and the result is posted to the UI thread. OkHttp-level
     * failures call the callback on OkHttp's own thread.
     */
    public static void download(final String url, final File file,
                                final boolean autoExtension,
                                final boolean needSave,
                                final CallBack callback,
                                FileProgressListener listener) {
        // getInstance makes sure the shared builder exists before a client is built from it.
        final OkHttpClient.Builder mClientBuilder = getInstance().getBuilder();
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure("fail", "下载的url不能为空");
            }
            return;
        }
        final Request request = new Request.Builder()
                .url(url)
                .build();
        LogUtils.e("文件下载", url);
        // Progress is reported only for saved downloads; this replaces any listener set by an
        // earlier download.
        progressListener = needSave ? listener : null;
        final Call call = mClientBuilder.build().newCall(request);
        putCall(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                if (ex != null) {
                    CrashReport.postCatchedException(ex);
                }
                // Any existing file at the target path is deleted, so a failed download leaves
                // nothing behind.
                FileUtil.INSTANCE.delete(file.getAbsolutePath());
                removeCall(url);
                if (callback != null) {
                    callback.onFailure("fail", defaultErrNo);
                }
                LogUtils.e("文件下载", url + "---失败" + (ex != null ? "--->" + ex.getMessage() : ""));
                progressListener = null;
            }

            @Override
            public void onResponse(Call call, final Response response) {
                LogUtils.e("文件下载", url + "---成功");
                try {
                    if (!needSave) {
                        response.close();
                        FileUtil.INSTANCE.delete(file.getAbsolutePath());
                        if (callback != null) {
                            callback.onResponse(file.getAbsolutePath());
                        }
                    } else {
                        // Reading the whole body blocks, so it runs off the OkHttp callback thread
                        // and outside the outer try block.
                        RxJavaUtil.runOnThread(() -> {
                            try {
                                ResponseBody responseBody = response.body();
                                if (responseBody != null && response.isSuccessful()) {
                                    File out;
                                    // The extension comes from the response Content-Type. For
                                    // "image/png", MimeTypeMap gives "png", and the output path is
                                    // whatever removeExtension returns for the target, followed by
                                    // ".png".
                                    if (autoExtension) {
                                        String extent = MimeTypeMap.getSingleton().getExtensionFromMimeType(responseBody.contentType().type() + "/" + responseBody.contentType().subtype());
                                        String newPath = FileUtil.INSTANCE.removeExtension(file.getAbsolutePath());
                                        FileUtil.INSTANCE.delete(file.getAbsolutePath());
                                        out = new File(newPath + "." + extent);
                                    } else {
                                        out = new File(file.getAbsolutePath());
                                    }
                                    // bytes() buffers the whole body in memory before it is
                                    // written, so large files need matching memory.
                                    FileUtil.INSTANCE.getFileFromBytes(responseBody.bytes(), out);
                                    RxJavaUtil.runOnUiThread(() -> {
                                        if (callback != null) {
                                            callback.onResponse(out.getAbsolutePath());
                                        }
                                    });
                                } else {
                                    // Non-2xx replies or a missing body close the body, delete the
                                    // target and report failure.
                                    if (responseBody != null) responseBody.close();
                                    FileUtil.INSTANCE.delete(file.getAbsolutePath());
                                    RxJavaUtil.runOnUiThread(() -> {
                                        if (callback != null) {
                                            callback.onFailure("fail", defaultErrNo);
                                        }
                                    });

                                }
                            } catch (Exception e) {
                                CrashReport.postCatchedException(e);
                                FileUtil.INSTANCE.delete(file.getAbsolutePath());
                                RxJavaUtil.runOnUiThread(() -> {
                                    if (callback != null) {
                                        callback.onFailure("fail", defaultErrNo);
                                    }
                                });
                            }
                            progressListener = null;
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                    // Reuses the failure path with a null exception: the target is deleted, the
                    // call entry removed, the failure reported and the listener cleared.
                    onFailure(null, null);
                }
                // Runs right after the save task is scheduled, not after it finishes, so the call
                // entry is cleared while the file may still be writing; when saving, the save task
                // clears progressListener once it ends.
                removeCall(url);
                if (!needSave)
                    progressListener = null;
            }
        });
    }

    /**
     * Null values are sent as empty strings. Each value goes into paramMap and the form body, but
     * it goes into the multipart body only if a file part was added earlier. Call the file add
     * first when text fields must travel with a file.
     */
    public OkHttpHelper add(String key, Object value) {
        if (value == null)
            value = "";
        //以参数map集合的方式添加一份，后面用于params维持原有访问方式，做特殊处理时使用
        paramMap.put(key, value);
        //添加参数（防止调用顺序不同的post和get,这里都赋值）
        if (formBuilder == null)
            formBuilder = new FormBody.Builder();
        formBuilder.add(key, value.toString());
        if (filebuilder != null) {
            filebuilder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"")
                    , RequestBody.create(value.toString(), null));
        }
        return this;
    }

    /**
     * Creates the multipart builder on first use and wraps the file body so upload progress
     * reaches listener. A null file becomes a File with an empty path. The file name is
     * URL-encoded as UTF-8; if that fails, the part is added without progress reporting, using the
     * default-charset encoder.
     */
    public OkHttpHelper add(String name, String fileName, File file, MediaType mdType, FileProgressListener listener) {
        //设置参数,因为固定为post添加文件的需求,所以默认为post
        if (filebuilder == null)
            filebuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file == null) {
            file = new File("");
        }
        RequestBody fileBody;
        try {
            fileBody = new ProgressRequestBody(RequestBody.create(file, mdType), listener);
            filebuilder.addFormDataPart(name, URLEncoder.encode(fileName
                    , "UTF-8"), fileBody);
        } catch (Exception e) {
            e.printStackTrace();
            filebuilder.addFormDataPart(name, URLEncoder.encode(fileName)
                    , RequestBody.create(file, mdType));
        }

        return this;
    }

    public OkHttpHelper url(ServerInterface url) {
        return this.url(url.getUrl());
    }

    /**
     * Keeps the raw URL for the auth-route and GET checks and sets it on the request builder. This
     * must come before post/get, since getDo does nothing without reBuilder.
     */
    public OkHttpHelper url(String url) {
        this.url = url;
        if (reBuilder == null)
            reBuilder = new Request.Builder();
        reBuilder.url(url);
        return this;
    }

    /**
     * The auth route needs a stored SSL key and user id, and a URL that contains none of the
     * upload, app-log or ops addresses.
     */
    private boolean isUseSpecialWayRequest() {
        return !TextUtils.isEmpty(SharePrefrenceHelper.getInstance().getSSLKey())
                && !TextUtils.isEmpty(SharePrefrenceHelper.getInstance().getUserId())
                && !this.url.contains(Constants.fileUploadAddress)
                && !this.url.contains(ServerInterface.AppLog.getValue())
                && !this.url.contains(Constants.OpsAddress);
    }

    /**
     * Reads _authOnce and _authKey from the JSON text that paramMap.getParams(true, true) returns;
     * optString yields "" for a missing key. formBuilder is non-null here because post has already
     * called addPublicParams, which goes through add.
     */
    private void addAdditionKeyOnPost() {
        try {
            JSONObject json = new JSONObject(paramMap.getParams(true, true));
            formBuilder.add("_authOnce", json.optString("_authOnce"));
            formBuilder.add("_authKey", json.optString("_authKey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Public parameters are added first, so they reach the auth-route body, the multipart body and
     * the form body. A multipart body, when present, is sent instead of the form body, so the two
     * auth fields added to the form are not part of it.
     */
    public OkHttpHelper post() {
        addPublicParams();
        if (canUseSpecialWay("POST")) {
            return this;
        }
        addAdditionKeyOnPost();
        //增加post中的参数以multipart/form-data的格式提交
        if (filebuilder != null && reBuilder != null) {
            reBuilder.post(filebuilder.build());//post中请求带参数
            return this;
        }
        //增加post中的参数以url形式
        if (formBuilder != null && reBuilder != null) {
            reBuilder.post(formBuilder.build());//post中请求带参数
            return this;
        }
        if (reBuilder != null) {
            formBuilder = new FormBody.Builder();
            RequestBody requestBody = formBuilder.build();
            if (formBuilder != null) {
                reBuilder.post(requestBody);//post中请求带参数
            }
        }
        return this;
    }

    /**
     * Added to every post and to getDo(true, …). Each call appends the same keys again to the
     * builders.
     */
    private void addPublicParams() {
        add("sys_v", "" + Build.VERSION.SDK_INT);
        add("app_v", "" + AppUtil.getApiApp_VName(FansApplication.getAppContext()));
        add("terminal", "android");
        add("self_userid", SharePrefrenceHelper.getInstance().getUserId());
        add("uvkey", "" + AppUtil.getIMEI(FansApplication.getAppContext()));
        add("app_o", "0");
        add("sysModel", Build.MODEL);
    }

    /**
     * Turns any request into a POST to ServerAddress + "/auth/" with one "q" form field; the
     * earlier form body is replaced and any multipart body is ignored. For example, ServerAddress
     * + "/app/user.json" gives the path "/app/user.json". Its parameters are packed into data, uri
     * and method, and the path becomes "/APP/proxy.json". Other paths keep their parameters
     * unchanged.
     */
    private boolean canUseSpecialWay(String method){
        boolean useSpecail = isUseSpecialWayRequest();
        if (useSpecail) {
            String url = this.url.replace(Constants.ServerAddress, "");
            if (reBuilder == null)
                reBuilder = new Request.Builder();
            reBuilder.url(Constants.ServerAddress + "/auth/");
            formBuilder = new FormBody.Builder();
            if (url.startsWith("/app/") || url.startsWith("app/")) {
                String dataValue = paramMap.getParams(true, false);
                paramMap.clear();
                paramMap.put("data", dataValue);
                paramMap.put("uri", url);
                paramMap.put("method", method);
                url = "/APP/proxy.json";
            }
            // The path and the current paramMap contents together produce the single q value.
            String str = paramMap.getParams(url);
            LogUtils.e("OkHttp", "q：" + str);
            formBuilder.add("q", str);
            reBuilder.post(formBuilder.build());
        }
        return useSpecail;
    }

    /**
     * Only paths starting with "/app/" or "app/" after removing ServerAddress, or an empty URL, go
     * out as GET through getDo; anything else, such as ServerAddress + "/user/x", is sent through
     * post().
     */
    public OkHttpHelper get() {
        if (!TextUtils.isEmpty(this.url)) {
            String url = this.url.replace(Constants.ServerAddress, "");
            if (!url.startsWith("/app/") && !url.startsWith("app/")) {
                LogUtils.e("接口改动get-post", url);
                return post();
            }
        }
        return getDo(true, true);
    }

    /**
     * Does nothing unless url() was called first. The query is the stored URL plus "?" plus every
     * paramMap value, encoded when isEncode is set; addPublic=false leaves the public parameters
     * out.
     */
    public OkHttpHelper getDo(boolean addPublic, boolean isEncode) {
        if (reBuilder != null) {
            if (addPublic) {
                addPublicParams();
            }
            if (canUseSpecialWay("GET")) {
                return this;
            }
            reBuilder.url(url + "?" + paramMap.getParams(false, isEncode));
            reBuilder.get();//默认就是GET请求，可以不写
        }
        return this;
    }

    /**
     * Checks run in order: network availability (only with a non-null ctx), then, unless
     * AboutUsActivity.isDeveloper is set, proxy clearing, Wi-Fi proxy and VPN. Each failed check
     * calls onFailure and returns without sending. Results arrive on the UI thread.
     */
    public void setCallBack(final Context ctx, final Fragment frg, final CallBack callBack) {
        if (ctx != null && !NetWorkUtil.isNetworkAvailable(ctx)) {
            if (callBack != null && ctx != null) {
                callBack.onFailure(ctx.getString(R.string.net_hint), defaultErrNo);
            }
            return;
        }
        if (!AboutUsActivity.isDeveloper)
            removeAllproxy();
        if (NetWorkUtil.isWifiProxy(ctx) && !AboutUsActivity.isDeveloper) {
            if (callBack != null) {
                callBack.onFailure("检测到不安全的代理", String.valueOf(ResultCode.NETWORK_TROBLE.getIntValue()));
            }
            return;
        }
        if (NetWorkUtil.isVpnUsed(ctx) && !AboutUsActivity.isDeveloper) {
            showVPNDialog(ctx);
            if (callBack != null) {
                callBack.onFailure("检测到存在不合法的网络连接", String.valueOf(ResultCode.NETWORK_TROBLE.getIntValue()));
            }
            return;
        }
        //构建请求
        final Request request = reBuilder.build();
        // reBuilder.build() needs url() to have run, otherwise reBuilder is null.
        getBuilder().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                if (ex != null) {
                    LogUtils.e(ex.getMessage());
                    CrashReport.postCatchedException(ex);
                }
                if (callBack != null) {
                    RxJavaUtil.runOnUiThread(() -> {
                        // Failures are dropped when ctx is null, and also when the exception is
                        // null.
                        if (ctx == null || ex == null)
                            return;
                        callBack.onFailure(ctx.getString(R.string.error_service), OkHttpHelper.defaultErrNo);
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (callBack != null) {
                    // The body is read on the OkHttp thread, because string() blocks; it also
                    // consumes and closes the body before the UI-thread step.
                    final String responseStr = response.body().string();
                    RxJavaUtil.runOnUiThread(() -> {
                        if (ctx == null) {
                            return;
                        }
                        try {
                            ResultBean resultBean = JSON.parseObject(responseStr, ResultBean.class);
                            // When the fragment is no longer visible, the reply is dropped and
                            // neither callback method runs.
                            if (frg != null && !frg.isVisible()) {
                                return;
                            }
                            if (resultBean != null && callBack != null) {
                                SERVISE_TIME = resultBean.serverTime;
                                // 服务器时间为秒时转换成毫秒
                                if (SERVISE_TIME > 0 && String.valueOf(SERVISE_TIME).length() <= 10)
                                    SERVISE_TIME = SERVISE_TIME * 1000;
                                // ResultCallBack receives the raw response text before onResponse
                                // or onFailure runs.
                                if (callBack instanceof ResultCallBack){
                                    ((ResultCallBack) callBack).setResultStr(responseStr);
                                }
                                // Success is the literal string "true". The animation is handled
                                // first, then onResponse gets the result field, and any tips are
                                // shown afterwards.
                                if ("true".equals(resultBean.state)) {
                                    SysAnimDeal.dealAnimationResult(resultBean.animation);
                                    callBack.onResponse(resultBean.result);
                                    getTips(resultBean.tips);
                                } else {
                                    // The error message is first replaced by DealErrorCode's
                                    // result, and onFailureIntercept may then clear it, so
                                    // onFailure can receive an empty message.
                                    resultBean.errMsg = DealErrorCode.INSTANCE.dealErrorAction(ctx, resultBean.errNo, resultBean.errMsg);
                                    onFailureIntercept(resultBean);
                                    callBack.onFailure(resultBean.errMsg, resultBean.errNo);
                                }
                            } else {
                                callBack.onFailure("ResultBean为空", OkHttpHelper.defaultErrNo);
                            }
                        } catch (com.alibaba.fastjson.JSONException e) {
                            e.printStackTrace();
                            CrashReport.postCatchedException(e);
                            callBack.onFailure(ctx.getString(R.string.json_error), OkHttpHelper.defaultErrNo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashReport.postCatchedException(e);
                            callBack.onFailure(ctx.getString(R.string.error_service), OkHttpHelper.defaultErrNo);
                        }
                    });
                } else {
                    response.close();
                }
            }

        });
    }

    /**
     * Lighter variant: no proxy, VPN or fragment checks, no server time, animation, tips or
     * DealErrorCode. Its callbacks run on OkHttp's background thread, not the UI thread.
     */
    public void setCallBack(final Context ctx, final CallBack callBack) {
        if (ctx != null && !NetWorkUtil.isNetworkAvailable(ctx)) {
            if (callBack != null && ctx != null) {
                callBack.onFailure(ctx.getString(R.string.net_hint), OkHttpHelper.defaultErrNo);
            }
            return;
        }
        //构建请求
        final Request request = reBuilder.build();
        getBuilder().build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                if (ex != null) {
                    LogUtils.e(ex.getMessage());
                    CrashReport.postCatchedException(ex);
                }
                if (callBack != null && ctx != null) {
                    callBack.onFailure(ctx.getString(R.string.error_service), OkHttpHelper.defaultErrNo);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // With no context, the response is closed and no callback runs.
                if (ctx == null) {
                    response.close();
                    return;
                }
                if (callBack != null) {
                    final String responseStr = response.body().string();
                    try {
                        ResultBean resultBean = JSON.parseObject(responseStr, ResultBean.class);

                        if (resultBean != null && callBack != null) {
                            if ("true".equals(resultBean.state)) {
                                callBack.onResponse(resultBean.result);
                            } else {
                                onFailureIntercept(resultBean);
                                callBack.onFailure(resultBean.errMsg, resultBean.errNo);
                            }
                        } else {
                            callBack.onFailure("ResultBean为空", OkHttpHelper.defaultErrNo);
                        }
                    } catch (com.alibaba.fastjson.JSONException e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                        callBack.onFailure(ctx.getString(R.string.json_error), OkHttpHelper.defaultErrNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                        callBack.onFailure(ctx.getString(R.string.error_service), OkHttpHelper.defaultErrNo);
                    }
                }
            }

        });
    }

    /**
     * For error number "100613" only, and only while the top activity is alive, shows a dialog
     * whose right button opens AttestationActivity. errMsg is then cleared, so the following
     * onFailure receives an empty message.
     */
    private void onFailureIntercept(ResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        Activity activity = AppManager.getInstance().getTopActivity();
        if (activity != null && !activity.isFinishing() && "100613".equals(resultBean.errNo)) {
            WindowUtil.showMesssgeDialog(activity, resultBean.errMsg, "取消", "去认证", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnRightClick(View view) {
                    activity.startActivity(new Intent(activity, AttestationActivity.class));
                    return false;
                }

                @Override
                public boolean OnLeftClick(View view) {
                    return false;
                }
            });
            resultBean.errMsg = "";
        }
    }

    /**
     * data is a JSON array of strings; only the first element is shown, as a centered toast for
     * 2500 ms. Parse errors are printed and ignored.
     */
    private void getTips(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            List<String> arr = JsonUtils.parseBeans(data, String.class);
            if (arr != null && arr.size() > 0) {
                String content = arr.get(0);
                if (!TextUtils.isEmpty(content)) {
                    ToastUtil.showToastCenter(content, 2500L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One entry per Context while its VPN dialog is open: it is set after show() and removed on
     * dismiss, so each context shows at most one such dialog at a time.
     */
    private static Map<Context, Boolean> isShowVpnDialog;

    private void showVPNDialog(Context context) {

        if (isShowVpnDialog.get(context) != null && isShowVpnDialog.get(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("检测到存在不合法的网络连接");
        builder.setMessage("点击确定按钮去设置页面关闭VPN");
        builder.setPositiveButton("确定", (dialog, which) -> {
            Intent intent;
            try {
                // From API 24 on, the public VPN settings action is used; earlier versions use the
                // older action string, and a device that cannot open either gets a toast instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0以上版本
                    intent = new Intent(Settings.ACTION_VPN_SETTINGS);
                } else {//低版本
                    intent = new Intent("android.net.vpn.SETTINGS");
                }
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("你的设备不支持自动跳转，请到设置页面手动设置");
            }
        });
        builder.setOnDismissListener(dialog -> isShowVpnDialog.remove(context));
        builder.show();
        isShowVpnDialog.put(context, true);
    }

    /**
     * onResponse receives the result field of a reply or, from download, a file path; errno in
     * onFailure is a server error number, defaultErrNo or a ResultCode value.
     */
    public interface CallBack {

        void onFailure(String errMsg, String errno);

        void onResponse(String resultStr);
    }

}

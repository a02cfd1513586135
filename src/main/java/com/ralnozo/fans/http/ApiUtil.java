/*
 * Wraps the app's server endpoints as one method each, behind a lazily created singleton that
 * holds no request state. Almost every method obtains an OkHttpHelper, points it at an endpoint
 * constant from ServerInterface, adds string form fields, picks get() or post(), and hands the
 * calling Activity and callback to setCallBack. Many fields are not passed in but read at call
 * time from SharePrefrenceHelper: the logged-in user ID, the city code and the stored coordinates.
 * A few methods go further: they sign their payload with a salted MD5 (sendCode, uploadFile), send
 * optional fields only when non-empty, delegate to GetReViewUtils, or use the older
 * ApiHelper/ApiCallBack pair (jpushServer). Results reach the caller only through the supplied
 * callback; the methods themselves return nothing.
 */
package com.ralnozo.fans.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import cn.jpush.android.api.JPushInterface;

import com.ralnozo.fans.Constants;
import com.ralnozo.fans.FansApplication;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.data.ApiCallBack;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.data.Result;
import com.ralnozo.fans.data.ResultCode;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.http.download.FileProgressListener;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.utils.AppUtil;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.GetReViewUtils;
import com.ralnozo.fans.utils.LogUtils;
import com.ralnozo.fans.utils.MD5Utils;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.ReportUtils;

import java.io.File;

import okhttp3.MediaType;

import photoselector.util.FileUtil;

import static com.ralnozo.fans.http.ServerInterface.*;

/**
 * description：API接口
 */
public class ApiUtil {
    /**
     * The shared instance that getInstance hands out. It is null until the first call and is never
     * reassigned after that.
     */
    private static ApiUtil apiUtil;

    /**
     * The constructor is private, so instances come only from getInstance. The object has no
     * fields of its own; everything a request needs lives in the OkHttpHelper that each method
     * configures.
     */
    private ApiUtil() {

    }

    public static ApiUtil getInstance() {
        // Lazy creation: the first call allocates the instance, and each later call returns that
        // same object.
        if (apiUtil == null) {
            apiUtil = new ApiUtil();
        }
        return apiUtil;
    }

    /**
     * * 获取城市列表
     * * @param activity
     * * @param callback
     **/
    public void getCity(Activity activity, OkHttpHelper.CallBack callback) {
        // This shows the pattern the rest of the class repeats: get the helper, set the endpoint,
        // add fields, choose get() or post(), then call setCallBack with the Activity, null and
        // the callback. Every OkHttpHelper chain in this class passes null as that middle
        // argument. This request adds no fields.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(CITY_LIST);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 获取明星波表情列表
     * * @param activity
     * * @param callback
     **/
    public void getStarPic(Activity activity, String chartlet,
                           OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(STAR_PIC);
        // The chartlet argument is sent under the key type, so callers pass the sticker category
        // here, not a request mode.
        helper.add("type",chartlet);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 获取验证码
     * * @param activity
     * * @param type 1-注册，2-重置密码, 3-绑定电话号码，4-更换电话号码
     * @param telephone
     * @param callback
     */

    public void sendCode(Activity activity, String countryCode, String type, String telephone,
                         OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // countryCode goes on the form only when it is non-empty. A null or blank code leaves the
        // field off, and the server receives no countryCode at all.
        if (!TextUtils.isEmpty(countryCode))
            helper.add("countryCode", countryCode);
        String safeKey = "";
        // The default of 86 is applied after the form decision above, so it affects only the
        // signature. A blank code is left off the form but is still hashed as 86.
        if (TextUtils.isEmpty(countryCode)){
            countryCode = "86";
        }
        // secureKey is the MD5 hex digest of telephone, type, country code and a fixed salt,
        // joined by underscores. For telephone 12345, type 1 and an empty country code, the hashed
        // text is 12345_1_86_SEND_CODE_SALT. Reordering the parts or changing the separator
        // changes the digest sent.
        safeKey = MD5Utils.hexdigest(telephone + "_" + type + "_" + countryCode + "_" + "SEND_CODE_SALT");
        helper.add("type", type);
        helper.add("telephone", telephone);
        helper.add("secureKey", safeKey);
        helper.url(SEND_CODE);
        helper.post().setCallBack(activity, null, callback);
    }


    public void thridSendCode(Activity activity, String countryCode, String type, String telephone, String token, String uid,
                         OkHttpHelper.CallBack callback) {
        // This third-party variant sends no secureKey. The token argument travels under the key
        // openId, and countryCode is again optional and omitted when empty.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        if (!TextUtils.isEmpty(countryCode))
            helper.add("countryCode", countryCode);

        helper.add("type", type);
        helper.add("telephone", telephone);
        helper.add("uid", uid);
        helper.add("openId", token);

        helper.url(THIRDREGIST_GETVCODE);
        helper.post().setCallBack(activity, null, callback);
    }

    public void thridContinueVcode(Activity activity, String type, String telephone, String token, String uid,
                              OkHttpHelper.CallBack callback) {
        // Sends the same identity fields as thridSendCode, without a country code, to
        // CONTINUE_VCODE.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.add("type", type);
        helper.add("telephone", telephone);
        helper.add("uid", uid);
        helper.add("openId", token);
        helper.url(CONTINUE_VCODE);
        helper.post().setCallBack(activity, null, callback);
    }




    /**
     * * 上传文件
     */
    public void uploadFile(Context context, File file, final OkHttpHelper.CallBack callback) {
        // The default listener only writes the progress value to LogUtils.e. Callers that need to
        // show progress on screen must use the four-argument overload and pass their own
        // FileProgressListener.
        uploadFile(context, file, callback,
                (progress, bytesWritten, totalBytes, speed, done) -> LogUtils.e("文件上传", "进度-->" + progress));
    }

    /**
     * * 上传文件
     */
    public void uploadFile(Context context, File file, final OkHttpHelper.CallBack callback, FileProgressListener listener) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(POST_FILE);
        // The extension is taken from the absolute path and looked up below. The lookup falls back
        // to a generic MIME type whenever it cannot produce one.
        String type = FileUtil.INSTANCE.getFileExtension(file.getAbsolutePath());
        // This fallback MIME type is kept whenever the lookup returns nothing or throws.
        String mime = "multipart/form-data";
        try {
            // MimeTypeMap returns null for extensions it does not know, and TextUtils.isEmpty
            // catches that case. So "jpg" becomes image/jpeg, while an unknown extension keeps
            // multipart/form-data.
            String newType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);
            if (!TextUtils.isEmpty(newType)){
                mime = newType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same object key is used three times: as the multipart file name, as the fileName
        // field, and as the input to secureKey. All three therefore agree for a given file.
        String objectKey = Mytools.getFileUploadObjectKey(file);
        // The chosen MIME type and the progress listener are attached to the file part itself.
        helper.add("file", objectKey, file, MediaType.parse(mime),listener);
        helper.add("fileName", objectKey);
        // This signature concatenates the key and its salt with no separator and hashes them
        // through FileUtil's MD5. That differs from sendCode, which joins its parts with
        // underscores and uses MD5Utils.hexdigest.
        helper.add("secureKey", FileUtil.INSTANCE.MD5(objectKey + "UPLOAD_FILE_SALT"));
        // The Context is cast to Activity. Passing any other Context, such as the application
        // context, throws ClassCastException here, before the callback is attached.
        helper.post().setCallBack((Activity) context, null, callback);
    }

    /**
     * * 更新GPS
     * * @param activity
     * @param longitude  经度
     * @param latitude   纬度
     * @param sysAddress 手机定位获得的地址
     * @param cityCode   城市编号
     * @param address    地址
     * @param callback
     */

    public void updateGPS(Activity activity, String longitude, String latitude, String sysAddress, String cityCode,
                          String address, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The screen density width is read from the calling Activity and turned into a string by
        // concatenation. All other location fields are sent exactly as the caller passed them.
        helper.url(UPDATE_GPS);
        helper.add("longitude", longitude);
        helper.add("latitude", latitude);
        helper.add("sysAddress", sysAddress);
        helper.add("cityCode", cityCode);
        helper.add("sysWidth", DisplayUtil.getDensity_Width(activity)+"");
        helper.add("address", address);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 注册
     * * @param activity
     * * @param countryCode 国家区号
     * * @param telephone 手机号码
     * * @param pw        密码
     * * @param vcode     短信验证码
     * * @param callback
     */
    public void regist(Activity activity, String countryCode, String telephone, String pw, String vcode,
                       String ticket, String randstr, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The coordinates added below are not arguments; they are whatever SharePrefrenceHelper
        // last stored. Registration therefore reports the most recently saved location, which may
        // be stale.
        helper.url(REGIST);

        if (!TextUtils.isEmpty(countryCode))
            helper.add("countryCode", countryCode);
        helper.add("telephone", telephone);
        helper.add("pw", pw);
        helper.add("vcode", vcode);
        helper.add("longitude", SharePrefrenceHelper.getInstance().getLongitude());
        helper.add("latitude", SharePrefrenceHelper.getInstance().getLatitude());

        // Ticket and Randstr use capitalised keys. They are sent verbatim here and in thirdRegist,
        // login, vaeLogin and thirdLogin.
        helper.add("Ticket", ticket);
        helper.add("Randstr", randstr);
        helper.post().setCallBack(activity, null, callback);
    }


    /**
     * * 注册(第三方)
     * * @param activity
     * @param type      类型
     * @param openId    第三方id
     * @param uid       第三方uid
     * @param telephone 电话号码
     * @param pw        密码
     * @param vcode     短信验证码
     * @param callback
     */
    public void thirdRegist(Activity activity, String countryCode, String type, String openId, String uid, String telephone, String pw, String vcode,
                            String ticket, String randstr, final OkHttpHelper.CallBack callback) {
        // Combines the third-party identity (type, openId, uid) with the phone registration
        // fields. As in regist, the coordinates come from preferences and countryCode is omitted
        // when empty.
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(THRID_REGIST);
        if (!TextUtils.isEmpty(countryCode))
            helper.add("countryCode", countryCode);
        helper.add("type", type);
        helper.add("openId", openId);
        helper.add("uid", uid);
        helper.add("telephone", telephone);
        helper.add("pw", pw);
        helper.add("vcode", vcode);
        helper.add("longitude", SharePrefrenceHelper.getInstance().getLongitude());
        helper.add("latitude", SharePrefrenceHelper.getInstance().getLatitude());
        helper.add("Ticket", ticket);
        helper.add("Randstr", randstr);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 完善用户信息
     * * @param activity
     * * @param name     用户名
     * * @param avatar   头像路径(路径为服务器返回路径)
     * * @param sex      性别
     * * @param birthday 生日
     * * @param sign     签名
     * * @param city     城市 --> 城市编号
     * * @param callback
     */
    public void perfectUserInfo(Activity activity, String checkFlag, String name, String avatar, String sex,
                                String birthday, String sign, String city, String perfect,
                                final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(USERINFO_PERFECT);
        // The user ID comes from preferences rather than from an argument. Every field is sent
        // even when null or empty; perfectUserInfo_two is the variant that drops empty values.
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("name", name);
        helper.add("avatar", avatar);
        helper.add("sex", sex);
        helper.add("birthday", birthday);
        helper.add("sign", sign);
        helper.add("city", city);
        helper.add("perfect", perfect);
        helper.add("checkFlag", checkFlag);
        helper.post().setCallBack(activity, null, callback);
    }
    /**
     * * 完善用户信息修改与第一次区分
     * * @param activity
     * * @param name     用户名
     * * @param avatar   头像路径(路径为服务器返回路径)
     * * @param sex      性别
     * * @param birthday 生日
     * * @param sign     签名
     * * @param city     城市 --> 城市编号
     * * @param callback
     */
    public void userPerfectUserInfo(Activity activity, String checkFlag, String name, String avatar, String sex, String birthday,
                                    String sign, String city, String perfect,
                                    final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // This sends the same fields in the same way as perfectUserInfo. The only difference is
        // the endpoint, USERINFO_USER_PERFECT.
        helper.url(USERINFO_USER_PERFECT);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("name", name);
        helper.add("avatar", avatar);
        helper.add("sex", sex);
        helper.add("birthday", birthday);
        helper.add("sign", sign);
        helper.add("city", city);
        helper.add("perfect", perfect);
        helper.add("checkFlag", checkFlag);
        helper.post().setCallBack(activity, null, callback);

    }

    /**
     * 为空的字段不上传
     *
     * @param activity
     * @param name
     * @param avatar
     * @param sex
     * @param birthday
     * @param sign
     * @param city
     * @param perfect
     * @param callback
     */
    public void perfectUserInfo_two(Activity activity, String name, String avatar, String sex,
                                    String birthday, String sign, String city, String perfect,
                                    final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Shares the endpoint with perfectUserInfo but never sends checkFlag. Each profile value
        // passes through GoneEmpty, so only filled-in fields reach the server; loginUserId is
        // added unconditionally.
        helper.url(USERINFO_PERFECT);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        GoneEmpty(helper, "name", name);
        GoneEmpty(helper, "avatar", avatar);
        GoneEmpty(helper, "sex", sex);
        GoneEmpty(helper, "birthday", birthday);
        GoneEmpty(helper, "sign", sign);
        GoneEmpty(helper, "city", city);
        GoneEmpty(helper, "perfect", perfect);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 为空的字段不上传
     *
     * @param key
     * @param value
     */
    private void GoneEmpty(OkHttpHelper helper, String key, String value) {
        // TextUtils.isEmpty is true only for null and zero length. So null and "" are skipped, but
        // a single space " " is still sent.
        if (!TextUtils.isEmpty(value))
            helper.add(key, value);
    }

    /**
     * * 登录
     * * @param activity
     * * @param telephone 手机号码
     * * @param pw        密码
     * * @param callback
     */
    public void login(Activity activity, String countryCode, String telephone, String pw,
                      String ticket, String randstr,
                      final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // This password login sends the code under the key pw. countryCode is added only when
        // non-empty.
        helper.url(LOGIN);

        if (!TextUtils.isEmpty(countryCode))
            helper.add("countryCode", countryCode);
        helper.add("telephone", telephone);
        helper.add("pw", pw);
        helper.add("Ticket", ticket);
        helper.add("Randstr", randstr);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 退出登录
     * * @param activity
     * * @param callback
     **/
    public void logout(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Posts to LOGOUT without adding any fields of its own.
        helper.url(LOGOUT);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 服务器申明是否接收推送通知
     * * @param noRegistrationId   如果为false将传递registrationId值
     **/
    public void jpushServer(Boolean noRegistrationId, final ApiCallBack callBack) {
        // The Activity currently on top, taken from AppManager, serves both as the Context for the
        // JPush registration-ID lookup and as the host for the request.
        Activity activity = AppManager.getInstance().getTopActivity();
        // This request goes through ApiParams and ApiHelper with a literal relative path, not
        // through OkHttpHelper with a ServerInterface constant. Its callback is therefore an
        // ApiCallBack that receives a Result.
        ApiParams p = new ApiParams();
        p.put("userId", SharePrefrenceHelper.getInstance().getUserId());
        // noRegistrationId is a Boolean that is unboxed here, so passing null throws
        // NullPointerException. Passing true sends only userId; passing false also sends the
        // device's JPush registration ID.
        if (!noRegistrationId)
            p.put("registrationId", JPushInterface.getRegistrationID(activity));
        ApiHelper.post(activity, p, "app/msg/deluserjprid.json", new ApiCallBack() {
            @Override
            public void receive(Result result) {
                // The server's result code is checked only to choose which log line to write.
                if (result.getCode() == ResultCode.RESULT_OK) {
                    LogUtils.e("Jpush", "服务器设置成功");
                } else {
                    LogUtils.e("Jpush", "服务器设置失败");
                }
                // The caller's callback, when non-null, always gets a new Result with RESULT_OK
                // and an empty message, whatever code the server returned. The server outcome
                // appears only in the log.
                if (callBack != null)
                    callBack.receive(new Result(ResultCode.RESULT_OK, ""));
            }
        });
    }


    /**
     * * VAE登录
     * * @param activity
     * * @param userName
     * * @param password
     * * @param callback
     **/
    public void vaeLogin(Activity activity, String userName, String password,
                         String ticket, String randstr, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // This login uses the keys userName and password instead of the telephone/pw pair used by
        // login.
        helper.url(VAE_LOGIN);
        helper.add("userName", userName);
        helper.add("password", password);
        helper.add("Ticket", ticket);
        helper.add("Randstr", randstr);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 第三方登陆
     * * @param activity
     * @param type     第三方类型
     * @param openId   openid
     * @param uid      uid
     * @param callback
     **/
    public void thirdLogin(Activity activity, String type, String openId, String uid, String ticket, String randstr,
                           final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The third-party type, openId and uid identify the account; the captcha Ticket and
        // Randstr are sent alongside them.
        helper.url(THIRD_LOGIN);
        helper.add("type", type);
        helper.add("openId", openId);
        helper.add("uid", uid);
        helper.add("Ticket", ticket);
        helper.add("Randstr", randstr);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 重置密码
     * * @param activity
     * @param countryCode
     * @param telephone   电话号码
     * @param password    新密码
     * @param vCode       验证码
     * @param callback
     **/
    public void resetPassword(Activity activity, String countryCode, String telephone, String password, String vCode,
                              final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The code travels under vCode with a capital C, unlike vcode in regist. countryCode is
        // appended last and only when non-empty.
        helper.url(RESET_PASSWORD);
        helper.add("telephone", telephone);
        helper.add("password", password);
        helper.add("vCode", vCode);
        if (!TextUtils.isEmpty(countryCode))
            helper.add("countryCode", countryCode);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 首页推荐用户
     * * @param activity
     * @param callback
     **/
    public void userRecommend(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(USER_RECOMMEND);
        // The stored city code is sent under cityCode. recommendGroup sends the same stored value
        // under the key city.
        helper.add("cityCode", SharePrefrenceHelper.getInstance().getCityCode());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 推荐群列表
     * * @param activity
     * @param callback
     **/
    public void recommendGroup(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(GROUP_RECOMMEND);
        // The key here is city, not cityCode as in userRecommend.
        helper.add("city", SharePrefrenceHelper.getInstance().getCityCode());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 绑定账号
     */
    public void bind(Activity activity, String type, String uid, String openId, OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Posts the third-party type, uid and openId.
        helper.url(BIND);
        helper.add("type", type);
        helper.add("uid", uid);
        helper.add("openId", openId);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 首页动态
     * * @param activity
     * * @param type  分类ID
     * @param callback
     **/
    public void getHomeDynamic(Activity activity, String type, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The type argument is sent under the key categoryId.
        helper.url(HOME_NEWS);
        helper.add("categoryId", type);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 首页动态列表
     * * @param activity
     * * @param page       页码
     **/
    public void getDynamic(Activity activity, String page, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The page number is sent as pageNo. getVaeDynamic calls this same endpoint but uses the
        // key page.
        helper.url(DYMAMIC_LIST);
        helper.add("pageNo", page);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 动态列表
     * * @param activity
     **/
    public void getNewsList(Activity activity, String navigateId, String time, String minId, String page, String showType, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // navigateId is sent as categoryId and time as sort. All five values are sent even when
        // empty.
        helper.url(NEWS_LIST);
        helper.add("categoryId", navigateId);
        helper.add("sort", time);
        helper.add("minId", minId);
        helper.add("page", page);
        helper.add("showType", showType);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 动态详情
     * * @param activity
     **/
    public void getNewsDetail(Activity activity, String newsId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Fetches one news item by newsId.
        helper.url(NEWS_DETAIL);
        helper.add("newsId", newsId);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 动态评论
     * * @param activity
     * @param newsId   动态ID
     * @param reviewId 要回复的评论Id
     * @param content  评论内容
     * @param cityCode 城市编号
     **/
    public void newsReview(Activity activity, String newsId, String reviewId, String content, String cityCode, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // This variant posts to NEWS_REVIEW with a newsId key and no user ID or address.
        // NewsReview posts to SEND_NEWS_REVIEW using mainId, loginUserId and address.
        helper.url(NEWS_REVIEW);
        helper.add("newsId", newsId);
        helper.add("reviewId", reviewId);
        helper.add("content", content);
        helper.add("cityCode", cityCode);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 动态评论列表
     * * @param activity
     * * @param minId      最小ID
     * * @param newsId     动态ID
     * * @param time
     **/
    public void getNewsReviewList(Activity activity, String newsId, String page, String minId, String time, final OkHttpHelper.CallBack callback) {
        // GetReViewUtils.getReview takes minId, time and page in that order. Page is therefore
        // moved from second position here to last, and Mode.news selects news comments.
        GetReViewUtils.getReview(activity, newsId, GetReViewUtils.Mode.news, minId, time, page, callback);
    }

    /**
     * * 评论列表
     * * @param activity
     * @param newsId     主体ID
     * @param mode       回复模式
     * @param reviewId   最小ID
     * @param pageNo     页码
     **/
    public void getReview(Activity activity, String newsId, String mode, String reviewId, String time, String pageNo, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Argument names do not match the keys: newsId is sent as mainId, reviewId as minId, time
        // as sort and pageNo as page. The mode string picks which kind of subject the comments
        // belong to.
        helper.url(REVIEW);
        helper.add("mainId", newsId);
        helper.add("mode", mode);
        helper.add("minId", reviewId);
        helper.add("sort", time);
        helper.add("page", pageNo);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 动态评论列表详情
     * * @param activity
     * * @param reviewId 评论ID
     *
     **/
    public void getNewsReviewDetail(Activity activity, String reviewId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The comment's ID is sent under the plain key id.
        helper.url(NEWS_REVIEWDETAIL);
        helper.add("id", reviewId);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 首页日历
     * * @param activity
     * * @param pageNo     页码，page 与 pageNo 传同一个值
     **/
    public void getHomeCalendar(Activity activity, String pageNo, String cityCode, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(HOME_CALENDAR);
        helper.add("page", pageNo);
        helper.add("pageNo", pageNo);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 日历行程表
     * * @param isOver
     * * @param page
     **/
    public void getCalendarList(Activity activity, String isOver, String page, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(CALENDAR_LIST);
        // isOver is sent under the capitalised key IsOver, and the page argument is sent under the
        // key time.
        helper.add("IsOver", isOver);
        helper.add("time", page);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 首页活动
     * * @param activity
     **/
    public void getHomeActivity(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Requests the home activity block with no fields.
        helper.url(HOME_ACTIVITY);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 活动列表
     * * @param activity
     * * @param page
     **/
    public void getActivityList(Activity activity, String page, String isOver, String pageNo, String minId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Argument names do not match the keys: isOver is sent as sort and pageNo as keyword,
        // while page and minId keep their names. Callers must pass values by position to match
        // these keys.
        helper.url(ACTIVITY_LIST);
        helper.add("page", page);
        helper.add("sort", isOver);
        helper.add("keyword", pageNo);
        helper.add("minId", minId);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 活动详情
     * * @param activity
     **/
    public void getActivityDetail(Activity activity, String activityId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Fetches one activity by activityId.
        helper.url(ACTIVITY_DETAIL);
        helper.add("activityId", activityId);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 活动评论
     * * @param activity
     * * @param activityId 活动id
     * * @param reviewId   回复id
     * * @param content    内容
     * * @param cityCode   城市id
     * * @param address    地址
     * * @param callback   回调
     */

    public void activityReview(Activity activity, String activityId, String reviewId,
                               String content, String cityCode, String address, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The activity ID is sent as mainId, and the user ID comes from preferences. reviewId,
        // content, cityCode and address are sent even when empty.
        helper.url(ACTIVITY_REVIEW);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("mainId", activityId);
        helper.add("reviewId", reviewId);
        helper.add("content", content);
        helper.add("cityCode", cityCode);
        helper.add("address", address);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 评论
     * * @param activity
     * * @param activityId 主体id
     * * @param reviewId   回复id
     * * @param content    内容
     * * @param mode       回复模式
     * * @param hiddenCity 隐藏城市
     * * @param pic        图片
     * * @param voice      语音
     * * @param extendText 标签
     * * @param callback   回调
     */

    public void review(Activity activity, String activityId, String reviewId,
                       String content, String mode, String hiddenCity, String pic, String voice, String extendText,
                       final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The subject ID is sent as mainId. The first six fields are always sent, while
        // extendText, pic and voice follow only when non-empty.
        helper.url(ADD_REVIEW);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("mainId", activityId);
        helper.add("reviewId", reviewId);
        helper.add("content", content);
        helper.add("mode", mode);
        helper.add("hiddenCity", hiddenCity);
        if (!TextUtils.isEmpty(extendText))
            helper.add("extendText", extendText);
        if (!TextUtils.isEmpty(pic))
            helper.add("pic", pic);
        if (!TextUtils.isEmpty(voice))
            helper.add("voice", voice);
        // sysAddress is the city stored in preferences, read with the false flag; it is not taken
        // from an argument.
        helper.add("sysAddress", SharePrefrenceHelper.getInstance().getCity(false));
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 签到
     * * @param activity
     * * @param callback   回调
     */

    public void sign(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Signing in needs only the stored user ID.
        helper.url(SIGN);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 签到数据
     * * @param activity
     * * @param callback   回调
     */

    public void getSignInfo(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Despite being a read, this is a POST carrying only the stored user ID.
        helper.url(GET_RECORD);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 动态评论
     * * @param activity
     * * @param newsId   动态id
     * * @param reviewId   回复id
     * * @param content    内容
     * * @param cityCode    城市code
     * * @param address    地址
     * * @param callback   回调
     */

    public void NewsReview(Activity activity, String newsId, String reviewId, String content,
                           String cityCode, String address, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The news ID is sent as mainId together with the stored user ID. This is the
        // SEND_NEWS_REVIEW counterpart of newsReview.
        helper.url(SEND_NEWS_REVIEW);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("mainId", newsId);
        helper.add("reviewId", reviewId);
        helper.add("content", content);
        helper.add("cityCode", cityCode);
        helper.add("address", address);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 活动评论列表
     * * @param activity
     * * @param newsId   活动id
     * * @param pageNo   页码
     * * @param reviewId   评论id
     * * @param time    时间
     * * @param callback   回调
     */

    public void getActivityReviewList(Activity activity, String newsId, String pageNo, String reviewId, String time, final OkHttpHelper.CallBack callback) {
        // Arguments are reordered for GetReViewUtils.getReview: reviewId fills the minId slot,
        // then time, then pageNo. Mode.activity selects activity comments.
        GetReViewUtils.getReview(activity, newsId, GetReViewUtils.Mode.activity, reviewId, time, pageNo, callback);
    }

    /**
     * * 活动报名
     * * @param activityId  活动id
     * * @param userName  用户名
     * * @param phone  电话
     * * @param callback   回调
     */

    public void activityJoin(Activity activity, String activityId, String userName, String phone, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(ACTIVITY_JOIN);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("activityId", activityId);
        // Concatenating with "" makes uvKey a string even when the IMEI is null; it then becomes
        // the text "null". activitySign builds uvKey the same way.
        helper.add("uvKey", AppUtil.getIMEI(FansApplication.getAppContext()) + "");
        helper.add("userName", userName);
        helper.add("telephone", phone);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 活动图片列表
     * * @param activity
     * * @param activityId 活动id
     * * @param pageNo     页码
     * * @param sort    时间排序
     * * @param minId 最小id
     * * @param callback   回调
     */

    public void activityPhotoPage(Activity activity, String activityId, String pageNo, String sort, String minId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // pageNo is sent under the key page; sort and minId keep their names.
        helper.url(ACTIVITY_PHOTO_PAGE);
        helper.add("activityId", activityId);
        helper.add("page", pageNo);
        helper.add("sort", sort);
        helper.add("minId", minId);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 上传图片
     * * @param activity
     * * @param activityId 活动id
     * * @param pic        图片链接
     * * @param name       图片评论
     * * @param callback   回调
     */
    public void activityUploadPhoto(Activity activity, String activityId, String pic, String name, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Posts the picture link and its caption, under the key name, for the activity.
        helper.url(UPLOAD_PHOTO_ACTIV_ROUNT);
        helper.add("activityId", activityId);
        helper.add("pic", pic);
        helper.add("name", name);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 活动签到
     * * @param activityId 活动id
     **/
    public void activitySign(Activity activity, String activityId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(ACTIVITY_SIGN);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("activityId", activityId);
        // uvKey is built from the IMEI exactly as in activityJoin.
        helper.add("uvKey", AppUtil.getIMEI(FansApplication.getAppContext()) + "");
        helper.post().setCallBack(activity, null, callback);
    }


    /**
     * * 点赞
     * * @param activity
     * * @param targetType 目标类别
     * * @param targetId target type 的编号
     * * @param type
     * * @param callback   回调
     */

    public void praise(Activity activity, String targetType, String targetId, String type, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // praise and collect send the same four fields and differ only in the endpoint. The type
        // value is passed through as given.
        helper.url(PRAISE);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("targetType", targetType);
        helper.add("targetId", targetId);
        helper.add("type", type);
        helper.post().setCallBack(activity, null, callback);
    }

     /**
     * * 收藏
     * * @param activity
     * * @param targetType 目标类别
     * * @param targetId target type 的编号
     * * @param type
     * * @param callback   回调
     */

    public void collect(Activity activity, String targetType, String targetId, String type, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The field set is identical to praise; only the endpoint is COLLECT.
        helper.url(COLLECT);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("targetType", targetType);
        helper.add("targetId", targetId);
        helper.add("type", type);
        helper.post().setCallBack(activity, null, callback);
    }
    /**
     * * 获取用户权限
     * * @param activity
     * * @param callback   回调
     */

    public void getUserRole(Activity activity, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Posts only the stored user ID to fetch this user's role.
        helper.url(USER_ROLE);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }
    /**
     * * 禁言 1天
     * * @param activity
     */

    public void shutupDay(Activity activity, String userId, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The ban length is set entirely by the endpoint; the only field is the target userId,
        // sent by GET. shutupWeek is identical apart from its endpoint.
        helper.url(SHUTUP_DAY);
        helper.add("userId", userId);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 禁言 一个星期
     * * @param activity
     */

    public void shutupWeek(Activity activity, String userId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Same request as shutupDay, sent to SHUTUP_WEEK.
        helper.url(SHUTUP_WEEK);
        helper.add("userId", userId);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 版主帖子操作
     * * @param activity
     */

    public void runArticleRoleFunction(Activity activity, String type, String userId, String id, String cityId, String option,
                                       final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Values are mapped by position, not by name: type becomes functionName, userId becomes
        // articleId, id becomes channelId and cityId becomes reasonId. The option value is sent
        // twice, as userTransgress and as reasonContent.
        helper.url(RUN_ARTICLE_ROLEFUNCTION);
        helper.add("functionName", type);
        helper.add("articleId", userId);
        helper.add("channelId", id);
        helper.add("reasonId", cityId);
        helper.add("userTransgress", option);
        helper.add("reasonContent", option);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 帖子置顶
     * * @param activity
     */

    public void postTop(Activity activity, String code, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The code argument is the post ID, sent as articleId.
        helper.url(POST_TOP);
        helper.add("articleId", code);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 移动帖子位置
     * * @param activity
     */

    public void postMove(Activity activity, String type, String cityId, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // type is sent as articleId and cityId as channelId, so callers pass the post ID first and
        // the target channel second.
        helper.url(POST_MOVE);
        helper.add("articleId", type);
        helper.add("channelId", cityId);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 举报
     * * @param activity
     */

    public void postNewTransgress(Activity activity, ReportUtils.TargetType targetType, String id, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The target type comes from the ReportUtils.TargetType enum through getVaule(), so only
        // values that enum defines can be sent. The user ID is read from preferences.
        helper.url(POST_NEWTRANSGRESS);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("targetType", targetType.getVaule());
        helper.add("targetId", id);
        helper.post().setCallBack(activity, null, callback);
    }


    /**
     * * 版主加热门
     * * @param activity
     */

    public void postHot(Activity activity, String code, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Like postTop, this sends the code argument as articleId.
        helper.url(POST_HOT);
        helper.add("articleId", code);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 版主评论操作
     * * @param activity
     */

    public void runReviewRoleFunction(Activity activity, String type, String userId, String id, String cityId, String option,
                                      final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Positional mapping again: type becomes functionName, userId becomes extend, id becomes
        // reviewId and cityId becomes reasonId. As in runArticleRoleFunction, option is sent as
        // both userTransgress and reasonContent.
        helper.url(RUN_REVIEW_ROLE_FUNCTION);
        helper.add("functionName", type);
        helper.add("extend", userId);
        helper.add("reviewId", id);
        helper.add("reasonId", cityId);
        helper.add("userTransgress", option);
        helper.add("reasonContent", option);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 获取帖子详情
     * * @param activity
     */

    public void getArticleDetail(Activity activity, String code, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Fetches one post by its articleId.
        helper.url(GET_ARTICLEDETAIL);
        helper.add("articleId", code);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 搜索帖子
     * * @param activity
     */

    public void searchArticle(Activity activity, String query, String pageNo, String channelId, String sortType, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The page size is fixed at 20, so paging callers step by 20 results. sortType is sent
        // under sortObject.
        helper.url(SEARCH_ARTICLE);
        helper.add("query", query);
        helper.add("pageNo", pageNo);
        helper.add("pageSize", "20");
        helper.add("channelId", channelId);
        helper.add("sortObject", sortType);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 获取首页帖子
     * * @param activity
     */

    public void getArticleHomePage(Activity activity, int pageNo, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The int page is turned into a string by concatenation; getArticleHotPage does the same.
        helper.url(ARTICLE_HOMEPAGE);
        helper.add("page", "" + pageNo);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 获取热门帖子
     * * @param activity
     */

    public void getArticleHotPage(Activity activity, int pageNo, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Same shape as getArticleHomePage, sent to ARTICLE_HOTPAGE.
        helper.url(ARTICLE_HOTPAGE);
        helper.add("page", "" + pageNo);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 获取精华帖子
     * * @param activity
     */

    public void getArticleFavoritepage(Activity activity, int pageNo, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(ARTICLE_FAVORITEPAGE);
        // Concatenating "" turns a null stored user ID into the text "null" instead of passing
        // null.
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId() + "");
        helper.add("page", "" + pageNo);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 获取排行榜
     * * @param activity
     */

    public void getArticleRank(Activity activity, int type, int pageNo, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The ranking type is sent under the key mode, and both ints become strings.
        helper.url(ARTICLE_RANKPAGE);
        helper.add("mode", "" + type);
        helper.add("page", "" + pageNo);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 关注/取消关注
     * * @param activity
     * * @param typeCode   操作类型
     * * @param targetType  目标类别
     * * @param id         目标id
     * * @param callback   回调
     */

    public void attentionOrCollect(Activity activity, String typeCode, String targetType, String id,
                                   final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // This is a GET carrying the operation code, target type and target ID. No user ID is
        // added here.
        helper.url(ATTATION_COLLECT);
        helper.add("type", typeCode);
        helper.add("targetType", targetType);
        helper.add("targetId", id);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 活动报名列表
     * * @param activity
     * * @param activityId 活动id
     * * @param pageNo     页码
     * * @param callback   回调
     */

    public void activityApply(Activity activity, String activityId, String pageNo, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Lists the sign-ups for one activity, one page at a time.
        helper.url(ACTIVITY_APPLY_LIST);
        helper.add("activityId", activityId);
        helper.add("page", pageNo);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 签到列表
     * * @param activity
     * * @param activityId 活动id
     * * @param pageNo     页码
     * * @param callback   回调
     */

    public void routeSign(Activity activity, String activityId, String pageNo, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Same fields as activityApply, sent to ROUTE_SIGN_LIST.
        helper.url(ROUTE_SIGN_LIST);
        helper.add("activityId", activityId);
        helper.add("page", pageNo);
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * * 演武动态
     * * @param activity
     * * @param pageNo     页码
     * * @param callback   回调
     */

    public void getVaeDynamic(Activity activity, String pageNo, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Uses the same endpoint as getDynamic but sends the page under page instead of pageNo.
        helper.url(DYMAMIC_LIST);
        helper.add("page", pageNo);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取附近用户
     */
    public void getNearBy(Activity activity, String sex, String page, String longitude, String latitude,
                               final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The page size is fixed at 20. The coordinates are the caller's strings, not the values
        // stored in preferences.
        helper.url(GET_NEARBY);
        helper.add("sex", sex);
        helper.add("pageNo",page);
        helper.add("pageSize", "20");
        helper.add("longitude",longitude);
        helper.add("latitude",latitude);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取福彩
     */
    public void getGoods(Activity activity, String page,
                            final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the page number is sent.
        helper.url(GET_GOODS);
        helper.add("page",page);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取福彩详情
     */
    public void getGoodsDetail(Activity activity, String goodsId,
                            final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The goods ID is sent under the plain key id.
        helper.url(GET_GOODS_DETAIL);
        helper.add("id",goodsId);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * 购买商品
     */

    public void buyProduct(Activity activity, String productId,String count,final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The quantity is a caller-supplied string; it is not checked or converted here.
        helper.url(BUY_PRODUCT);
        helper.add("loginUserId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("productId",productId);
        helper.add("count",count);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 我被谁顶了
     */
    public void whoDingMe(Activity activity, String pageNo, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // whoDingMe, meDingWho, whoReviewMe and meReviewWho build the same request: stored userId,
        // pageNo and a fixed pageSize of 20. They differ only in endpoint.
        helper.url(WHO_DINGME);
        helper.add("userId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("pageNo",pageNo);
        helper.add("pageSize","20");
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 我顶了谁
     */
    public void meDingWho(Activity activity, String pageNo, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(ME_DINGWHO);
        helper.add("userId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("pageNo",pageNo);
        helper.add("pageSize","20");
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * 谁收藏了我
     */
    public void whoReviewMe(Activity activity, String pageNo, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // This method posts to WHO_FAVORITEME and meReviewWho posts to ME_FAVORITEWHO; their
        // endpoints, not their method names, decide what is returned.
        helper.url(WHO_FAVORITEME);
        helper.add("userId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("pageNo",pageNo);
        helper.add("pageSize","20");
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 我收藏了谁
     */
    public void meReviewWho(Activity activity, String pageNo, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(ME_FAVORITEWHO);
        helper.add("userId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("pageNo",pageNo);
        helper.add("pageSize","20");
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 申请加群消息列表
     */
    public void getApplyGroupList(Activity activity, String pageNo, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Same paging shape as the ding lists, but the user ID is sent under loginUserId.
        helper.url(APPLY_JOIN_GROUP);
        helper.add("loginUserId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("pageNo",pageNo);
        helper.add("pageSize","20");
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取融云token
     */
    public void  getToken(Activity activity, String loginUserId, String
            userName, String userPic, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // terFlag is the IMEI exactly as returned, without the "" concatenation used for uvKey.
        // The user ID, name and picture come from the arguments, not from preferences.
        helper.url(GET_RONGYUN_TOKEN);
        helper.add("userId",loginUserId);
        helper.add("userName",userName);
        helper.add("userPic",userPic);
        helper.add("terFlag", AppUtil.getIMEI(FansApplication.getAppContext()));
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 获取用户信息
     */
    public void  getUserInfo(Activity activity, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the stored user ID is sent.
        helper.url(GET_USER_INFO);
        helper.add("loginUserId",SharePrefrenceHelper.getInstance().getUserId());
        helper.get().setCallBack(activity, null, callback);
    }
    /**
     * 获取自己的个人主页
     */
    public void  userHome(Activity activity, String userId, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The userId argument is sent under loginUserId. userHomeOther sends its argument under
        // userId to a different endpoint.
        helper.url(USER_HOME);
        helper.add("loginUserId",userId);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * 获取别人的个人主页
     */
    public void  userHomeOther(Activity activity, String userId, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The other user's ID is sent as userId.
        helper.url(USER_HOME_OTHER);
        helper.add("userId",userId);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取收藏的动态
     */
    public void  getFavNews(Activity activity,int page, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The four favourites lists share one shape: the stored user ID plus the int page
        // converted with String.valueOf. Only the endpoint differs.
        helper.url(GET_FAVNEWS);
        helper.add("loginUserId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("page",String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取收藏的活动
     */
    public void  getFavActivity(Activity activity,int page, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Same as getFavNews, sent to GET_FAVACTIVITYS.
        helper.url(GET_FAVACTIVITYS);
        helper.add("loginUserId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("page",String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取收藏的聚会
     */
    public void  getFavParty(Activity activity,int page, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Same as getFavNews, sent to GET_FAVPARTY.
        helper.url(GET_FAVPARTY);
        helper.add("loginUserId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("page",String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取收藏的帖子
     */
    public void  getFavArticle(Activity activity,int page, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Same as getFavNews, sent to GET_FAVARITICLE.
        helper.url(GET_FAVARITICLE);
        helper.add("loginUserId",SharePrefrenceHelper.getInstance().getUserId());
        helper.add("page",String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 谁关注我
     */
    public void  favoriteMe(Activity activity,String userId, String mode,String page, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The caller's userId, mode and page are all sent as given.
        helper.url(FAVORITE_ME);
        helper.add("userId",userId);
        helper.add("mode",mode);
        helper.add("page",page);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 搜索最近粉丝
     */
    public void  searchUserList( Activity activity, String userId, String code,
                                  String pageSize, String pageNumber,
                                  final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Values are mapped by position: code becomes query, pageSize becomes mode and pageNumber
        // becomes pageNo.
        helper.url(SEARCH_LIST);
        helper.add("userId",userId);

        helper.add("query",code);
        helper.add("mode",pageSize);
        helper.add("pageNo",pageNumber);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * 获取我的好友
     */
    public void getFriends(Activity activity, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the stored user ID is sent.
        helper.url(GET_FRIEND);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取未读信息数量
     */
    public void getUnreadNum(Activity activity, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the stored user ID is sent.
        helper.url(GET_UNREADNUM);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取官方消息列表
     */
    public void getOffcialMessage(Activity activity, String pageNum, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The stored user ID is sent with the page number and a fixed page size of 20.
        helper.url(GET_OFFCIALMESSAGE);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("pageNo", pageNum);
        helper.add("pageSize", "20");
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 获取用户的帖子
     */
    public void userArticle(Activity activity, String userId, int pageNo, final OkHttpHelper.CallBack callback) {

        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The page argument is an int turned into a string with String.valueOf.
        helper.url(USER_ARTICLE);
        helper.add("userId", userId);
        helper.add("page", String.valueOf(pageNo));
        helper.get().setCallBack(activity, null, callback);
    }


    /*
    * *上传用户相册图片
    *
    * */
    public void postUserPhoto(Activity activity, String photoUrl, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The photo URL is expected to be one already returned by the server; it is posted
        // together with the stored user ID.
        helper.url(POST_USER_PHOTO);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("photoUrl", photoUrl);
        helper.post().setCallBack(activity, null, callback);
    }



    /*
     * *删除上传用户相册图片
     *
     * */
    public void DeletepostUserPhoto(Activity activity, final String  photoId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Deletes an album photo by its ID, on behalf of the stored user.
        helper.url(DELETE_POST_USER_PHOTO);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("photoId", photoId);
        helper.post().setCallBack(activity, null, callback);
    }


    /*
    * *黑名单
    *
    * */
    public void setUserBalckList(Activity activity, String mode, String blackUserId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The mode string is passed through unchanged with the target user. Which mode value adds
        // and which removes is decided by the server.
        helper.url(SET_USER_BLACK_LIST);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("mode", mode);
        helper.add("blackUserId", blackUserId);
        helper.post().setCallBack(activity, null, callback);
    }

    /*
    * *获取黑名单列表
    * */
    public void getUserBalckList(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Fetching the list is a POST carrying only the stored user ID.
        helper.url(GET_USER_BLACK_LIST);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }


    /**
     * * 搜索用户
     * * @param activity
     * * @param name     昵称
     * * @param sex      性别
     * * @param page     页码
     * * @param size     每页大小
     **/
    public void searchUser(Activity activity, String name, String sex, int page, int size, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The int page and size values are converted by string concatenation.
        helper.url(USER_SEARCH);
        helper.add("query", name);
        helper.add("sex", sex);
        helper.add("pageNo", page + "");
        helper.add("pageSize", size + "");
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 搜索推荐
     * * @param activity
     **/
    public void getSearchRecommend(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Both the user ID and the city code are read from preferences.
        helper.url(SEARCH_RECOMMEND);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("cityCode", SharePrefrenceHelper.getInstance().getCityCode());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 群列表
     * * @param activity
     * @param name 群名称
     **/
    public void getGroupList(Activity activity, String name, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the group name is sent.
        helper.url(GROUP_LIST);
        helper.add("name", name);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 我的群列表
     * * @param activity
     *
     **/
    public void getMyGroupList(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the stored user ID is sent, under the key userId.
        helper.url(MY_GROUP_LIST);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 群详情
     * *
     * * @param activity
     * * @param id  群id
     */
    public void getGroupDetail(Activity activity, String id, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The group ID is sent together with the stored user ID.
        helper.url(GROUP_DETAIL);
        helper.add("id", id);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 群成员列表
     * *
     * * @param activity
     * * @param id    群id
     * * @param isM  是否管理员
     */
    public void getGroupMembers(Activity activity, String id, String isM, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // isM is a string sent as given, not a boolean.
        helper.url(GMLIST);
        helper.add("id", id);
        helper.add("isM", isM);
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * 申请加群
     */
    public void joinGroup(Activity activity, String groupId, String name, String avatar, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The name and avatar are sent under userName and userPic, together with the stored user
        // ID.
        helper.url(APPLYGM);
        helper.add("groupId", groupId);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("userName", name);
        helper.add("userPic", avatar);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 申诉
     */
    public void appeal(Activity activity, String id, String message, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The appeal's target ID and text are posted with the stored user ID.
        helper.url(ADD_APPEAL);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("id", id);
        helper.add("content", message);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 审核群成员
     * * @param activity
     * * @param groupId 群id
     * * @param status      审核状态
     * * @param userId     用户id
     */
    public void makeJoinOrQuitGroup(Activity activity, String groupId, String status, String userId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The current user from preferences is sent as managerId, while userId is the member being
        // reviewed.
        helper.url(AUDISTATEB);
        helper.add("groupId", groupId);
        helper.add("userId", userId);
        helper.add("status", status);
        helper.add("managerId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 修改群成员身份
     * * @param activity
     * * @param groupId 群id
     * * @param userId     参与修改的用户id
     * * @param type      修改类型
     */
    public void modifyIdentify(Activity activity, String groupId, String type, String userId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // As in makeJoinOrQuitGroup, the stored user acts as managerId on the member given by
        // userId.
        helper.url(AUDITYPE);
        helper.add("groupId", groupId);
        helper.add("userId", userId);
        helper.add("type", type);
        helper.add("managerId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 退出群
     */
    public void quitGroup(Activity activity, String groupId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The stored user leaves the given group.
        helper.url(QUITGM);
        helper.add("groupId", groupId);
        helper.add("userId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 获取用户勋章
     * * @param activity
     */
    public void getUserMedal(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the stored user ID is sent.
        helper.url(GET_USER_MEDAL);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 激活删除用户勋章
     * * @param activity
     */
    public void PostUserMedal(Activity activity, String medalId, String type, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The type value decides between activating and removing the medal and is passed through
        // as given.
        helper.url(POST_USER_MEDAL);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("medalId", medalId);
        helper.add("type", type);

        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 获取用户设置
     * * @param activity
     */
    public void getUserSetting(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Reading settings is a POST with only the stored user ID.
        helper.url(GET_USER_SETTING);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 修改用户设置
     * * @param activity
     */
    public void PostUserSetting(Activity activity, String reviewMsgAlert, String dingMsgAlert, String sysMsgAlert,
                                String privateMsgAlert, String enableXu, String openXuSound, String friendMsgAlert,
                                String askforCardMsgAlert, String cityLocation, String weiMsgAlert, String atNotifyMode, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // All eleven settings are sent on each call with nothing left out, so callers must pass
        // every current value; an empty string is sent as empty, not skipped.
        helper.url(POST_USER_SETTING);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());

        helper.add("reviewMsgAlert", reviewMsgAlert);
        helper.add("dingMsgAlert", dingMsgAlert);
        helper.add("sysMsgAlert", sysMsgAlert);
        helper.add("privateMsgAlert", privateMsgAlert);
        helper.add("enableXu", enableXu);
        helper.add("openXuSound", openXuSound);
        helper.add("friendMsgAlert", friendMsgAlert);
        helper.add("askforCardMsgAlert", askforCardMsgAlert);
        helper.add("cityLocation", cityLocation);
        helper.add("weiMsgAlert", weiMsgAlert);
        helper.add("atNotifyMode", atNotifyMode);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 修改用户私密设置
     * * @param activity
     */
    public void PostPrivateUserSetting(Activity activity, String seeArticleType, String privateLetterType, String seeFansType, String seeDistanceType
            , String seeLoginTimeType, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // All five privacy values are always sent together with the stored user ID.
        helper.url(POST_PRIVATE_USER_SETTING);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("seeArticleType", seeArticleType);
        helper.add("privateLetterType", privateLetterType);
        helper.add("seeFansType", seeFansType);
        helper.add("seeDistanceType", seeDistanceType);
        helper.add("seeLoginTimeType", seeLoginTimeType);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 设置隐身操作
     * * @param activity
     */
    public void PostSetUserInvisible(Activity activity, String invisible, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The invisible flag is a caller-supplied string.
        helper.url(POST_SET_USER_INVISIBLE);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());

        helper.add("invisible", invisible);

        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 发表意见反馈
     * * @param activity
     */
    public void PostSuggest(Activity activity, String categoryId, String telephone, String content, String picUrl, final OkHttpHelper.CallBack callback) {

        // The display name comes from the locally stored user model. If selectModel returns null,
        // reading name below throws NullPointerException.
        UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(POST_SUGGEST);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("userName", userModel.name);

        helper.add("categoryId", categoryId);
        helper.add("telephone", telephone);

        helper.add("content", content);
        helper.add("picUrl", picUrl);

        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 其他用户的活动列表
     * * @param activity
     * * @param userId     用户id
     * * @param page       页码
     **/
    public void userActivity(Activity activity, String userId, int page, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The page argument is an int converted with String.valueOf.
        helper.url(USER_ACTIVITY);
        helper.add("userId", userId);
        helper.add("page", String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);

    }


    /**
     * * 评论详情
     * * @param activity
     * * @param id         评论ID
     * * @param mode       模式
     * * @param page       页码
     **/
    public void getReviewDetails(Activity activity, String id, String mode, int page, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The review ID, mode and page are sent; the page is converted from an int.
        helper.url(GET_REVIEW_DETAILS);
        helper.add("reviewId", id);
        helper.add("mode", mode);
        helper.add("page", String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 获取意见反馈分类
     * * @param activity
     **/

    public void getSuggestCatgory(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // No fields are sent.
        helper.url(GET_SUGGEST_CATGORY);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 获取我关注的帖子或者头像
     *
     * @param activity
     * @param page
     * @param callback
     */
    public void diggMyWeb(Activity activity, int page, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the page is sent. myDiggUser has the same shape with its own endpoint.
        helper.url(DIGG_MY_WEB);
        helper.add("page", String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);
    }

    /**
     * * 获取我关注的用户
     * * @param activity
     * * @param page       页码
     **/
    public void myDiggUser(Activity activity, int page, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the page is sent.
        helper.url(MY_DIGG_USER);
        helper.add("page", String.valueOf(page));
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * * 判断用户是否第一次完善信息
     * * @param activity
     */
    public void registPerfectFlag(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // No fields are sent.
        helper.url(REGIST_PERFECT_FLAG);
        helper.post().setCallBack(activity, null, callback);
    }


    /**
     * * 完善资料
     * * @param activity
     */
    public void registPerfect(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // No fields are sent.
        helper.url(REGIST_PERFECT);
        helper.post().setCallBack(activity, null, callback);
    }


    /**
     * 助手留言
     * *
     *
     * @param activity
     * @param content  留言内容
     */

    public void postAssistantWhisper(Activity activity, String content, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The message text is posted with the stored user ID.
        helper.url(ASSISTANT_QQ);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("content", content);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 获取助手状态
     * * @param activity
     * * @param callback
     */
    public void postAssistantStatus(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the stored user ID is sent.
        helper.url(ASSISTANT_STATUS);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * * 获取助手的聊天内容
     * * @param activity
     * * @param type
     * * @param mainChatId   为空时不传 mainChatId、chatId、answerId
     * * @param chatId
     * * @param answerId
     * * @param callback
     */
    public void postAssistantChat(Activity activity, int type, String mainChatId, String chatId, String answerId, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(ASSISTANT_CHAT);
        // The int type is turned into a string by concatenation.
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.add("type", type + "");
        // The three chat IDs go as a group: when mainChatId is null or "", none is sent. When it
        // is present, chatId and answerId are sent even if they are empty themselves.
        if (!(mainChatId == null || mainChatId.equals(""))) {
            helper.add("mainChatId", mainChatId);
            helper.add("chatId", chatId);
            helper.add("answerId", answerId);
        }
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 欢迎语接口
     * *
     * * @param callback
     */
    public void postAssistantWelcome(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // Only the stored user ID is sent.
        helper.url(ASSISTANT_WELCOME);
        helper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 获取背景音乐
     *
     * @param callback
     */

    public void getBackgroundMusic(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // No fields are sent.
        helper.url(GETBACKGROUNDMUSIC);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 获取分享的信息
     *
     * @param callback
     */
    public void shareGetInfo(Activity activity, String targetId, String targetType, String platformType, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The target ID, target type and platform type are sent as given.
        helper.url(SHARE_GET_INFO);
        helper.add("targetId", targetId);
        helper.add("targetType", targetType);
        helper.add("platformType", platformType);
        helper.get().setCallBack(activity, null, callback);
    }


    /**
     * 第三方登录授权
     */
    public void regist_3_th(Activity activity, String type, String uid, String opened, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(REGIST_3_TH);
        // loginUserId is added only when a user ID is stored, so this same request also works
        // before login. The opened argument is sent as openId.
        String loginUserId = SharePrefrenceHelper.getInstance().getUserId();
        if (!TextUtils.isEmpty(loginUserId))
            helper.add("loginUserId", loginUserId);
        helper.add("type", type);
        helper.add("uid", uid);
        helper.add("openId", opened);
        helper.get().setCallBack(activity, null, callback);

    }


    /**
     * 分享成功接口
     */


    public void share_exp(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(SHARE_EXP);
        // The user ID is added only when one is stored; otherwise the POST carries no fields.
        String loginUserId = SharePrefrenceHelper.getInstance().getUserId();
        if (!TextUtils.isEmpty(loginUserId))
            helper.add("loginUserId", loginUserId);
        helper.post().setCallBack(activity, null, callback);

    }

    /**
     * 获取版本信息
     */

    public void getAppVersion(Activity activity, String version, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The caller's version string is sent for the server to compare against.
        helper.url(GET_APP_VERSION);
        helper.add("version", version);

        helper.get().setCallBack(activity, null, callback);

    }

    /**
     * 动态图片顶接口
     */

    public void postNewsPhotoDigg(Activity activity, String newsId, String photoId, String type, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        helper.url(POST_NEWS_PHOTO_DIGG);
        // The user ID is optional as above. The news ID is sent under activityId and the photo ID
        // under targetId.
        String uid = SharePrefrenceHelper.getInstance().getUserId();
        if (!TextUtils.isEmpty(uid))
            helper.add("loginUserId", uid);
        helper.add("activityId", newsId);
        helper.add("targetId", photoId);
        helper.add("type", type);

        helper.post().setCallBack(activity, null, callback);

    }

    /**
     * 获取积分
     */


    public void getFansPoint(Activity activity, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // No fields are sent.
        helper.url(GET_FANS_POINT);
        helper.post().setCallBack(activity, null, callback);

    }

    /*
     * 更换电话号码
     * */

    public void upDataPhone(Activity activity, String countryCode, String telephone, String vCode, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // The code is sent under vCode; countryCode is added only when non-empty.
        helper.url(UPDATE_PHONE_NUMBER);
        if (!TextUtils.isEmpty(countryCode))
            helper.add("countryCode", countryCode);
        helper.add("telephone", telephone);
        helper.add("vCode", vCode);
        helper.post().setCallBack(activity, null, callback);
    }
    /*
    * 改变密码
    *
    * */

    public void changePassword(Activity activity, String oldPassword, String newPassword,
                               String confirmPasswd, final OkHttpHelper.CallBack callback) {
        OkHttpHelper helper = OkHttpHelper.getInstance();
        // All three passwords are sent as given. Whether newPassword matches confirmPasswd is not
        // checked here.
        helper.url(CHANGE_PASS);
        helper.add("oldPassword", oldPassword);
        helper.add("newPassword", newPassword);
        helper.add("confirmPasswd", confirmPasswd);
        helper.post().setCallBack(activity, null, callback);
    }

    /**
     * 按 key 获取房间数据
     */
    public void getRoomData(final Context context, String key, OkHttpHelper.CallBack callback) {
        OkHttpHelper instance = OkHttpHelper.getInstance();
        // The URL is built from Constants.OpsAddress plus "/get" rather than from a
        // ServerInterface constant. The request is dispatched with getDo(false, false) instead of
        // get() or post(), and the Context is cast to Activity, so a non-Activity Context throws
        // ClassCastException.
        instance.url(Constants.OpsAddress + "/get");
        instance.add("key", key);
        instance.getDo(false,false).setCallBack((Activity) context,null, callback);
    }

}

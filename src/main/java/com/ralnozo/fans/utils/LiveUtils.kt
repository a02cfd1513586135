/*
 * Logs the current user into the live-streaming room SDK and logs them out, opens the anchor and
 * audience screens, and sends the app's own live-room HTTP requests. One private flag records
 * whether the SDK login succeeded, so repeated loginLive calls skip the SDK until logoutLive
 * clears the flag. Creating a room runs in two stages: createRoomByJava optionally uploads cover
 * images, then doCreate posts the resulting URLs to the create endpoint. Every network method
 * reports back asynchronously through its callback with a success flag, and some also pass a
 * parsed bean or a message.
 */
package com.ralnozo.fans.utils

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils

import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.bean.CreateLiveRoomBean
import com.ralnozo.fans.bean.LiveCreateRoomBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.bean.PostFileBean
import com.ralnozo.fans.bean.VaeLiveListBean
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.model.UserModel
import com.tencent.liteav.basic.log.TXCLog

import tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo
import tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity
import tencent.qcloud.xiaozhibo.audience.TCAudienceActivity

object LiveUtils {
    /**
     * Set to true only in the SDK's onSuccess callback and back to false on login error or
     * logoutLive; because this is an object, the flag is shared by all callers for the life of the
     * process.
     */
    private var islogined = false


    /**
     * 登录直播
     */
    fun loginLive(ctx: Context, mode: Int, callBac: ((Boolean) -> Unit)?) {
        // While the flag is set, the caller is told true at once and no SDK login call is made.
        if (islogined) {
            DebugUtils.Log_V_tag("MLVBLiveRoomImpl", "直播已经登录过，无需再次登录")
            callBac?.invoke(true)
            return
        }
        DebugUtils.Log_V_tag(
            "MLVBLiveRoomImpl", "开始调用直播登录接口"
        )
        // The result arrives later through LoginCallback, so callBac fires asynchronously rather
        // than before loginLive returns.
        loginMLVB(ctx, mode, object : IMLVBLiveRoomListener.LoginCallback {
            override fun onError(errCode: Int, errInfo: String?) {
                DebugUtils.Log_V("直播登录失败 ：errCode={$errCode}  errInfo={$errInfo}")
                // Leaving the flag false on error means the next loginLive call attempts a full
                // SDK login again.
                islogined = false
                callBac?.invoke(false)
            }

            override fun onSuccess() {
                DebugUtils.Log_V("直播登录成功 ")
                islogined = true
                callBac?.invoke(true)
            }

        })
    }

    /**
     * 登陆直播
     */
    private fun loginMLVB(ctx: Context?, mode: Int, mlvbCb: IMLVBLiveRoomListener.LoginCallback) {
        // With a null context this returns without invoking mlvbCb, so the caller's callback is
        // never called.
        if (ctx == null) return
        // The cast to the non-null UserModel type throws if selectModel returns null or a
        // different type, so a stored user must exist before login.
        val model=UserModelHelper.getInstence().selectModel() as UserModel
        val loginInfo=LoginInfo()
        val info=TCUserInfo()
        info.userId = model.userId
        info.userName = model.name
        info.userAvatar = model.avatar
        info.vip=model.userVipStauts
        // The medal URL comes from shared preferences, while every other field here is copied from
        // the stored user model.
        info.mainMedalUrl = SharePrefrenceHelper.getInstance().userMedal
        info.sex = model.sex
        loginInfo.userInfo = info

        MLVBLiveRoom.sharedInstance(ctx).login(loginInfo,mode, mlvbCb)
    }

    /**
     * 登出直播
     */
    fun logoutLive() {
        if (islogined) {
            // The shared SDK instance is destroyed only after a successful login, and the flag is
            // reset so the next loginLive performs a real login.
            MLVBLiveRoom.destroySharedInstance()
            islogined = false
        }
    }

    /**
     * 直接开始直播
     */
    fun openLive(ctx: Context, bean: VaeLiveListBean?) {
        // bean may be null; a non-null bean must implement Parcelable, or the cast throws before
        // the activity starts.
        ctx.startActivity(Intent(ctx, TCCameraAnchorActivity::class.java).putExtra("from",bean as Parcelable?))
    }

    /**
     * 打开直播
     */
    fun openLivePlay(ctx: Context, data: VaeLiveListBean) {
        val intent = Intent(ctx, TCAudienceActivity::class.java)
        // The audience screen receives only the room id under the "room_id" key, not the whole
        // list bean.
        intent.putExtra("room_id", data.roomId)
        ctx.startActivity(intent)
    }

    /**
     * 开始创建直播间
     */
    fun createRoomByJava(ctx: Context, roomId: String?, title: String, coverPath: String?, roomCoverPath: String?,address: String?, watchTicketNumber:Int=0,
                         callBack: (Boolean, CreateLiveRoomBean?, String?) -> Unit
    ) {
        // Paths are added in order, cover first, and doCreate takes upload results by index. If
        // only roomCoverPath is given, the list holds one path, its URL lands at index 0 and
        // becomes coverPhoto, and backImg stays empty.
        val upFileBeans = mutableListOf<String>()
        if (!TextUtils.isEmpty(coverPath)) upFileBeans.add(coverPath!!)
        if (!TextUtils.isEmpty(roomCoverPath)) upFileBeans.add(roomCoverPath!!)
        if (upFileBeans.size > 0) {
            PostFileUtils.postMoreFile(ctx, upFileBeans, false, false, object : PostFileUtils.OnPostFileListener {
                override fun OnPostFileCommple(fileBeans: List<PostFileBean>?) {
                    // Both URLs default to empty strings when fileBeans is null or shorter than
                    // expected, so doCreate always receives non-null values on this path.
                    var coverPhoto = ""
                    var backImg = ""
                    fileBeans?.let {
                        if (it.size > 0) {
                            coverPhoto = it[0].pic
                        }
                        if (it.size > 1) {
                            backImg = it[1].pic
                        }
                    }
                    doCreate(ctx, roomId, title, coverPhoto, backImg,address,watchTicketNumber, callBack)
                }

                override fun onParseFailure(errMsg: String) {
                    // An upload failure ends the flow here: doCreate is never called, and the
                    // caller gets this fixed message in place of the upload error text.
                    callBack.invoke(false, null, "上传封面出错")
                }
            },null)
        } else {
            // With no images to upload, null cover URLs are passed on and sent to the server as
            // they are.
            doCreate(ctx, roomId, title, null, null,address,watchTicketNumber, callBack)
        }



    }


    /**
     * 开始创建直播间
     */
    internal fun doCreate(ctx: Context, roomId: String?, title: String, coverpath: String?, roomCoverpath: String?,address: String?,watchTicketNumber: Int=0,
                          callBack: (Boolean, CreateLiveRoomBean?, String?) -> Unit
    ) {
        val builder = OkHttpHelper.getInstance()
        // roomId and address are sent only when non-empty; coverUrl, roomCoverUrl and title are
        // always added, even when null.
        if (!TextUtils.isEmpty(roomId)) builder.add("roomId", roomId)
        builder.add("coverUrl", coverpath)
        builder.add("roomCoverUrl", roomCoverpath)
        builder.add("title", title)
        if (!TextUtils.isEmpty(address)) builder.add("address",address)
        // watchTicketNumber is always sent and defaults to 0 when the caller omits it.
        builder.add("watchTicketNumber",watchTicketNumber)

        TXCLog.i("MLVBLiveRoomImpl", "MLVBLiveRoomImpl 调用createRoomByJava  开始")
        HttpUtils.post(ctx, "/app/live/create.json", builder, object :
            JsonCallBack<CreateLiveRoomBean>(ctx, CreateLiveRoomBean::class.java) {
            override fun onParseResponse(
                result: String?,
                bean: CreateLiveRoomBean?,
                list: MutableList<CreateLiveRoomBean>?
            ) {
                TXCLog.i("MLVBLiveRoomImpl", "MLVBLiveRoomImpl 调用createRoomByJava  onParseResponse")
                // On success the caller gets the parsed bean with an empty message string; on
                // failure it gets a null bean with the error text.
                callBack.invoke(true, bean, "")
            }

            override fun onParseFailure(errMsg: String) {
                TXCLog.i("MLVBLiveRoomImpl", "MLVBLiveRoomImpl 调用createRoomByJava  onParseFailure errMsg："+errMsg)
                callBack.invoke(false, null, errMsg)
            }

        })
    }

    /**
     * 点击开始直播
     */
    fun StartLiveByJava(ctx: Context, id: String, roomId: String?, callBack: (Boolean, CreateLiveRoomBean?, String?) -> Unit) {
        val builder = OkHttpHelper.getInstance()
        // id is always sent, but roomId is added only when it is non-empty.
        builder.add("id", id)
        if (!TextUtils.isEmpty(roomId)) builder.add("roomId", roomId)
        TXCLog.i("MLVBLiveRoomImpl", "MLVBLiveRoomImpl 调用StartLiveByJava  开始")
        HttpUtils.post(ctx, "/app/live/start.json", builder, object : JsonCallBack<CreateLiveRoomBean>(ctx, CreateLiveRoomBean::class.java) {
            override fun onParseResponse(result: String?, bean: CreateLiveRoomBean?, list: MutableList<CreateLiveRoomBean>?) {
                TXCLog.i("MLVBLiveRoomImpl", "MLVBLiveRoomImpl 调用StartLiveByJava  onParseResponse")
                callBack.invoke(true, bean, "")
            }

            override fun onParseFailure(errMsg: String) {
                TXCLog.e("MLVBLiveRoomImpl", "MLVBLiveRoomImpl 调用StartLiveByJava  onParseFailure")
                callBack.invoke(false, null, errMsg)
            }

        })
    }



    /**
     * 获取房间号
     */
    fun getRoomIdByJava(ctx: Context, callBack: (Boolean, String?) -> Unit) {
        HttpUtils.post(ctx, "/app/live/get/room/id.json", OkHttpHelper.getInstance(), object :
            JsonCallBack<LiveCreateRoomBean>(ctx, LiveCreateRoomBean::class.java) {
            override fun onParseResponse(
                result: String?,
                bean: LiveCreateRoomBean?,
                list: MutableList<LiveCreateRoomBean>?
            ) {
                // The raw response string is passed on rather than the parsed LiveCreateRoomBean,
                // so the caller must extract the room id itself.
                callBack.invoke(true, result)
            }

            override fun onParseFailure(errMsg: String) {
                // Failure yields a null result, and the error message is dropped.
                callBack.invoke(false, null)
            }
        })
    }

    /**
     * 调用我们自己的观众上线接口
     */
    fun AudienceJoin(ctx:Context, roomId: String, callBack: ((Boolean) -> Unit)?) {
        val builder = OkHttpHelper.getInstance()
        // roomId is the only parameter sent; success or failure is reported through the optional
        // callback.
        builder.add("roomId", roomId)
        HttpUtils.post(ctx, "/app/live/viewer/join.json", builder, object :
            JsonCallBack<PostBean>(ctx, PostBean::class.java) {
            override fun onParseResponse(
                result: String?,
                bean: PostBean?,
                list: MutableList<PostBean>?
            ) {
                // The parsed PostBean is ignored; only a successful parse counts as joined.
                callBack?.invoke(true)
            }

            override fun onParseFailure(errMsg: String) {
                callBack?.invoke(false)
            }
        })
    }



    /**
     * 调用我们自己的观众下线接口
     */
    fun AudienceExit(ctx: Context, roomId: String, callBack: ((Boolean) -> Unit)?) {
        val builder = OkHttpHelper.getInstance()
        // Builds the same single-parameter request as AudienceJoin but posts it to the exit
        // endpoint.
        builder.add("roomId", roomId)
        HttpUtils.post(ctx, "/app/live/viewer/exit.json", builder, object :
            JsonCallBack<PostBean>(ctx, PostBean::class.java) {
            override fun onParseResponse(
                result: String?,
                bean: PostBean?,
                list: MutableList<PostBean>?
            ) {
                DebugUtils.Log_V("MLVBLiveRoomImpl 调用我们自己的观众退出直播间 成功")
                // A null callBack is allowed, and the outcome is then only logged.
                callBack?.invoke(true)
            }

            override fun onParseFailure(errMsg: String) {
                DebugUtils.Log_V("MLVBLiveRoomImpl 调用我们自己的观众退出直播间 失败")
                callBack?.invoke(false)
            }
        })
    }
}

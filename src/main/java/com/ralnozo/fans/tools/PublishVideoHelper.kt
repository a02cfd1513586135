/*
 * Runs one video-post publish at a time through a lazily created shared instance.
 * publishVideoOnThread validates the video, stores the post settings in fields and hands a status
 * callback to publish. publish reuses the cover and GIF files if both exist, or extracts them from
 * the video first. uploadFile then uploads the video, GIF and cover in that order, and
 * publishVideoTopic builds the JSON content from the returned URLs and submits the article. Each
 * stage reports through the stored callback with -1 for progress, 0 for failure and 1 for success.
 * The entry method passes each status to every registered listener and, on 0 or 1, clears
 * isTaskDoing.
 */
package com.ralnozo.fans.tools

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.bean.AtBean
import com.ralnozo.fans.bean.PostFileBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.event.RefreshArticleEvent
import com.ralnozo.fans.ui.MainTabActivity
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.PostFileUtils
import com.ralnozo.fans.utils.ToastUtil

import io.rong.eventbus.EventBus

import java.io.File

import org.lasque.tusdkvideodemo.bean.MyMusic
import org.lasque.tusdkvideodemo.utils.VideoUtils

import photoselector.util.FileUtil

class PublishVideoHelper {
    private var VideoPath: String? = null
    /**
     * Entries are keyed by tag, so registering again with the same tag replaces the earlier
     * listener. Nothing in this class removes entries.
     */
    private val listeners = HashMap<String, OnPublishListener>()
    private var content = ""
    private var hiddenCity = 1
    /**
     * Set once validation passes and cleared when a 0 or 1 status arrives; while it is set, new
     * publish calls are rejected.
     */
    var isTaskDoing = false
        private set
    private var channleId: String? = null
    var videoPost = ""
    var converGifPost = ""
    var converPost = ""

    var conver: String? = null
    var converGif: String? = null
    private var attachInfo: ArrayList<AtBean>? = null
    /**
     * Holds the last raw upload progress plus 100, and it is halved before being passed to
     * listeners.
     */
    private var mProgress = 0f
    private var reviewType = "0"
    private var secureType = "0"
    private var showSquare = "0"
    /**
     * Assigned by publish and invoked by every later stage. Because it is lateinit, calling the
     * public publishVideoTopic before any publish throws UninitializedPropertyAccessException.
     */
    lateinit var callback: ((Int) -> Unit)
    private var myMusic: MyMusic? = null


    interface OnPublishListener {
        /**
         * 准备就绪的时候开始初始化其他viewx
         */
        fun init(videoPath: String)

        fun onProgress(progress: Float)

        fun onSuccess()

        fun onFail()
    }


    fun publishVideoOnThread(videoContent: ViewGroup, videoPath: String?, content: String, hiddenCity: Int,
                             channleId: String?, conver: String?, converGif: String?,
                             attachInfo: ArrayList<AtBean>?,
                             reviewType: String?, secureType: String?, showSquare: String?,
                             music: MyMusic?): Boolean {
        // The busy check comes before any field is written, so a rejected call leaves the running
        // task's settings intact.
        if (isTaskDoing) {
            ToastUtil.showToast("请等待当前发布任务结束再操作")
            return false
        }
        this.VideoPath = videoPath
        this.content = content
        this.hiddenCity = hiddenCity
        this.channleId = channleId
        this.conver = conver
        this.converGif = converGif
        this.attachInfo = attachInfo
        this.reviewType = reviewType ?: "0"
        this.secureType = secureType ?: "0"
        this.showSquare = showSquare ?: "0"
        this.myMusic = music

        // A null or empty path, or one that names no existing file, is rejected. These early
        // returns leave isTaskDoing false.
        if (TextUtils.isEmpty(VideoPath) || !File(VideoPath!!).exists()) {
            ToastUtil.showToast("视频不存在")
            return false
        }

        if (!VideoUtils.isSupportVideo(getActivity(), VideoPath)) {
            ToastUtil.showToast("不支持此视频")
            return false
        }

        isTaskDoing = true

        // Listeners get init before any cover extraction or upload starts.
        for (listener in listeners.values) {
            listener.init(videoPath!!)
        }

        publish(videoContent, videoPath) {
            when (it) {
                1 -> {
                    for (listener in listeners.values) {
                        listener.onSuccess()
                    }
                    isTaskDoing = false
                }
                0 -> {
                    for (listener in listeners.values) {
                        listener.onFail()
                    }
                    isTaskDoing = false
                }
                -1 -> {
                    // Example: an upload progress value of 50 is stored as 150 and reported to
                    // listeners as 75.
                    val p = mProgress / 2
                    for (listener in listeners.values) {
                        listener.onProgress(p)
                    }
                }
            }
        }
        return true
    }

    /**
     * @param video_path
     * @param callback   -1 - 正在发布, 0 - 发布失败, 1 - 发布成功
     */
    private fun publish(videoContent: ViewGroup, video_path: String?, callback: (Int) -> Unit) {
        this.callback = callback
        // Cover files from an earlier attempt or passed in by the caller are reused only when both
        // exist; otherwise both are regenerated from the video.
        if (FileUtil.isFileExists(conver) && FileUtil.isFileExists(converGif)) {
            uploadFile(video_path, converGif, conver)
            return
        }

        VideoUtils.getGIF_Conver(getActivity(), video_path, object : VideoUtils.OnVideoListener {
            override fun onSuccess(convePath: String, gitPath: String) {
                LogUtils.v("提取视频封面成功,cover:" + convePath + "----" + gitPath)
                // Stored in the fields so that clearCache and the success path also delete the
                // generated files.
                conver = convePath
                converGif = gitPath
                uploadFile(video_path, gitPath, convePath)
            }

            override fun onFail() {
                callback(0)
            }
        })
    }


    private fun uploadFile(video_path: String?, converGif: String?, conver: String?) {
        if (TextUtils.isEmpty(conver) || TextUtils.isEmpty(converGif)) {
            return
        }
        val list = ArrayList<String>()
        list.add(video_path!!)
        list.add(converGif!!)
        list.add(conver!!)
        PostFileUtils.postMoreFile(getActivity(), list, false, false, object : PostFileUtils.OnPostFileListener {
            override fun OnPostFileCommple(fileBeans: List<PostFileBean>?) {
                //上传完成
                if (fileBeans != null && fileBeans.size == list.size) {
                    videoPost = fileBeans[0].pic
                    converGifPost = fileBeans[1].pic
                    converPost = fileBeans[2].pic
                    publishVideoTopic()
                } else {
                    ToastUtil.showToast("上传文件有问题")
                    callback(0)
                }
            }

            override fun onParseFailure(e: String) {
                callback(0)
            }
        }) { jindu, zhengzaiID, zheng, zong, isSuc ->
            mProgress = jindu + 100f
            callback(-1)
        }
    }


    fun publishVideoTopic() {
        //把所有字符封装起来
        val array = JSONArray()
        // The text block (type 1) with its mentions is added only for non-empty content. The video
        // block (type 5) is always added last.
        if (!TextUtils.isEmpty(content)) {
            val `object` = JSONObject()
            `object`["content"] = content
            `object`["type"] = 1
            `object`["attachInfo"] = attachInfo
            array.add(`object`)
        }

        //装Video
        val `object` = JSONObject()
        `object`["type"] = 5
        `object`["videoUrl"] = videoPost
        `object`["staticPosterImageUrl"] = converPost
        `object`["dynamicPosterImageUrl"] = converGifPost
        //带音乐需要带上相关信息
        if (myMusic != null) {
            val audio = JSONObject()
            audio["TSID"] = myMusic!!.TSID
            // A missing rate defaults to "128" and missing album fields default to empty strings.
            // The other music fields are copied as they are.
            audio["rate"] = if (myMusic!!.rate == null) "128" else myMusic!!.rate
            audio["sourceId"] = myMusic!!.sourceId
            audio["sourceType"] = myMusic!!.sourceType
            audio["title"] = myMusic!!.title
            audio["artistName"] = myMusic!!.artistName
            audio["artistCode"] = myMusic!!.artistCode
            audio["albumTitle"] = if (myMusic!!.albumTitle == null) "" else myMusic!!.albumTitle
            audio["albumAssetCode"] = if (myMusic!!.albumAssetCode == null) "" else myMusic!!.albumAssetCode
            `object`["audio"] = audio
        }
        array.add(`object`)


        LogUtils.e("视频贴发布的内容", array.toJSONString())
        val params = ApiParams()
        params.put("type", 5)
        params.put("hiddenCity", hiddenCity)
        params.put("loginUserId", SharePrefrenceHelper.getInstance().userId)
        // channelId is sent only when it is non-empty. The content parameter carries the JSON
        // array as a string.
        if (!TextUtils.isEmpty(channleId)) {
            params.put("channelId", channleId!!)
        }

        params.put("content", array.toJSONString())
        params.put("reviewType", reviewType)
        params.put("secureType", secureType)
        params.put("sysAddress", SharePrefrenceHelper.getInstance().getCity(false))
        // 是否需要发送至发现页的广场
        params.put("showSquare", showSquare)
        ApiHelper.post(getActivity(), params, "ARTICLE/postNewArticle.json") { result ->
            val success = result!!.isSuccess
            //直接清理到本地的缓存和视频的缓存
            if (success) {
                // Success is reported before the local video, cover and GIF files are deleted and
                // the square feed is told by event to refresh.
                callback(1)
                FileUtil.delete(VideoPath)
                FileUtil.delete(conver)
                FileUtil.delete(converGif)
                val articleEvent = RefreshArticleEvent(true)
                articleEvent.setConmunicationType(SquareFragment.TypeSquare)
                EventBus.getDefault().post(articleEvent)
            } else {
                callback(0)
            }
        }
    }

    fun addOnPublishListener(tag: String, listener: OnPublishListener) {
        listeners[tag] = listener
    }

    fun clearCache() {
        FileUtil.delete(VideoPath)
        FileUtil.delete(conver)
        FileUtil.delete(converGif)
    }

    /**
     * Prefers the MainTabActivity instance looked up by class name and falls back to the bottom
     * activity. The final !! throws when neither is found.
     */
    private fun getActivity(): Activity {
        var activity: Activity? = null
        val activityName = MainTabActivity::class.java.name
        if (!TextUtils.isEmpty(activityName)) {
            activity = AppManager.getInstance().getActivityByName(activityName)
        }
        if (activity == null) {
            activity = AppManager.getInstance().bottomActivity
        }
        return activity!!
    }

    companion object {

        private var instance: PublishVideoHelper? = null

        /**
         * Creates the shared instance on first use, and get() is the public way to reach it.
         */
        private fun getInstance(): PublishVideoHelper? {
            if (instance == null) {
                instance = PublishVideoHelper()
            }
            return instance
        }

        fun get(): PublishVideoHelper {
            return getInstance()!!
        }
    }
}

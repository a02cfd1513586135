/*
 * Composes and publishes a recorded video post, and saves or restores it as a draft-box entry. The
 * companion's open stores the topic and music in static fields and passes only the video path by
 * intent. beforeInitView reads that path and an optional serialized draft. initData then restores
 * title, at-users, cover paths and bottom-bar settings from the draft, and checks that the video
 * file exists before showing its cover. Publishing goes through the PublishVideoHelper singleton,
 * whose listener deletes the draft on success and saves it on failure; cancel and back both build
 * or refresh draftBox through setDraftSaveModel before goBack decides whether to prompt.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.jiecao.playerui.JCVideoPlayer
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.DraftBoxExtendBean
import com.ralnozo.fans.bean.TipsBean
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper
import com.ralnozo.fans.model.DraftBoxModel
import com.ralnozo.fans.model.VideoTieModel
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.tools.PublishVideoHelper
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.StringUtil
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.TieZiTitleView
import com.ralnozo.fans.view.dialog.SavaDraftDialog
import com.ralnozo.fans.view.video.PlayerUtil
import kotlinx.android.synthetic.main.activity_publish_video.*
import org.lasque.tusdkvideodemo.bean.MyMusic
import photoselector.util.FileUtil

class VideoPublishActivity : BaseActivity() {
    /**
     * Starts empty, is replaced by the intent extra (which may be null) and then by a draft's
     * videoPath; initData closes the screen if no file exists at the final value.
     */
    private var VideoPath: String? = ""
    private var conver: String? = null
    private var converGif: String? = null//gif封面
    private val publishVideoHelper = PublishVideoHelper.get()// 视频发布辅助类

    /**
     * Read in goBack: discarding a post deletes the video and cover files only when the screen was
     * not opened from a draft.
     */
    private var isFromDraft = false //是否来自草稿箱
    private var draftBox: DraftBoxModel? = null

    override fun getContentViewID(): Int {
        return R.layout.activity_publish_video
    }

    override fun isSimpleVideoPlay(): Boolean {
        return true
    }

    override fun onViewClick(v: View?) {

    }

    override fun beforeInitView() {
        val channleId = intent.getStringExtra("channleId")//频道id
        VideoPath = intent.getStringExtra("VideoPath")

        // The companion's open never puts this extra, so it is present only when some other launch
        // passes a DraftBoxModel.
        val serializableExtra = intent.getSerializableExtra("draftBox")
        if (serializableExtra != null) {
            isFromDraft = true
            draftBox = serializableExtra as DraftBoxModel
        }

        // mTopicBean is the static topic stored by open; a draft's own topic may replace it later
        // in initData.
        postBottomView.setViewType(PostBottomView.ViewType.VideoTopic)//底部弹框只要话题
        postBottomView.setTopic(mTopicBean)
    }

    override fun initView(savedInstanceState: Bundle?) {
        postBottomView.setOnTabDataListener(object : PostBottomView.OnTabDataListener {
            override fun OnAT(list: ArrayList<UserInfoBean>?) {
                tzev_TieZiEdittextView.addAtUser(list)
            }
        })
    }

    override fun initData() {
        if (draftBox != null) {
            // uuid is set equal to string here; goBack finishes without prompting when string is
            // empty or still equals uuid.
            draftBox!!.uuid = draftBox!!.string
            var model: VideoTieModel? = null
            try {
                // A JSON error is only logged, so model stays null and the title, path and cover
                // fields keep their earlier values.
                model = JsonUtils.parseBean(draftBox!!.content, VideoTieModel::class.java)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            if (model != null) {
                tzev_TieZiEdittextView.revert(model.title, model.atBeans)
                VideoPath = model.videoPath
                conver = model.converPath
                converGif = model.getConverGifPath()
            }
            // extend holds the JSON that setDraftSaveModel writes from DraftBoxExtendBean,
            // carrying topic, review flag and only-me flag.
            val bean = DraftBoxExtendBean.getBean(draftBox!!.extend)
            if (bean != null) {
                postBottomView.setTopic(bean.topic)
                postBottomView.setCanReview(bean.isCanReview)
                postBottomView.setOnlyMe(bean.isOnlyMe)
            }
        }
        // Checked after the draft is restored, so a draft's own video path is the one tested.
        if (!photoselector.util.FileUtil.isFileExists(VideoPath)) {
            showToast("视频文件不存在")
            finish()
            return
        }
        ImageLoader.loadImage_NoWidth_Heigth(ctx, iv_conver, "file://" + VideoPath)
        listener()
    }

    private fun listener() {
        tiezititleview.setOnTitleClickListener(object : TieZiTitleView.OnTitleClickListener {
            override fun OnCancle(v: View?) {
                goBack()
            }

            // Nothing is saved when both text and path are empty; otherwise the model is rebuilt
            // from the views, stored, confirmed and the screen closes.
            override fun OnSaveDraft(v: View?) {
                if (!isSaveDraftCanDo()) return
                setDraftSaveModel()
                DrafboxModelHelper.getInstence().save(draftBox)
                showSaveSuccessDialog()
                finish()
            }

            override fun OnPublish(v: View?) {
                doPublic()
            }

        })


        postBottomView.inputTypeListener = object : PostBottomView.onBottomInputSelect {
            override fun onBottomInput(type: PostBottomView.InputType) {
                when (type) {
                    PostBottomView.InputType.AddWho -> OpenUtils.openAtActivity(this@VideoPublishActivity) { list -> tzev_TieZiEdittextView.addAtUser(list) }
                    else -> {
                    }
                }
            }
        }

        // Registered under the key "publishActivity"; the callbacks act on this instance's
        // draftBox.
        publishVideoHelper.addOnPublishListener("publishActivity", object : PublishVideoHelper.OnPublishListener {
            override fun init(videoPath: String) {}
            override fun onSuccess() {//发布成功后  处理草稿
                deleteDraft()
            }

            override fun onFail() {//发布失败 保存草稿
                // The draft is rebuilt from the current views before saving, so the failed post's
                // text, path and settings stay in the draft box.
                setDraftSaveModel()
                DrafboxModelHelper.getInstence().save(draftBox)
            }

            override fun onProgress(progress: Float) {}
        })

        iv_conver.setOnClickListener {
            PlayerUtil.startFullscreen(ctx, VideoPath, null, conver, null, false)
        }
    }

    private fun doPublic() {
        // The flags become strings: can-review true gives "0" and false "2"; only-me true gives
        // "1" and false "0".
        val isCanReview = if (postBottomView.isCanReview) "0" else "2"
        val isOnlyMe = if (postBottomView.isOnlyMe) "1" else "0"
        val publish = publishVideoHelper.publishVideoOnThread(
            layout_content_video,
            VideoPath,
            tzev_TieZiEdittextView.getText(),
            postBottomView.locationData.hidCity,
            postBottomView.topicBean?.id,
            conver,
            converGif,
            tzev_TieZiEdittextView.getPostData(),
            isCanReview,
            isOnlyMe,
            postShowSquare.postValue,
            music)

        // On a false return the screen stays open for another try.
        if (publish) {
            finish()
        }
    }

    private fun deleteDraft() {
        if (draftBox != null) {
            DrafboxModelHelper.getInstence().delete(draftBox)
        }
    }

    private fun goBack() {
        setDraftSaveModel()
        when (draftBox) {
            null -> {
                finish()
                return
            }
            else -> {
                // A draft whose string is empty or unchanged from the uuid set in initData is
                // closed without asking.
                if (TextUtils.isEmpty(draftBox!!.string) || (draftBox!!.string == draftBox!!.uuid)) {
                    finish()
                    return
                }
            }
        }
        val dialog = SavaDraftDialog(ctx)
        // true saves the draft and false discards it; both then finish, except that an empty save
        // returns before finish and leaves the screen open.
        dialog.setListener({ isSave ->
            when (isSave) {
                true -> {
                    if (!isSaveDraftCanDo()) return@setListener
                    setDraftSaveModel()
                    DrafboxModelHelper.getInstence().save(draftBox)
                    showSaveSuccessDialog()
                }

                else -> {
                    // Files that belong to a draft are kept, because the draft still refers to
                    // them.
                    if (!isFromDraft) {//如果不是来自草稿箱   才删除本地数据
                        publishVideoHelper.clearCache()
                        FileUtil.delete(VideoPath)
                        FileUtil.delete(conver)
                        FileUtil.delete(converGif)
                    }
                }
            }
            finish()
        })
        dialog.show()
    }

    /**
     * Refuses only when the text and the video path are both empty; either one alone is enough to
     * save.
     */
    private fun isSaveDraftCanDo(): Boolean {
        if (StringUtil.isEmpty(tzev_TieZiEdittextView.getText())
                && TextUtils.isEmpty(VideoPath)) {
            showToast("保存草稿前，请输入一定的内容！")
            return false
        }
        return true
    }

    /**
     * Creates a DraftBoxModel with the current user id and type 5 when none exists. Every call
     * refreshes saveTime and extend, but content is replaced only when text or path is non-empty.
     */
    private fun setDraftSaveModel() {
        if (draftBox == null) {
            draftBox = DraftBoxModel()
            draftBox!!.userId = SharePrefrenceHelper.getInstance().userId
            draftBox!!.type = 5
        }


        draftBox?.saveTime = System.currentTimeMillis()

        val extendBean = DraftBoxExtendBean()
        extendBean.topic = postBottomView.topicBean
        extendBean.isCanReview = postBottomView.isCanReview
        extendBean.isOnlyMe = postBottomView.isOnlyMe

        draftBox?.extend = extendBean.toJsonStr()

        var videoTieModel: VideoTieModel? = null

        if (!TextUtils.isEmpty(tzev_TieZiEdittextView.getText()) || !TextUtils.isEmpty(VideoPath)) {
            videoTieModel = VideoTieModel()
            videoTieModel.title = tzev_TieZiEdittextView.getText()
            videoTieModel.videoPath = VideoPath
            // The cover paths come from the publish helper, not from this activity's conver and
            // converGif fields.
            videoTieModel.converPath = publishVideoHelper.conver
            videoTieModel.converGifPath = publishVideoHelper.converGif
            videoTieModel.atBeans = tzev_TieZiEdittextView.getPostData()
        }
        if (videoTieModel != null) draftBox?.content = JSON.toJSONString(videoTieModel)
    }


    override fun onBackPressed() {
        // The player gets the first chance to consume back, for example while fullscreen; goBack
        // runs only when it does not.
        if (!JCVideoPlayer.backPress(isSimpleVideoPlay())) {
            goBack()
        }
    }

    override fun onDestroy() {
        // The static topic is cleared here; the static music is left as it is.
        mTopicBean = null
        super.onDestroy()
    }


    private fun showSaveSuccessDialog() {
        val bean = TipsBean()
        bean.text = "保存成功"
        // The confirmation toast stays up for 2500 ms.
        bean.img_loca = R.mipmap.icon_toast_success
        ToastUtil.showToastCenter_new(bean, 2500)
    }

    companion object {

        /**
         * Process-wide statics: open sets them before starting the screen, and beforeInitView and
         * doPublic read them.
         */
        var mTopicBean: TopicBean? = null

        var music: MyMusic? = null

        /**
         * 发布帖子主方法
         *
         * @param topicBean 话题
         * @param music 录制视频的音乐
         */
        fun open(ctx: Context, topicBean: TopicBean?, videoFile: String?, music: MyMusic?) {
            // Topic and music travel through the statics rather than the intent; only the video
            // path is put as an extra.
            mTopicBean = topicBean
            this.music = music
            ctx.startActivity(Intent(ctx, VideoPublishActivity::class.java)
                    .putExtra("VideoPath", videoFile))
        }
    }
}

/*
 * Lets the user write a short text post, with @-mentions, around one music item, and either
 * publish it or keep it as a local draft. `open()` puts the music into the intent as JSON and
 * stores the success callback statically. `initView` reads the intent and wires the title bar and
 * bottom bar. `initData` then restores an existing draft and shows the music. Saving and leaving
 * both rebuild `draftBox` from the current screen state through `setDraftSaveModel()`. Publishing
 * posts the text and music to the server, deletes the draft on success, and fires refresh events.
 */
package com.ralnozo.fans.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSON
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.DraftBoxExtendBean
import com.ralnozo.fans.bean.PublishArticleBean
import com.ralnozo.fans.bean.TipsBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.data.Result
import com.ralnozo.fans.databinding.ActivityPublishMusicBinding
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper
import com.ralnozo.fans.event.PluginShareCloseEvent
import com.ralnozo.fans.event.RefreshArticleEvent
import com.ralnozo.fans.model.DraftBoxModel
import com.ralnozo.fans.ui.conmunication.PostBottomView
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.TieZiContentView
import com.ralnozo.fans.view.TieZiTitleView
import com.ralnozo.fans.view.dialog.SavaDraftDialog
import com.ralnozo.music.model.Music
import io.rong.eventbus.EventBus
import skin.support.content.res.SkinCompatResources

class MusicPublishActivity : NewBaseActivity() {
    private lateinit var binding: ActivityPublishMusicBinding
    /**
     * Stays null for a fresh post until `setDraftSaveModel()` creates one; when the screen is
     * opened from the draft box, it is the stored draft passed in as the "draftBox" extra.
     */
    private var draftBox: DraftBoxModel? = null
    /**
     * Set from the intent JSON in `initView`, and replaced in `initData` by the music stored in a
     * restored draft's extend data.
     */
    private var music: Music? = null
    /**
     * Compared against the trimmed input, so "  abc  " trims to 3 characters and is rejected,
     * while "abcde" passes.
     */
    private val minTextLength = 5

    override fun onSetStatusBarTextColorByView(view: View?, dark: Boolean?) {
        // Ignores the requested value and always asks for dark status bar text.
        super.onSetStatusBarTextColorByView(view, true)
    }

    override fun getContentViewByViewBind(): View {
        this.binding = ActivityPublishMusicBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setHintTitleBar()
        // An absent extra gives null, which marks a brand-new post rather than an edited draft.
        this.draftBox = intent.getSerializableExtra("draftBox") as DraftBoxModel?
        try {
            val musicJson = intent.getStringExtra("musicJson")
            this.music = if (TextUtils.isEmpty(musicJson)) null else GsonUtils.toObject(
                musicJson,
                Music::class.java
            )
        } catch (e: Exception) {
            // A JSON parse failure closes the screen before any view setup runs, so the rest of
            // `initView` and the listeners are never reached.
            showToast("音乐数据错误")
            finish()
            return
        }

        binding.tzevTieZiEdittextView.getEditText().setMaxLines(14)
        binding.tzevTieZiEdittextView.getEditText().maxLength = 140
        binding.tzevTieZiEdittextView.getEditText().setHintTextColor(
            SkinCompatResources.getColor(getCtx(), R.color.C3)
        )
        binding.tzevTieZiEdittextView.getEditText().setTextColor(
            SkinCompatResources.getColor(
                getCtx(),
                R.color.C2
            )
        )
        binding.tzevTieZiEdittextView.getEditText().textSize = 15f
        // Binds the counter to the same editor and its 140-character limit, so the counter tracks
        // the cap set just above.
        binding.entvNumView.setView(
            binding.tzevTieZiEdittextView.getEditText() as EditText,
            binding.tzevTieZiEdittextView.getEditText().maxLength
        )

        binding.titleBar.setOnTitleClickListener(object : TieZiTitleView.OnTitleClickListener {
            override fun OnCancle(v: View) {
                onBackPressed()
            }

            override fun OnSaveDraft(v: View) {
                if (isSaveDraftCanDo(true)) {
                    saveDraft()
                }
            }

            // Empty and too-short input is rejected with a toast before any network work starts.
            override fun OnPublish(v: View) {
                val inputText: String = binding.tzevTieZiEdittextView.getText()
                if (TextUtils.isEmpty(inputText.trim())) {
                    ToastUtil.showToast("输入不能为空")
                    return
                }

                if (inputText.trim().length < minTextLength) {
                    ToastUtil.showToast("最少输入" + minTextLength + "个有效字符哦")
                    return
                }

                publishArticle(inputText)
            }
        })

        binding.postBottomView.setOnTabDataListener(object : PostBottomView.OnTabDataListener {
            override fun OnAT(userInfoBeans: ArrayList<UserInfoBean>?) {
                binding.tzevTieZiEdittextView.addAtUser(userInfoBeans)
            }
        })
        binding.postBottomView.setViewType(PostBottomView.ViewType.Music)
    }

    override fun initData() {
        if (draftBox != null) {
            // Copies the draft's string into `uuid`, so `goBack()` can later tell whether the
            // draft has been changed since it was opened.
            draftBox!!.uuid = draftBox!!.string
            val bean = DraftBoxExtendBean.getBean(draftBox!!.extend)
            if (bean != null) {
                (findViewById<View>(R.id.postBottomView) as PostBottomView).setTopic(bean.topic)
                (findViewById<View>(R.id.postBottomView) as PostBottomView).setCanReview(
                    bean.isCanReview
                )
                (findViewById<View>(R.id.postBottomView) as PostBottomView).setOnlyMe(bean.isOnlyMe)
                // The draft's saved music takes precedence over whatever came in through the
                // intent.
                music = bean.music
            }

            if (!TextUtils.isEmpty(draftBox!!.content)) {
                // The draft content is parsed back into `PublishArticleBean`s, and only the first
                // attach bean's content and mention data are restored into the editor.
                val articleBeans = ArrayList(JSON.parseArray(
                    draftBox!!.content,
                    PublishArticleBean::class.java
                ))
                val list = PublishArticleBean.getAttachBeans(articleBeans)
                if (list != null && list.size > 0) {
                    binding.tzevTieZiEdittextView.revert(
                        list.get(0).content, list.get(0).attachInfo
                    )
                }
            }
        }

        // Runs for both new posts and drafts, after any draft music has been applied.
        binding.mvpMusicView.setData(music, false)
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static callback only when the activity is really finishing, so a recreated
        // instance, such as after rotation, still has it.
        if (isFinishing) onPublishSuccess = null
    }

    /**
     * With `neddToast` false it checks silently, which `goBack()` relies on to decide whether to
     * offer the save dialog.
     */
    private fun isSaveDraftCanDo(neddToast: Boolean): Boolean {
        if (TextUtils.isEmpty(binding.tzevTieZiEdittextView.getText())
        ) {
            if (neddToast) showToast("保存草稿前，请输入一定的内容！")
            return false
        }
        return true
    }

    private fun saveDraft() {
        // Must run first because it creates the model when none exists and copies the current
        // text, topic, flags and music into it.
        setDraftSaveModel()
        if (draftBox != null) {
            DrafboxModelHelper.getInstence().save(draftBox)
            showSaveSuccessDialog()
            finish()
        }
    }

    private fun setDraftSaveModel() {
        if (null == draftBox) {
            draftBox = DraftBoxModel()
            draftBox!!.setUserId(SharePrefrenceHelper.getInstance().userId)
            // The same type value 8 is sent as the post type in `publishArticle()`.
            draftBox!!.type = 8
        }
        // Overwrites the save time on every call, including the rebuild done when simply leaving
        // the screen.
        draftBox!!.saveTime = System.currentTimeMillis()
        // The extend JSON holds the bottom-bar settings and the music, which `initData` reads back
        // through `DraftBoxExtendBean.getBean`.
        val bean = DraftBoxExtendBean()
        bean.topic = (findViewById<View>(R.id.postBottomView) as PostBottomView).topicBean
        bean.isCanReview = (findViewById<View>(R.id.postBottomView) as PostBottomView).isCanReview
        bean.isOnlyMe = (findViewById<View>(R.id.postBottomView) as PostBottomView).isOnlyMe
        bean.music = music
        if (draftBox != null) {
            draftBox!!.extend = bean.toJsonStr()
        }
        // The full editor text is stored as the draft title, and it also forms the text entry of
        // the content.
        val title: String =
            binding.tzevTieZiEdittextView.getText()
        if (draftBox != null) {
            draftBox!!.title = title
        }
        val sBeans = java.util.ArrayList<PublishArticleBean?>()
        // type 4: music attachment, type 1: text with @ data
        music?.let { sBeans.add(PublishArticleBean(4, it.id)) }
        if (!TextUtils.isEmpty(title)) {
            val postData = binding.tzevTieZiEdittextView.getPostData()
            sBeans.add(PublishArticleBean(1, title, postData))
        }
        // sBeans is empty only when there is neither music nor text, leaving content blank.
        if (sBeans.size == 0) {
            draftBox!!.content = ""
        } else {
            draftBox!!.content = GsonUtils.toJson(sBeans)
        }
    }

    private fun showSaveSuccessDialog() {
        val bean = TipsBean()
        bean.text = "保存成功"
        bean.img_loca = R.mipmap.icon_toast_success
        ToastUtil.showToastCenter_new(bean, 2500)
    }

    /**
     * Always rebuilds the draft from the screen first. The save dialog appears only when there is
     * text and the draft's string is non-empty and differs from `uuid`. Otherwise the screen
     * closes without saving.
     */
    private fun goBack() {
        setDraftSaveModel()
        if (draftBox != null) {
            if (isSaveDraftCanDo(false)
                && !TextUtils.isEmpty(draftBox!!.string)
                && draftBox!!.string != draftBox!!.uuid
            ) {
                val dialog = SavaDraftDialog(getCtx())
                dialog.setListener(object : SavaDraftDialog.onSavaDraftListener {
                    override fun onBackPublish(issave: Boolean) {
                        if (issave) {
                            showSaveSuccessDialog()
                            // The draft is written only when the user chooses to save; either
                            // choice then closes the screen.
                            DrafboxModelHelper.getInstence().save(draftBox)
                        }
                        this@MusicPublishActivity.finish()
                    }
                })
                dialog.show()
                return
            } else finish()
        } else finish()
    }

    private fun publishArticle(inputText: String) {
        val canReview = binding.postBottomView.isCanReview
        val isOnlyMe = binding.postBottomView.isOnlyMe
        // Maps the review switch to "0" when allowed and "2" otherwise.
        val reviewType = if (canReview) "0" else "2"
        // Maps the only-me switch to "1" when set and "0" otherwise.
        val secureType = if (isOnlyMe) "1" else "0"
        // Unlike the draft content, which puts the music first, the published content lists the
        // text entry before the music entry.
        val dataList = java.util.ArrayList<PublishArticleBean>()
        dataList.add(
            PublishArticleBean(
                1,
                inputText,
                binding.tzevTieZiEdittextView.getPostData()
            )
        )
        dataList.add(PublishArticleBean(4, music!!.id))
        val apiParams = ApiParams()
        apiParams.put("type", 8)
        // Location and topic come from the bottom bar; `channelId` is sent only when a topic is
        // selected.
        apiParams.put("hiddenCity", binding.postBottomView.locationData!!.hidCity)
        apiParams.put("loginUserId", SharePrefrenceHelper.getInstance().getUserId())
        if (binding.postBottomView.topicBean != null) {
            apiParams.put("channelId", binding.postBottomView.topicBean?.id)
        }
        apiParams.put("reviewType", reviewType)
        apiParams.put("secureType", secureType)
        apiParams.put("content", JSON.toJSONString(dataList))
        apiParams.put("sysAddress", SharePrefrenceHelper.getInstance().getCity(false))
        Constants.dealType = "postNewArticle"
        // Disables publishing until the response arrives, so repeated taps cannot send duplicate
        // posts while the request is in flight.
        binding.titleBar.setCanPublish(false)
        ApiHelper.post(
            getCtx(),
            apiParams,
            "ARTICLE/postNewArticle.json"
        ) { result: Result ->
            binding.titleBar.setCanPublish(true)
            dissmissProgressBar()
            // On success the draft is removed, the square list is told to refresh, the caller's
            // callback runs and the screen closes. On failure the screen stays open with
            // publishing re-enabled.
            if (result.isSuccess) {
                deleteDraft()
                val event = RefreshArticleEvent(true)
                event.setConmunicationType(SquareFragment.TypeSquare)
                EventBus.getDefault().post(event)
                onPublishSuccess?.invoke()
                finish()
            } else EventBus.getDefault().post(PluginShareCloseEvent())
        }
    }

    private fun deleteDraft() {
        // Does nothing for a post that was never saved as a draft.
        if (draftBox != null) DrafboxModelHelper.getInstence().delete(draftBox)
    }

    companion object {
        /**
         * Static holder for the success callback; it is cleared when the screen is finished and
         * destroyed, or replaced when open() is called again.
         */
        private var onPublishSuccess: (() -> Unit)? = null

        /**
         * Stores the callback before starting the activity; a second call replaces any callback
         * still held from an earlier screen.
         */
        fun open(context: Context, music: Music?, onPublishSuccess: (() -> Unit)?) {
            this.onPublishSuccess = onPublishSuccess
            context.startActivity(
                Intent(context, MusicPublishActivity::class.java)
                    .putExtra("musicJson", GsonUtils.toJson(music))
            )
        }
    }
}

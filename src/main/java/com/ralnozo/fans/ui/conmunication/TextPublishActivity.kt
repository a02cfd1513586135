/*
 * Lets the user write a short text post on a chosen background style, publish it, or keep it as a
 * local draft. open stores the topic in a shared companion field before the activity starts.
 * initView sets up the editor and its listeners, then getData loads the background styles; once
 * they arrive, the first style is selected and any draft passed in the intent is restored over it.
 * Publishing and the draft paths share bgStyle, bgColor, bgImage, needVIP and draftBox, which
 * setBgColor and setDraftSaveModel keep up to date.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.ArticleBgBean
import com.ralnozo.fans.bean.DraftBoxExtendBean
import com.ralnozo.fans.bean.PublishArticleBean
import com.ralnozo.fans.bean.TipsBean
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.event.PluginShareCloseEvent
import com.ralnozo.fans.event.RefreshArticleEvent
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.model.DraftBoxModel
import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.conmunication.adapter.TextPublishColorAdapter
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment
import com.ralnozo.fans.ui.mine.activity.NewVipCenterActivity
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.TieZiTitleView
import com.ralnozo.fans.view.dialog.SavaDraftDialog
import io.rong.eventbus.EventBus
import kotlinx.android.synthetic.main.activity_publish_text.*

/**
 * 文字帖子发布界面
 */
class TextPublishActivity : BaseActivity() {

    // Two checks use this limit in different ways. The watcher enables publishing on the untrimmed
    // length, while OnPublish checks the trimmed length. For example, "  abc  " has length 7, so
    // the button turns on, but it trims to 3 and is rejected with a toast.
    private val minTextLength = 5
    private val colorAdapter: TextPublishColorAdapter by lazy {
        TextPublishColorAdapter(this)
    }
    // setBgColor clears this and bgImage on every call and then fills at most one of them.
    // publishArticle sends both in the extend JSON.
    private var bgColor = ""
    private var bgImage = ""
    private lateinit var userInfo: UserModel
    // Holds the last selected style. Its id is saved into drafts as bgStyleID, and onRestart
    // applies it again.
    private var bgStyle: ArticleBgBean? = null

    /*需要vip用户标识*/
    private var needVIP = false
    /*草稿箱数据*/
    private var draftBox: DraftBoxModel? = null

    companion object {
        /**
         * This is a static field shared by every instance. Each open call overwrites it, and
         * initView passes it to postBottomView.
         */
        var mTopicBean: TopicBean? = null

        fun open(context: Context, topicBean: TopicBean?) {
            mTopicBean = topicBean
            context.startActivity(Intent(context, TextPublishActivity::class.java))
        }
    }

    override fun beforeInitView() {

    }

    override fun getContentViewID(): Int {
        return R.layout.activity_publish_text
    }

    override fun initView(savedInstanceState: Bundle?) {
        // userInfo must be set here before any setBgColor call, because setBgColor reads its VIP
        // status.
        userInfo = UserModelHelper.getInstence().selectModel() as UserModel
        // This is null for a new post. It is non-null when a draft is being edited.
        draftBox = intent.getSerializableExtra("draftBox") as DraftBoxModel?
        postBottomView.setViewType(PostBottomView.ViewType.TextTopic)
        postBottomView.setTopic(mTopicBean)
        // Publishing stays disabled until the watcher sees at least minTextLength characters.
        titleBar.setCanPublish(false)
        rv_color_list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_color_list.adapter = colorAdapter
        tzev_TieZiEdittextView.getEditText().maxLines = 14
        tzev_TieZiEdittextView.getEditText().maxLength = 140
        tzev_TieZiEdittextView.getEditText().setHintTextColor(Color.parseColor("#80191A1B"))
        tzev_TieZiEdittextView.getEditText().setTextColor(Color.parseColor("#191A1B"))
        tzev_TieZiEdittextView.getEditText().textSize = 17f
        // The counter view gets the same 140 limit as the editor.
        entv_NumView.setView(tzev_TieZiEdittextView.getEditText(), tzev_TieZiEdittextView.getEditText().maxLength)
        tv_msg_top.text = Html.fromHtml("你当前还不是VIP，<u>开通VIP</u>即可立即解锁哦")
        titleBar.setOnTitleClickListener(object : TieZiTitleView.OnTitleClickListener {
            override fun OnCancle(v: View) {
                onBackPressed()
            }

            // Saves only when there is some text. saveDraft then closes the screen.
            override fun OnSaveDraft(v: View) {
                if (isSaveDraftCanDo(true)) {
                    saveDraft()
                }
            }

            // Checks run in this order: blank text, fewer than 5 trimmed characters, then a
            // VIP-only background chosen by a non-VIP user. The untrimmed text is what gets
            // published.
            override fun OnPublish(v: View) {
                val text = tzev_TieZiEdittextView.getText()
                if (TextUtils.isEmpty(text.trim())) {
                    ToastUtil.showToast("输入不能为空")
                    return
                }
                if (text.trim().length < minTextLength) {
                    ToastUtil.showToast("最少输入${minTextLength}个有效字符哦")
                    return
                }
                if (needVIP) {
                    if (!userInfo.userVipStauts) {
                        ToastUtil.showToast("此背景仅VIP用户可使用~")
                        return
                    }
                }
                publishArticle(text)
            }
        })
        postBottomView.setOnTabDataListener(object : PostBottomView.OnTabDataListener {
            override fun OnAT(users: ArrayList<UserInfoBean>?) {
                tzev_TieZiEdittextView.addAtUser(users)
            }

        })
        tv_msg_top.setOnClickListener {
            //打开VIP中心界面
            startActivity(Intent(ctx, NewVipCenterActivity::class.java))
        }
        colorAdapter.onClickItem = { data, _, _ ->
            setBgColor(data)
        }
        // When the text wraps past 14 lines, the edit is undone by restoring currentText, the last
        // text that fit, and the cursor moves to its end. setText triggers this watcher again.
        // That second pass is within the limit and stores the same text again.
        tzev_TieZiEdittextView.getEditText().addTextChangedListener(object : TextWatcher {
            var currentText = ""
            override fun afterTextChanged(s: Editable?) {
                titleBar.setCanPublish(tzev_TieZiEdittextView.getEditText().text.length >= minTextLength)
                val count = tzev_TieZiEdittextView.getEditText().lineCount
                if (count > tzev_TieZiEdittextView.getEditText().maxLines) {
                    tzev_TieZiEdittextView.getEditText().setText(currentText)
                    tzev_TieZiEdittextView.getEditText().setSelection(currentText.length)
                } else if (count <= tzev_TieZiEdittextView.getEditText().maxLines) {
                    currentText = s?.toString() ?: ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // The draft can only be restored after this load succeeds, because the stored background
        // id is matched against the loaded list.
        getData()
    }

    override fun onViewClick(v: View?) {
    }

    // A null style clears both fields and returns, leaving needVIP and the banner unchanged. For
    // type "1", background is a colour string that Color.parseColor reads, and the image is
    // cleared first. For any other type, the picture comes from backgroundUrl while bgImage keeps
    // background. The VIP banner shows only for userType "2" when the user is not VIP.
    fun setBgColor(data: ArticleBgBean?) {
        bgStyle = data
        bgColor = ""
        bgImage = ""
        if (data == null) {
            return
        }
        needVIP = "2" == data.userType
        if (needVIP) {
            if (!userInfo.userVipStauts) {
                tv_msg_top.visibility = View.VISIBLE
            } else {
                tv_msg_top.visibility = View.GONE
            }
        } else {
            tv_msg_top.visibility = View.GONE
        }
        if ("1" == data.type) {
            bgColor = data.background
            ImageLoader.loadResPic(this, sv_input_bg, 0)
            sv_input_bg.setBackgroundColor(Color.parseColor(bgColor))
        } else {
            sv_input_bg.loadImage(data.backgroundUrl)
            bgImage = data.background
        }
    }

    override fun initData() {
    }

    // Copies string into uuid. goBack compares these two fields to decide whether to offer the
    // save dialog.
    fun initDaftBoxData() {
        if (draftBox != null) {
            draftBox!!.uuid = draftBox!!.string
            val bean = DraftBoxExtendBean.getBean(draftBox!!.extend)
            if (bean != null) {
                postBottomView.setTopic(bean.topic)
                postBottomView.setCanReview(bean.isCanReview)
                postBottomView.setOnlyMe(bean.isOnlyMe)
            }
            if (!TextUtils.isEmpty(draftBox!!.content)) {
                // The content is the JSON array written by setDraftSaveModel. The first attach
                // bean goes back into the editor, and the extend part is searched for bgStyleID.
                val contentBeans = JSON.parseArray(draftBox!!.content, PublishArticleBean::class.java)
                val allBeans = PublishArticleBean.getAttachBeans(ArrayList(contentBeans))
                val extend = PublishArticleBean.getExtend(contentBeans)
                if (allBeans != null && allBeans.size > 0) {
                    tzev_TieZiEdittextView.revert(allBeans[0].content, allBeans[0].attachInfo)
                }
                if (!TextUtils.isEmpty(extend)) {
                    try {
                        val jsonObject = JSON.parseObject(extend)
                        val bgStyleID = jsonObject.getString("bgStyleID")
                        if (!TextUtils.isEmpty(bgStyleID)) {
                            // If no loaded style has that id, the first style selected in getData
                            // stays in place.
                            for (dt in colorAdapter.list) {
                                if (dt.id == bgStyleID) {
                                    setBgColor(dt)
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A malformed extend leaves the background at its default, but the text
                        // already restored stays.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun isSaveDraftCanDo(neddToast: Boolean): Boolean {
        if (TextUtils.isEmpty(tzev_TieZiEdittextView.getText())) {
            if (neddToast) {
                showToast("保存草稿前，请输入一定的内容！")
            }
            return false
        }
        return true
    }

    // setDraftSaveModel always leaves draftBox non-null, so the save and finish are reached after
    // it.
    private fun saveDraft() {
        /*保存草稿*/
        setDraftSaveModel()
        if (draftBox != null) {
            DrafboxModelHelper.getInstence().save(draftBox)
            showSaveSuccessDialog()
            finish()
        }
    }

    // Creates a type-7 model for the current user when none exists, and refreshes it on every
    // call, including plain back presses. Content order is a type-0 bean holding {"bgStyleID": id}
    // if a style is selected, then a type-1 bean with the text and its post data if the text is
    // non-empty. With neither, content is an empty string.
    private fun setDraftSaveModel() {
        if (draftBox == null) {
            draftBox = DraftBoxModel()
            draftBox!!.userId = SharePrefrenceHelper.getInstance().userId
            draftBox!!.type = 7
        }
        draftBox!!.saveTime = System.currentTimeMillis()
        val bean = DraftBoxExtendBean()
        bean.topic = postBottomView.topicBean
        bean.isCanReview = postBottomView.isCanReview
        bean.isOnlyMe = postBottomView.isOnlyMe
        draftBox?.extend = bean.toJsonStr()
        val inputText = tzev_TieZiEdittextView.getText()
        draftBox?.title = inputText
        val allInfos: MutableList<PublishArticleBean> = ArrayList()
        if (bgStyle != null) {
            val jsonObject = JSONObject()
            jsonObject["bgStyleID"] = bgStyle?.id
            allInfos.add(PublishArticleBean(0, jsonObject.toJSONString()))
        }
        /*非空时收集数据*/
        if (!TextUtils.isEmpty(inputText)) {
            allInfos.add(PublishArticleBean(1, inputText, tzev_TieZiEdittextView.getPostData()))
        }
        if (allInfos.size == 0) {
            draftBox!!.content = ""
        } else {
            draftBox!!.content = JSON.toJSONString(allInfos)
        }
    }


    // Shows a centred success toast for 2500 ms.
    private fun showSaveSuccessDialog() {
        val bean = TipsBean()
        bean.text = "保存成功"
        bean.img_loca = R.mipmap.icon_toast_success
        ToastUtil.showToastCenter_new(bean, 2500)
    }

    // The dialog appears only when there is text and draftBox.string is non-empty and differs from
    // uuid. Otherwise the screen closes without saving. In the dialog, choosing to save stores the
    // draft first, and either choice then finishes.
    private fun goBack() {
        /*处理退出动作*/
        setDraftSaveModel()
        if (draftBox != null) {
            if (isSaveDraftCanDo(false) && !TextUtils.isEmpty(draftBox!!.string) && draftBox!!.string != draftBox!!.uuid) {
                val saveDraftDialog = SavaDraftDialog(ctx)
                saveDraftDialog.setListener { isSave ->
                    if (isSave) {
                        /*需要保存*/
                        showSaveSuccessDialog()
                        DrafboxModelHelper.getInstence().save(draftBox)
                    }
                    finish()
                }
                saveDraftDialog.show()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * 发布帖子
     */
    private fun publishArticle(inputText: String) {
        // Values sent as reviewType: 0 means replies are allowed, 2 means they are not.
        var replyType = "0" //回复控制 0.可回复 2.不可回复
        if (!postBottomView.isCanReview) {
            replyType = "2"
        }
        var secureType = "0" //内容加密 0.公开 1.仅自己可见
        if (postBottomView.isOnlyMe) {
            secureType = "1"
        }

        /*投稿内容*/
        val extendBean = JSONObject()
        extendBean["bgColor"] = bgColor
        extendBean["bgImage"] = bgImage
        val allInfos = ArrayList<PublishArticleBean>()
        allInfos.add(PublishArticleBean(1, inputText, tzev_TieZiEdittextView.getPostData()))
        allInfos.add(PublishArticleBean(0, extendBean.toJSONString()))

        /*发送网络请求*/
        val params = ApiParams()
        // The type 7 here matches the type given to new drafts.
        params["type"] = 7
        val locationData = postBottomView.locationData
        params["hiddenCity"] = locationData!!.hidCity
        params["loginUserId"] = SharePrefrenceHelper.getInstance().userId
        // channelId is sent only when a topic is selected.
        if (postBottomView.topicBean != null) {
            params["channelId"] = postBottomView.topicBean?.id
        }
        params["reviewType"] = replyType
        params["secureType"] = secureType
        params["content"] = JSON.toJSONString(allInfos)
        params["sysAddress"] = SharePrefrenceHelper.getInstance().getCity(false)
        params["showSquare"] = postShowSquare.postValue
        Constants.dealType = "postNewArticle"
        // Disabling publish while the request runs blocks repeat taps. The callback turns it back
        // on whatever the result.
        titleBar.setCanPublish(false)
        ApiHelper.post(ctx, params, "ARTICLE/postNewArticle.json") {
            titleBar.setCanPublish(true)
            dissmissProgressBar()
            // On success, the draft this post came from is deleted, the square list is told to
            // refresh, and the screen closes. On failure, the screen stays open and only a close
            // event is posted.
            if (it.isSuccess) {
                deleteDraft()
                val event = RefreshArticleEvent(true)
                event.setConmunicationType(SquareFragment.TypeSquare)
                EventBus.getDefault().post(event)
                finish()
            } else {
                /*小窗退出关闭*/
                EventBus.getDefault().post(PluginShareCloseEvent())
            }
        }
    }

    // Does nothing for a post that was not opened from a draft.
    private fun deleteDraft() {
        /*删除草稿*/
        if (draftBox != null) {
            DrafboxModelHelper.getInstence().delete(draftBox)
        }
    }

    // The adapter is cleared before refilling, so a second call does not duplicate styles. A null
    // list or a failed request skips both the default selection and the draft restore.
    private fun getData() {
        showProgressBar("加载中")
        HttpUtils.get(this, "/BASE_INFO/getArticleBackground.json", OkHttpHelper.getInstance(), object : JsonCallBack<ArticleBgBean?>(this, ArticleBgBean::class.java) {
            override fun onParseResponse(result: String?, bean: ArticleBgBean?, list: MutableList<ArticleBgBean?>?) {
                dissmissProgressBar()
                colorAdapter.removeAll()
                if (list == null) {
                    return
                }
                colorAdapter.addAll(list)
                if (list.size > 0) {
                    // The first style becomes the default, and the draft restore may replace it.
                    setBgColor(list[0])
                }
                initDaftBoxData()
            }

            override fun onParseFailure(errMsg: String?) {
                dissmissProgressBar()
            }
        })
    }

    // Reloads the user, since VIP status may have changed, for example after visiting the VIP
    // centre. Then the current style is applied again so the banner and needVIP reflect the new
    // status.
    override fun onRestart() {
        super.onRestart()
        userInfo = UserModelHelper.getInstence().selectModel() as UserModel
        setBgColor(bgStyle)
    }
}

/*
 * Collects a topic application (name, keyword, description, reason and up to three photos) and
 * posts it to "/app/topic/apply". Every edit to any of the four text inputs re-runs validation
 * silently, and the apply button is shown and enabled only while all four trimmed values are
 * non-empty. Tapping apply validates again with toasts and shows progress. It then uploads any
 * selected photos, joins their file results with commas and sends the form, opening
 * ApplyTopicDialog on a parsed response. canApply also copies the trimmed values into the four
 * properties, so it must run before doPostHttp reads them.
 */
package com.ralnozo.fans.ui.conmunication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.bean.PostFileBean
import com.ralnozo.fans.bean.PostSelectPhotoModel
import com.ralnozo.fans.dialog.ApplyTopicDialog
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.PostFileUtils
import com.ralnozo.fans.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_apply_topic.*

import java.util.ArrayList

class ApplyTopicActivity : BaseActivity() {
    /**
     * These four hold the trimmed input values written by canApply, and applyTopic reads them when
     * it builds the request.
     */
    private var name = ""
    private var keyword = ""
    private var desc = ""
    private var reason = ""

    private fun initView() {
        val mPhotoList = ArrayList<PostSelectPhotoModel>()
        mPhotoList.add(PostSelectPhotoModel(true, 1))
        val footviewiew = LayoutInflater.from(this).inflate(R.layout.layout_photoview_footer, null)
        H_photoView.setFooterView(footviewiew)
        // The photo view caps selection at three, and its paths list is what postImage uploads.
        H_photoView.setMaxPhotoNum(3)

        //监听
        initOnTextChangeListener(ativ_title.getEditText())
        initOnTextChangeListener(ativ_keyWord.getEditText())
        initOnTextChangeListener(ativ_Desc.getEditText())
        initOnTextChangeListener(ativ_Reason.getEditText())

        // The button starts hidden and disabled because every field is empty at launch, and only
        // onTextChange can reveal it.
        tv_apply.isEnabled = false
        tv_apply.visibility = View.GONE
        tv_apply.setOnClickListener {
            applyTopic()
        }
    }

    override fun onViewClick(v: View?) {}

    override fun initData() {
        back_bar_layout.setOnClickListener { onBackPressed() }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_apply_topic
    }

    override fun initView(savedInstanceState: Bundle?) {
        initView()
    }

    override fun beforeInitView() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results delivered to this activity are forwarded so the photo view can handle the
        // requests it started.
        H_photoView.onActivityResult(requestCode, resultCode, data)
    }


    private fun applyTopic() {
        // Validation runs again here with toasts, and a pass refreshes the four properties from
        // the inputs.
        if (!canApply(true)) return

        showProgressBar("申请中")

        // The form is posted only once the image step finishes, and descImg is an empty string
        // when no photo was picked.
        postImage {
            doPostHttp(name = name, keyword = keyword, desc = desc, reason = reason, descImg = it)
        }
    }

    /**
     * When photos are selected, it uploads them all and hands callBack one comma-joined string;
     * with none, callBack gets "" right away. If the upload fails, only the progress bar is
     * dismissed, so callBack never runs and no request is sent.
     */
    private fun postImage(callBack: (String) -> Unit) {
        val mList = H_photoView.paths
        if (mList != null && !mList.isEmpty()) {
            PostFileUtils.postMoreFile(this, mList, object : PostFileUtils.OnPostFileListener {
                override fun OnPostFileCommple(mlist: List<PostFileBean>) {
                    var str_pic = ""
                    for (postbean in mlist) {
                        val temp = postbean.pic
                        if (!TextUtils.isEmpty(temp)) {
                            val fileResult = PostFileUtils.getFileResult(temp)
                            // The first non-empty result starts the string and later ones add a
                            // leading comma, so uploads r1, (empty), r3 give "r1,r3".
                            if (TextUtils.isEmpty(str_pic)) {
                                str_pic = fileResult
                            } else {
                                str_pic += ",$fileResult"
                            }
                        }
                    }
                    DebugUtils.Log_V("str_pic=$str_pic")
                    callBack(str_pic)
                }

                override fun onParseFailure(Error: String) {
                    dissmissProgressBar()
                }
            })
        } else {
            callBack("")
        }
    }

    private fun doPostHttp(name: String, keyword: String, desc: String, reason: String, descImg: String) {
        // The five form fields are added to the helper instance returned by getInstance, and that
        // instance is passed to HttpUtils.post.
        val manager = OkHttpHelper.getInstance()
        manager.add("name", name)
        manager.add("keyword", keyword)
        manager.add("desc", desc)
        manager.add("reason", reason)
        manager.add("descImg", descImg)

        HttpUtils.post(this, "/app/topic/apply", manager, object : JsonCallBack<PostBean>(this@ApplyTopicActivity, PostBean::class.java) {
            override fun onParseResponse(result: String?, bean: PostBean?, list: MutableList<PostBean>?) {
                // Both the response path and the failure path dismiss the progress bar shown by
                // applyTopic.
                ApplyTopicDialog(ctx).Open()
                dissmissProgressBar()
            }

            override fun onParseFailure(errMsg: String?) {
                dissmissProgressBar()
            }
        })
    }

    private fun initOnTextChangeListener(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every change to any of the four watched inputs.
                onTextChange()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onTextChange() {
        // canApply(false) is used so typing never pops toasts; it is evaluated twice, once for the
        // enabled state and once for visibility.
        tv_apply.isEnabled = canApply(false)
        tv_apply.visibility = if (canApply(false)) View.VISIBLE else View.GONE
    }

    /**
     * Fields are checked in the order name, keyword, desc, reason, and it returns false at the
     * first empty one. For example, a name of "  " trims to empty, so it fails there and keyword,
     * desc and reason keep their earlier values.
     */
    private fun canApply(showToast: Boolean): Boolean {
        name = ativ_title.getText().trim().toString()
        if (TextUtils.isEmpty(name)) {
            if (showToast) ToastUtil.showToast("请输入话题名称")
            return false
        }

        keyword = ativ_keyWord.getText().trim().toString()
        if (TextUtils.isEmpty(keyword)) {
            if (showToast) ToastUtil.showToast("请输入关键词")
            return false
        }

        desc = ativ_Desc.getText().trim().toString()
        if (TextUtils.isEmpty(desc)) {
            if (showToast) ToastUtil.showToast("请输入话题简介")
            return false
        }

        reason = ativ_Reason.getText().trim().toString()
        if (TextUtils.isEmpty(reason)) {
            if (showToast) ToastUtil.showToast("请输入申请理由")
            return false
        }
        return true
    }

    companion object {
        fun open(ctx: Context) {
            // Starts the screen with no extras.
            ctx.startActivity(Intent(ctx, ApplyTopicActivity::class.java))
        }
    }
}

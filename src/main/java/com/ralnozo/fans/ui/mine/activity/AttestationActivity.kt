/*
 * Shows an identity-verification screen that either displays a stored real name and ID number
 * read-only, or lets the user enter and submit them. On start, the cached user info decides which
 * mode setUI applies. Submitting checks both fields, posts them, switches to read-only mode on
 * success and then refreshes the local user model from the server. The progress indicator is shown
 * before the post and dismissed in both the success and failure callbacks.
 */
package com.ralnozo.fans.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.GetUserInfoBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.databinding.ActivityAttestationBinding
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.GsonCallBack
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.ToastUtil

/** 实名认证 */
class AttestationActivity : NewBaseActivity() {

    /**
     * Set in getContentViewByViewBind; every other method reads it, so that method must run before
     * them or the lateinit access throws.
     */
    private lateinit var binding: ActivityAttestationBinding

    override fun getContentViewByViewBind(): View {
        binding = ActivityAttestationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("身份认证")
        val bySP = UserInfoBean.getBySP()
        var isOK = false
        bySP?.let {
            // Counts as verified only when both certName and certNo are non-empty. A null
            // userCertify falls back to "" and counts as empty, and a null cached user leaves isOK
            // false.
            isOK = !TextUtils.isEmpty(bySP.userCertify?.certName ?: "") && !TextUtils.isEmpty(bySP.userCertify?.certNo ?: "")

        }
        setUI(isOK)
        if (isOK) {
            // Prefilled only in verified mode, where setUI has already disabled both fields.
            binding.etName.setText(bySP?.userCertify?.certName)
            binding.etNum.setText(bySP?.userCertify?.certNo)
        }
        binding.tvSure.setOnClickListener {
            val name = binding.etName.text.toString()
            val num = binding.etNum.text.toString()
            postData(name, num)
        }
    }

    /**
     * Verified mode hides the submit button, shows the success layout and locks both fields;
     * otherwise the reverse.
     */
    fun setUI(isOK: Boolean) {
        if (isOK) {
            binding.tvSure.visibility = View.GONE
            binding.layoutOK.visibility = View.VISIBLE
            binding.etName.isEnabled = false
            binding.etNum.isEnabled = false
        } else {
            binding.tvSure.visibility = View.VISIBLE
            binding.layoutOK.visibility = View.GONE
            binding.etName.isEnabled = true
            binding.etNum.isEnabled = true
        }
    }

    /**
     * Checks the name first, then the number. Each failure shows a toast and sends no request.
     * Input is not trimmed, so whitespace-only text passes.
     */
    private fun postData(name: String, num: String) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入真实姓名")
            return
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtil.showToast("请输入证件号码")
            return
        }
        showProgressBar("正在提交信息")
        HttpUtils.post(ctx, "/app/user/authentication/2meta", OkHttpHelper.getInstance().apply {
            add("certName", name)
            add("certNo", num)
        }, object : GsonCallBack<PostBean>(ctx, PostBean::class.java) {
            override fun onParseResponse(result: String?, bean: PostBean?, list: List<PostBean>?) {
                dissmissProgressBar()
                // Switches to verified mode without inspecting the returned bean.
                setUI(true)
                updateUserInfo()
            }

            override fun onParseFailure(errMsg: String?) {
                // On failure only the progress bar is dismissed, so the fields stay editable for a
                // retry.
                dissmissProgressBar()
            }
        })
    }

    /**
     * A null bean or a failure leaves the local user model unchanged.
     */
    fun updateUserInfo() {
        ApiUtil.getInstance().getUserInfo(this,object : JsonCallBack<GetUserInfoBean>(this, GetUserInfoBean::class.java){
            override fun onParseResponse(result: String?, bean: GetUserInfoBean?, list: MutableList<GetUserInfoBean>?) {
                bean?.let {
                    val userInfoBean = it.userInfo
                    UserModelHelper.getInstence().updateUserModelByUserInfoBean(userInfoBean)
                }
            }

            override fun onParseFailure(errMsg: String?) {
            }
        })
    }
}

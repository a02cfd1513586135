/*
 * Runs a two-step account-deletion flow: first request a verification code, then submit it. Both
 * steps pass through the same confirmation dialog, whose right button runs the given action. A
 * successful code request reveals and focuses the code field and starts a 60-second countdown. The
 * countdown disables the request button and shows the seconds left; onDestroy cancels it. A
 * successful deletion resets the logout flag, logs out and clears the stored login phone.
 */
package com.ralnozo.fans.ui.mine.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.dialog.MessageDialog
import com.ralnozo.fans.http.api.LoginApi
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.WindowUtil

/**
 * 注销通行证页面
 */
class CancleAccountActivity : BaseActivity() {
    /**
     * Holds the most recently started countdown so onDestroy can cancel it.
     */
    private var timer: TimeCount? = null


    override fun getContentViewID(): Int {
        return R.layout.activity_cancle_account;
    }

    override fun beforeInitView() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<FrameLayout>(R.id.tv_findpwView).setOnClickListener {
            showConformationDialog {
                sendCode()
            }
        }
        findViewById<Button>(R.id.btn_enter).setOnClickListener {
            // The code is trimmed, so spaces-only input counts as empty and shows the toast
            // instead of the dialog.
            var code = findViewById<EditText>(R.id.comforationCode).text.toString().trim()
            if (!TextUtils.isEmpty(code)){
                showConformationDialog {
                    doActionCancleAccout(code);
                }
            }else{
                ToastUtil.showToast("验证码输入不能为空")
            }

        }
    }

    /**
     * Fires onTick every countDownInterval ms until millisInFuture elapses. onTick keeps the
     * request button disabled and onFinish re-enables it and restores the label.
     */
    private inner class TimeCount : CountDownTimer {
        constructor(millisInFuture: Long, countDownInterval: Long) : super(
            millisInFuture,
            countDownInterval
        ) {
        }

        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            //计时完毕时触发
            findViewById<FrameLayout>(R.id.tv_findpwView).isEnabled = true
            findViewById<TextView>(R.id.tv_findpw_getcode).text = "获取验证码"
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            //计时过程显示
            findViewById<FrameLayout>(R.id.tv_findpwView).isEnabled = false
            // Integer division truncates the time left, e.g. 59500 ms remaining shows "59s"
            // followed by the string resource.
            findViewById<TextView>(R.id.tv_findpw_getcode).text =
                (millisUntilFinished / 1000).toString() + "s" + getString(R.string.send_code_again2)
        }
    }

    override fun initData() {
    }

    override fun onViewClick(v: View?) {
    }

    override fun onDestroy() {
        // Cancelling stops further onTick and onFinish calls, which would otherwise look up views
        // on a destroyed activity.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    private fun showConformationDialog(callback: () -> Unit) {
        WindowUtil.showMesssgeDialog(
            this@CancleAccountActivity,
            "账号将永久注销\n是否继续注销账号?",
            "取消",
            "继续注销",
            object : MessageDialog.OnBtnClickListener {
                // Only the right button ("继续注销") runs the action; the left button does nothing
                // beyond returning.
                override fun OnRightClick(v: View): Boolean {
                    callback.invoke();
                    return false
                }

                override fun OnLeftClick(v: View): Boolean {
                    return false
                }
            }
        )
    }

    /**
     * The progress bar is dismissed whatever the result, and a failed result triggers nothing
     * else.
     */
    fun doActionCancleAccout(code: String) {
        var params = ApiParams()
        params.put("code", code)
        showProgressBar("")
        ApiHelper.get(ctx, params, "USER/userLogOff.json") { result ->
            dissmissProgressBar()
            if (result.isSuccess()) {
                Constants.isInLoginout = false
                LoginApi.logout(ctx, true, null)
                SharePrefrenceHelper.getInstance().setLoginPhone("")
            }
        }
    }

    fun sendCode() {
        var params = ApiParams()
        showProgressBar("")
        // Sends empty params; the server needs nothing from this screen to issue the code.
        ApiHelper.get(ctx, params, "USER/userLogOffSendCode.json") { result ->
            dissmissProgressBar()
            if (result.isSuccess()) {
                findViewById<EditText>(R.id.comforationCode).visibility =View.VISIBLE
                findViewById<EditText>(R.id.comforationCode).requestFocus()
                // A 60000 ms total with a 1000 ms interval gives about one tick per second for a
                // minute.
                val timeCount: TimeCount =
                    TimeCount(60000, 1000)// 构造CountDownTimer对象
                timeCount.start()
                timer = timeCount
            }
        }
    }
}

/*
 * Splash step that ends the launch chain. It reads the stored start-picture config and checks
 * whether the current time falls inside its display window. If it does and the image file exists,
 * it shows the image and runs a countdown. The countdown or the skip label then calls skip, and a
 * click on the image can open a target page. Otherwise it calls skip at once, which picks the next
 * screen from the login and profile state and finishes the activity.
 */
package com.ralnozo.fans.chain.launched

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.ralnozo.fans.FansApplication
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.bean.StarPicBean
import com.ralnozo.fans.databinding.ActivityWelcomeBinding
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.MainTabActivity
import com.ralnozo.fans.ui.login.CompletionInfoOneActivity
import com.ralnozo.fans.ui.login.FirstLoginActivity
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.JsonUtils
import com.ralnozo.fans.utils.SkipUtils
import com.ralnozo.fans.utils.StringUtil
import com.ralnozo.fans.utils.TimeUtil
import photoselector.util.FileUtil

/**
 * 开始启动页
 */
class StarPicHandler(act: Activity?, private var binding: ActivityWelcomeBinding?) : BaseLaunchedHandler(act) {

    /**
     * Set from the config's isSkip being "1"; it decides whether the countdown label offers a
     * tappable skip.
     */
    private var isCanSkip = false
    private var timeCount: TimeCount? = null

    override fun handlerRequest(request: String?) {
        //查询启动页显示设置成相应的内容。
            dealWelcomeMessage()

    }

    /**
     * 处理启动页展示的逻辑
     */
    private fun dealWelcomeMessage() {
        // A value of 0 means unknown, and any unknown time makes the window check below fail.
        var l_startTime: Long = 0
        var l_endTime: Long = 0
        var l_nowTime: Long = 0
        var bean: StarPicBean? = null
        var isInStartTimeAndEndtime = false
        try {
            bean = JsonUtils.parseBean(SharePrefrenceHelper.getInstance().getStartPicResult(), StarPicBean::class.java)
            if (bean != null) {
                isCanSkip = "1" == bean.isSkip
                val startTime = bean.startTime
                val endTime = bean.endTime
                l_startTime = if (!TextUtils.isEmpty(startTime)) TimeUtil.date2TimeStamp(startTime, "yyyy-MM-dd HH:mm:ss") else 0
                l_endTime = if (!TextUtils.isEmpty(endTime)) TimeUtil.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss") else 0
                l_nowTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            // A parse or date error resets all three times, so the image is not shown.
            e.printStackTrace()
            l_startTime = 0
            l_endTime = 0
            l_nowTime = 0
        }
        DebugUtils.Log_V("广告展示时间 l_startTime=$l_startTime")
        DebugUtils.Log_V("广告展示时间 l_endTime=$l_endTime")
        DebugUtils.Log_V("广告展示时间 l_nowTime=$l_nowTime")
        // All three times must be positive. For example, start 1000, end 5000 and now 3000 gives
        // true, while a missing end time gives false.
        isInStartTimeAndEndtime = if (l_startTime > 0 && l_endTime > 0 && l_nowTime > 0) l_nowTime in l_startTime..l_endTime else false
        val filePath = SharePrefrenceHelper.getInstance().getStartPic()
        // The image is shown only inside the window, with a non-empty path to an existing file.
        if (isInStartTimeAndEndtime && StringUtil.isNotEmpty(filePath) && FileUtil.isFileExists(filePath)) {
            ImageLoader.loadImageOrignal(binding?.welcome, "file://" + filePath)
            var delayTime = 3000
            val msgFinal = bean
            if (msgFinal != null) {
                val strTime = if (StringUtil.isEmpty(msgFinal.showTime)) "0" else msgFinal.showTime
                // showTime is in seconds. For example, "5" gives 5000 ms, while an empty or
                // non-numeric value gives 0.
                delayTime = (strTime.toIntOrNull() ?: 0) * 1000
                binding?.welcome?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clicks do nothing unless the user is logged in.
                        if (FansApplication.getApp().isLogin()) {
                            //进入详情页
                            SkipUtils.skip(ctx, msgFinal.targetType, msgFinal.targetId, msgFinal.targetUrl) { intent ->
                                val intentMain = skip(false)
                                if (intent != null && intentMain != null) {
                                    // The main screen goes first so the target page sits on top of
                                    // it.
                                    val aform = arrayOf<Intent?>(intentMain, intent)
                                    stopTimeCount()
                                    act?.startActivities(aform)
                                } else if (intent != null) {
                                    stopTimeCount()
                                    act?.startActivity(intent)
                                } else if (intentMain != null) {
                                    stopTimeCount()
                                    act?.startActivity(intentMain)
                                }
                                false
                            }
                        }

                    }
                })
            }
            // The timer ticks once per second and calls skip when it finishes.
            timeCount = TimeCount(delayTime.toLong(), 1000)
            timeCount?.start()
            // For example, 5000 ms shows "5".
            setSkipText((delayTime / 1000).toString() + "")
            binding?.tvSkip?.visibility = View.VISIBLE
        } else {
            skip(true)
        }
    }


    /**
     * 跳转到下一页
     */
    fun skip(isSkip: Boolean): Intent? {
        // Chooses the next screen: FirstLoginActivity when not logged in,
        // CompletionInfoOneActivity when the name or avatar is empty, and otherwise
        // MainTabActivity. It starts that screen only when isSkip is true, always finishes the
        // activity, and returns the intent.
        var intent: Intent? = null
        // The return value of isNewAPP is discarded here.
        SharePrefrenceHelper.getInstance().isNewAPP(ctx)
        if (!SharePrefrenceHelper.getInstance().needGuide()) {
            SharePrefrenceHelper.getInstance().isNewAPP(ctx)
        }
        if (!FansApplication.getApp().isLogin()) {
            intent = Intent(ctx, FirstLoginActivity::class.java)
            if (isSkip) {
                ctx?.startActivity(intent)
            }
            // This early return skips the fade transition.
            act?.finish()
            return intent
        }
        // The cast throws if selectModel returns null or a non-UserModel.
        val user = UserModelHelper.getInstence().selectModel() as UserModel
        if (TextUtils.isEmpty(user.name) || TextUtils.isEmpty(user.avatar)) {
            intent = Intent(ctx, CompletionInfoOneActivity::class.java)
            if (isSkip) {
                ctx?.startActivity(intent)
            }
        } else {
            intent = Intent(ctx, MainTabActivity::class.java)
            if (isSkip) {
                ctx?.startActivity(intent)
            }
        }
        act?.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
        act?.finish()
        return intent
    }

    /**
     * When skippable, the label reads " 5s 跳过 " and a tap calls skip. Otherwise only the number is
     * shown and any tap listener is removed.
     */
    private fun setSkipText(time: String) {
        if (isCanSkip) {
            binding?.tvSkip?.text = " " + time + "s 跳过 "
            binding?.tvSkip?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    skip(true)
                }
            })
        } else {
            binding?.tvSkip?.text = " $time "
            binding?.tvSkip?.setOnClickListener(null)
        }
    }

    //倒计时
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            //计时完毕时触发
            skip(true)
        }

        /**
         * Integer division truncates, so 4999 ms shows "4".
         */
        override fun onTick(millisUntilFinished: Long) {
            //计时过程显示
            setSkipText((millisUntilFinished / 1000).toString() + "")
        }
    }

    private fun stopTimeCount() {
        timeCount?.cancel()
    }

    /**
     * Cancelling here stops the timer from calling skip after the activity is destroyed.
     */
    fun onDestroy(){
        stopTimeCount()
    }
}

/*
 * Hosts the VIP center web page in the parent web view activity and bridges it to native payment.
 * beforeInitView builds the page address from the stored user id. initView makes the title bar
 * transparent and has it take on blue as the page scrolls. The page's callNativePay call opens a
 * PayDialog, and a successful PayResultEvent reloads the page and saves the user as VIP. That
 * event sets isPaySuccess, which onBackPressed reads to decide whether to show its once-a-day exit
 * dialog.
 */
package com.ralnozo.fans.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.fans.lib_common.utils.StatusBarUtil
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.dialog.MessageDialog
import com.ralnozo.fans.dialog.PayDialog
import com.ralnozo.fans.event.PayResultEvent
import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.ui.login.WebViewActivity
import com.ralnozo.fans.utils.HelpUrlUtil
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.MathUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.UmengUtil
import com.ralnozo.fans.utils.WindowUtil
import org.json.JSONObject

/**
 * vip中心，从web进行读取展示
 */
class NewVipCenterActivity : WebViewActivity() {

    /**
     * Sets normalFunction before calling the parent, so the value is already in place during the
     * parent's setup. The address is built by removing a trailing /app: a WapAddress of base/app
     * with userId 42 gives base/vip?userId=42.
     */
    override fun beforeInitView() {
        normalFunction = false
        super.beforeInitView()
        val userModel = UserModelHelper.getInstence().selectModel() as? UserModel
        if (userModel == null) {
            finish()
        }
        url = Constants.WapAddress.removeSuffix("/app") + "/vip?userId=" + userModel!!.userId
        title = "VIP中心"
        setTitle("VIP中心", ContextCompat.getColor(getCtx(), R.color.white))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        root_titleBar?.setBackImageColor(R.color.white)
        root_titleBar?.hideTitleBarLine()
        root_titleBar?.setRightText("购买记录", ContextCompat.getColor(getCtx(), R.color.white))
        root_titleBar?.setRightImageResourceToSVG(
            R.drawable.ic_icon_qd_know,
            R.color.white, { v ->
                OpenUtils.OpenWebViewActivity(getCtx(), HelpUrlUtil.Vip_URL.getHelpValue(), "帮助中心")
            }
        )
        offSetContentToTop()
        root_titleBar?.setToolBackgroundColor(ContextCompat.getColor(getCtx(), R.color.transparent))
        val blueColor = ContextCompat.getColor(getCtx(), R.color.text_blue)
        // Alpha is scrollY divided by 350, kept to two decimals: a scrollY of 175 gives 0.5, and
        // 350 gives 1.0.
        webView.setOnScrollChangeListener { _: View, _: Int, scrollY: Int, _: Int, _: Int ->
            val alpha = MathUtils.div_Float(scrollY.toFloat(),350f, 2)
            root_titleBar?.setToolBackgroundColor(StatusBarUtil.getColorWithAlpha(alpha, blueColor))
        }

        // When Constants.isForTest is false, the activity closes right after its views are set up.
        if (!Constants.isForTest)
            finish();

    }

    override fun initData() {
        super.initData()
        //购买记录
        root_titleBar?.setRightTextClickListener{ v: View? ->
            openActivity(BuyNotesActivity::class.java, bundleOf(
                "fromVipRecord" to true))
        }
    }

    //重写，返回空，告诉无法进入
    override fun showShareEntrance(loadUrl: String?) {

    }

    /**
     * Holds the JS callback of the callNativePay request; it is set just before virtualOrderPay
     * runs.
     */
    var hander: CallBackFunction? = null
    /**
     * Set by a successful PayResultEvent; once it is true, back navigation skips the exit dialog.
     */
    private var isPaySuccess = false

    /**
     * 支付结果
     */
    fun onEventMainThread(event: PayResultEvent) {
        if (event.isPaySuccess) {
            //成功重新加载
            isPaySuccess = true
            webView.reload()
            val userModel = UserModelHelper.getInstence().selectModel() as UserModel
            userModel.userVipStauts = true
            UserModelHelper.getInstence().saveUser(userModel)

        }
    }

    /**
     * 重写返回键监听，用户返回时，提示  再想想
     */
    override fun onBackPressed() {
        val lastExitDialogTime =
            SharePrefrenceHelper.getInstance().getLong("vipCenterExitDialogTime",0)
        // 86400000 ms is 24 hours, so the dialog appears at most once per day and never after a
        // payment in this screen. With no stored time, the default of 0 makes the first back press
        // show it.
        if (System.currentTimeMillis() - lastExitDialogTime <= 86400000 || isPaySuccess) {
            super.onBackPressed()
        } else {
            // The time is saved before the dialog shows, so the prompt counts for the day
            // whichever button is chosen.
            SharePrefrenceHelper.getInstance().putLong("vipCenterExitDialogTime",
                System.currentTimeMillis())
            //显示弹框
            WindowUtil.showMesssgeDialog(
                this,
                "确定要放弃这么多福利吗\n(┬＿┬)",
                "忍痛离开",
                "继续购买",
                object : MessageDialog.OnBtnClickListener {
                    override fun OnLeftClick(v: View?): Boolean {
                        // Calls the parent's onBackPressed directly, so the 24-hour check does not
                        // run again.
                        super@NewVipCenterActivity.onBackPressed()
                        return true
                    }

                    override fun OnRightClick(v: View?): Boolean {
                        return false
                    }
                }
            )
        }
    }

    override fun registerExterHandler() {
        super.registerExterHandler()
        //注册JS需要处理支付方法
        webView.registerHandler("callNativePay") { data, function ->
            try {
                LogUtils.e("js设置支付数据", data)
                //设置商品id
                val productId = JSONObject(data).optJSONObject("productId").optString("android")
                if (!TextUtils.isEmpty(productId)) {

                    val dialog = PayDialog(getCtx()).apply {

                        setOnClickPayTypeListener(object : PayDialog.OnClickPayTypeListener {
                            //微信
                            override fun OnClickWeiXin() {
                                dismiss()
                                hander = function
                              virtualOrderPay(2, productId)
                            }

                            //支付宝
                            override fun OnClickAli() {
                                dismiss()
                                hander = function
                                virtualOrderPay(1, productId)
                            }
                        })
                    }

                    UmengUtil.onEvent(getCtx(), "click_buyVIP")
                    dialog.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

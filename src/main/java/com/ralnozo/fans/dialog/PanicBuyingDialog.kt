/*
 * Shows a non-cancelable waiting dialog with animated dots while it adds one unit of a product to
 * the cart and then polls a check endpoint until the purchase is confirmed. show posts the add
 * request; on success it records startCheckTime and starts Check. A successful check opens
 * MyShoppingActivity, reports true and dismisses. A failure with code 100608 repeats Check every 2
 * seconds until more than 10 seconds have passed, while any other failure or the timeout reports
 * false and dismisses; dismissing also ends the dot animation.
 */
package com.ralnozo.fans.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.ralnozo.fans.R
import com.ralnozo.fans.bean.GoodsDetailBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.data.Result
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.found.MyShoppingActivity
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.ToastUtil

public class PanicBuyingDialog(val mCcontext: Context) : AlertDialog(mCcontext) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_panicbuying)
        getWindow()!!.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent))
        getWindow()!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setCancelable(false)
        initAnimal()
    }
    /**
     * Set when the add-to-cart call succeeds; Check measures its 10-second retry window from this
     * value.
     */
    private var startCheckTime: Long = 0
    private fun initAnimal() {
        var ss = arrayOf("     ", ".    ", ". .  ", ". . .")
        // animatedValue runs from 0 to 4 once a second. Values 0 to 3 index ss and set how many
        // dots follow the text, and 4 is skipped by the bounds check below.
        var animator = ValueAnimator.ofInt(0, 4).setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener {
            var i = it.animatedValue as Int
            if (i<ss.size){
                findViewById<TextView>(R.id.tv_text_1).setText("正在抢购${ss[i]}")

            }
            LogUtils.v("PanicBuyingDialog  i=${i}")
        }
        animator.start()
        // Ending the infinitely repeating animator here stops its updates once the dialog has
        // closed.
        setOnDismissListener {
            animator.end()
            LogUtils.v("PanicBuyingDialog  关闭")
        }
    }

    public fun show(goodsDetailBean: GoodsDetailBean?,callbac:((Boolean) -> Unit)?) {
        // A null bean returns before the dialog is shown, and the callback is never called.
        if(goodsDetailBean==null)return

        super.show()
        val skuId: String
        // Only the first SKU is used; a product without SKUs is sent with an empty skuId.
        skuId = if (goodsDetailBean.skuList != null && goodsDetailBean.skuList.size > 0) {
            goodsDetailBean.skuList.get(0).getId()
        }else{ ""
        }


        val apiParams = ApiParams()
        apiParams.put("productId", goodsDetailBean!!.id)
        apiParams.put("skuId", skuId)
        apiParams.put("buyNum", 1)
        ApiHelper.post(mCcontext, apiParams, "app/cart/add.json", false
        ) { result: Result ->
            if (result.isSuccess) {
                startCheckTime=System.currentTimeMillis()
                Check(goodsDetailBean,callbac)
            } else {
                dismiss()
                callbac?.invoke(false)
            }
        }
    }

    /**
     * Each call sends one check request, and a 100608 failure schedules the next call 2 s later.
     * With near-instant replies, checks run at about 0, 2, 4, 6, 8 and 10 s, and the failure at
     * about 12 s is the first past the limit.
     */
    private fun  Check(goodsDetailBean: GoodsDetailBean,callbac:((Boolean) -> Unit)?){
        DebugUtils.Log_V("CDY start验证抢购信息")
        val p = OkHttpHelper.getInstance()
        p.add("productId", goodsDetailBean.id)
        HttpUtils.post(this.mCcontext, "/app/cart/check",
                p, object :OkHttpHelper.CallBack {

            override fun onResponse(str: String) {
                // The cart screen is opened before true is reported and the dialog closes.
                mCcontext.startActivity(Intent(mCcontext, MyShoppingActivity::class.java))
                callbac?.invoke(true)
                this@PanicBuyingDialog.dismiss()
            }

            override fun onFailure(error: String, errorCode: String) {
                if ("100608".equals(errorCode)) {
                    //校验还没通过 10s内一直请求校验信息
                    if (System.currentTimeMillis() - startCheckTime > 10 * 1000) {
                        //时间过长，取消抢购
                        ToastUtil.showToast("抢购失败")
                        callbac?.invoke(false)
                        this@PanicBuyingDialog.dismiss()
                    } else {
                        // The next check is delayed 2 s instead of being sent at once, which paces
                        // the polling inside the 10-second window.
                        Handler().postDelayed(Runnable { Check(goodsDetailBean,callbac) }, 2000)
                    }
                }else{
                    // Any other error code ends the purchase at once, without the failure toast.
                    callbac?.invoke(false)
                    this@PanicBuyingDialog.dismiss()
                }
            }
        })
    }
}

/*
 * Shows a dialog where the user either picks one of three preset amounts or types one, checks it
 * against a balance fetched from the server, and passes a valid amount to a listener. onCreate
 * inflates the layout, wires the submit button and the three check views, starts the user-info
 * request, and opens the keyboard shortly after. Until the response sets maxNum it stays -1, and
 * onClick refuses to submit. OnClickItem keeps at most one preset checked and hides the input row
 * while any preset is checked. getValue decides between the preset and the typed text.
 */
package com.ralnozo.fans.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.GetUserInfoBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.utils.InputUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.UmengUtil
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.WeiCheckView

class WeiDialog: AlertDialog, View.OnClickListener {
    private lateinit var ctx: Context
    private var onWeiClickListener:OnWeiClickListener? = null
    /**
     * The slots are filled in onCreate and later dereferenced with !!, so getValue and OnClickItem
     * rely on onCreate having run.
     */
    private val checkViews:Array<WeiCheckView?> = arrayOfNulls(3)
    /**
     * -1 marks the balance as not loaded yet; the response replaces it with the parsed balance.
     */
    private var maxNum:Long = -1

    constructor(context: Context) : super(context) {
        ctx = context
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))

        // The input starts hidden, and clearing FLAG_ALT_FOCUSABLE_IM lets the EditText in this
        // AlertDialog receive the soft keyboard.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

        setContentView(R.layout.dialog_wei)

        findViewById<Button>(R.id.btn_wei).setOnClickListener(this)

        checkViews[0] = findViewById<WeiCheckView>(R.id.wcv_item_0)
        checkViews[1] = findViewById<WeiCheckView>(R.id.wcv_item_1)
        checkViews[2] = findViewById<WeiCheckView>(R.id.wcv_item_2)
        for(i:Int in checkViews.indices){
            checkViews[i]!!.setOnClickListener(OnClickItem(i))
        }
        // The request is sent on every onCreate, so the balance is fetched again each time the
        // dialog is created.
        getuserInfo()
        // This is posted on the EditText's queue and runs 200 ms later instead of immediately.
        findViewById<EditText>(R.id.et_Input).postDelayed({
            InputUtils.openImput(ctx,findViewById<EditText>(R.id.et_Input))
        },200)
    }
    override fun onClick(v: View){
        if(v.id == R.id.btn_wei){
            if(maxNum == -1L){
                ToastUtil.showToast("稍等下，数据获取中")
                return
            }
            // Worked example: with a balance of 7, picking the preset worth 10 gives value 10,
            // which is greater than 7 and shows the not-enough message. Typing "-3" gives -3,
            // which hits the must-be-positive branch.
            val value = getValue()
            if(value == -1){
                ToastUtil.showToast("请选择或者输入松果数量")
            }else if(value <= 0){
                ToastUtil.showToast("数量必须大于0哦~")
            }else if(value > maxNum){
                ToastUtil.showToast("目前拥有的松果还不够哦~")
            }else {
                // The listener is called before dismissing, and the dialog closes only when the
                // amount lies between 1 and maxNum.
                if(onWeiClickListener != null) onWeiClickListener!!.onClick(v,value)
                Close()
            }


        }
    }
    /**
     * A checked preset wins over typed text, and the first checked view in array order is used.
     * Empty text, text that is not a number, or a number outside the Int range returns -1.
     */
    private fun getValue():Int{
        for(checkView in checkViews){
            if(checkView!!.isCheck()){
                return checkView.mNum
            }
        }
        if(TextUtils.isEmpty(findViewById<EditText>(R.id.et_Input).text)){
            return -1
        }else{
            return findViewById<EditText>(R.id.et_Input).text.toString().toIntOrNull() ?: -1
        }
    }

    fun Open(){
        show()
        UmengUtil.onEvent(context,"check_medal")
    }

    /**
     * Any exception thrown by dismiss is caught and ignored.
     */
    fun Close(){
        try {
            dismiss()
        }catch (e:Exception){}
    }

    fun setOnWeiClickListener(onWeiClickListener: OnWeiClickListener?) {
        this.onWeiClickListener = onWeiClickListener
    }

    /**
     * ctx must be an Activity or the cast throws. A loading dialog is created and handed to the
     * callback together with the request.
     */
    private fun getuserInfo(){
        ApiUtil.getInstance().getUserInfo(
            ctx as Activity, object : JsonCallBack<GetUserInfoBean>(ctx, GetUserInfoBean::class.java, WindowUtil.showLoadingDialog(ctx,null)) {
                // If parsing fails the dialog closes, so no amount can be submitted without a
                // balance.
                override fun onParseFailure(errMsg: String?) {
                    Close()
                }

                override fun onParseResponse(result: String?, bean: GetUserInfoBean?, list: List<GetUserInfoBean>?) {
                    // A missing bean, userInfo or yuban counts as "0", so every positive amount is
                    // rejected. A yuban that is not numeric makes toLong throw.
                    maxNum = (bean?.userInfo?.yuban ?: "0").toLong()
                    findViewById<TextView>(R.id.tv_SongGuo_num).text = "我拥有的松果：$maxNum" + "颗"
                    findViewById<WeiCheckView>(R.id.wcv_item_0).setNum(1,maxNum)
                    findViewById<WeiCheckView>(R.id.wcv_item_1).setNum(5,maxNum)
                    findViewById<WeiCheckView>(R.id.wcv_item_2).setNum(10,maxNum)
                }
            }
        )
    }

    /**
     * Clicking a checked item unchecks it, and every other item is forced off. Example: with item
     * 1 checked, clicking item 1 leaves none checked, so the input layout becomes visible again.
     */
    private inner class OnClickItem (val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            var isCleanInput = true
            for(i:Int in checkViews.indices){
                val view = checkViews[i]
                if(position == i){
                    view?.setCheck(!view!!.isCheck())
                }else{
                    view?.setCheck(false)
                }
                if(view!!.isCheck()){
                    isCleanInput = false
                }
            }
            findViewById<ConstraintLayout>(R.id.layout_input).visibility = if (isCleanInput) View.VISIBLE else View.GONE
        }
    }

    interface OnWeiClickListener {
        fun onClick(v: View, amount:Int)
    }
}

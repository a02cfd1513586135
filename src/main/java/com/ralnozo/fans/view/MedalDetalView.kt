/*
 * Shows the details of one medal in a card: its name, its requirement text with line breaks
 * removed, its icon, when it was obtained or how far along it is, and one action button. initData
 * must run after construction; it stores the flags and the bean, then puts the button into one of
 * four states: hidden for another user's medal, cancel when the medal is equipped, set when it is
 * owned but not equipped, and inert when it is not owned. A click sends a request through ApiUtil
 * with type "0" to equip or "1" to cancel. On success the view broadcasts
 * "action_user_info_change", switches the button to the opposite state and notifies listener; on
 * failure it shows a dialog and calls the matching failure callback.
 */
package com.ralnozo.fans.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.MedalBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.WindowUtil
import java.util.regex.Pattern
import skin.support.content.res.SkinCompatResources

class MedalDetalView : FrameLayout {
    /**
     * When true, the coloured pic is loaded even if the bean says the medal is not owned.
     */
    private var isShowColor = false
    private var medalBean: MedalBean? = null
    private var mTimeGet: TextView? = null
    private var mName: TextView? = null
    private var mIcon: SimpleDraweeView? = null
    private var mGetGuiZe: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var mUse: TextView? = null
    private var mClose: ImageButton? = null
    /**
     * Holds "1" when initData is told the user owns the medal and null otherwise; only its
     * emptiness is ever checked.
     */
    private var userHaveFlag: String? = null

    var isUse =false
    /**
     * Not reassigned on the other-user path, so there it keeps its previous value (true on first
     * use) and the obtained time is still written.
     */
    private var isGet = true
    private var isOther = false
    var listener: OnUseMedalListener? = null
    var cv_main: CardView? = null

    /**
     * All three constructors inflate the same layout and bind the same ids; a cast throws if the
     * layout lacks one of them or uses another widget type.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.view_medal_detal, this)
        mTimeGet = findViewById<View>(R.id.tv_time_get) as TextView
        mName = findViewById<View>(R.id.tv_Name) as TextView
        mIcon = findViewById<View>(R.id.sdv_icon) as SimpleDraweeView
        mGetGuiZe = findViewById<View>(R.id.tv_getGuiZe) as TextView
        mProgressBar = findViewById<View>(R.id.pb_progressBar) as ProgressBar
        mUse = findViewById<View>(R.id.btn_use) as TextView
        mClose = findViewById<View>(R.id.ibtn_close) as ImageButton
        cv_main = findViewById<View>(R.id.cv_main) as CardView
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.view_medal_detal, this)
        mTimeGet = findViewById<View>(R.id.tv_time_get) as TextView
        mName = findViewById<View>(R.id.tv_Name) as TextView
        mIcon = findViewById<View>(R.id.sdv_icon) as SimpleDraweeView
        mGetGuiZe = findViewById<View>(R.id.tv_getGuiZe) as TextView
        mProgressBar = findViewById<View>(R.id.pb_progressBar) as ProgressBar
        mUse = findViewById<View>(R.id.btn_use) as TextView
        mClose = findViewById<View>(R.id.ibtn_close) as ImageButton
        cv_main = findViewById<View>(R.id.cv_main) as CardView
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.view_medal_detal, this)
        mTimeGet = findViewById<View>(R.id.tv_time_get) as TextView
        mName = findViewById<View>(R.id.tv_Name) as TextView
        mIcon = findViewById<View>(R.id.sdv_icon) as SimpleDraweeView
        mGetGuiZe = findViewById<View>(R.id.tv_getGuiZe) as TextView
        mProgressBar = findViewById<View>(R.id.pb_progressBar) as ProgressBar
        mUse = findViewById<View>(R.id.btn_use) as TextView
        mClose = findViewById<View>(R.id.ibtn_close) as ImageButton
        cv_main = findViewById<View>(R.id.cv_main) as CardView
    }

    /**
     * A null bean returns after the flags are stored and leaves every child view untouched; the
     * click handlers then do nothing.
     */
    fun initData(isShowColor: Boolean, userHaveFlag: Boolean, other: Boolean, bean: MedalBean?) {
        this.isShowColor = isShowColor
        this.userHaveFlag = if (userHaveFlag) {
            "1"
        } else {
            null
        }
        isOther = other
        medalBean = bean
        if (medalBean==null){
            return
        }
        if (other) {
            initUI_Other()
        } else {
            // Example: userHaveFlag=true gives "1", so isGet is true whatever the bean says; false
            // gives null, so the bean's isUserHaveFlag decides.
            isGet = if (!TextUtils.isEmpty(this.userHaveFlag)) {
                true
            } else {
                medalBean!!.isUserHaveFlag
            }
            if (isGet) {
                isUse = medalBean!!.isEquiped
                if (isUse) {
                    initUI_Use()
                } else {
                    initUI_Get()
                }
            } else {
                val nowValue = medalBean!!.nowValue
                initUI_UnGet(nowValue)
            }
        }
        mName!!.text = medalBean!!.name
        val s = medalBean!!.reqDesc
        var replace = ""
        if (!TextUtils.isEmpty(s)) {
            // Every CR or LF is removed and lines are joined without a space, so "a\r\nb" becomes
            // "ab"; an empty or null reqDesc leaves the text empty.
            replace = Pattern.compile("(\r\n|\r|\n|\n\r)").matcher(s).replaceAll("")
        }
        mGetGuiZe!!.text = replace
        // 200dp is converted to pixels once and used as both the target width and height of the
        // image.
        val dimensionPixelOffset = DisplayUtil.dip2px(context, 200f)
        // The bean's own flag decides this, not isGet, so picNot is used only when the bean
        // reports the medal as not owned and isShowColor is false.
        if (!medalBean!!.isUserHaveFlag && !isShowColor) {
            ImageLoader.loadImage(context, mIcon, medalBean!!.picNot, dimensionPixelOffset, dimensionPixelOffset)
        } else {
            ImageLoader.loadImage(context, mIcon, medalBean!!.pic, dimensionPixelOffset, dimensionPixelOffset)
        }
        if (isGet) {
            mTimeGet!!.text = medalBean!!.getTime + "获得成就"
        }
    }

    private fun initUI_Other() {
        if (mUse != null) {
            mUse!!.visibility = View.GONE
        }
    }

    private fun initUI_Use() {
        if (mUse != null) {
            mUse!!.visibility = View.VISIBLE
            // A fixed colour string is used here, while the set state takes the skin colour A1.
            mUse!!.setBackgroundColor(Color.parseColor("#909399"))
            mUse!!.text = context.getString(R.string.cancel_medal)
            // A click calls ClickCancel, which sends type "1".
            mUse!!.setOnClickListener(ClickCancel())
        }
    }

    private fun initUI_Get() {
        if (mUse != null) {
            mUse!!.visibility = View.VISIBLE
            mUse!!.setBackgroundColor(SkinCompatResources.getColor(context, R.color.A1))
            mUse!!.text = "设置为挂件"
            // A click calls ClickUser, which sends type "0".
            mUse!!.setOnClickListener(ClickUser())
        }
    }

    /**
     * Example: nowValue "3/10" sets max 10 and progress 3 and writes the prefix followed by
     * "(3/10)". If there is no slash or a part is not numeric, the exception is caught, the bar
     * keeps its old values and the text is still written.
     */
    private fun initUI_UnGet(nowValue: String) {
        if (mTimeGet != null) {
            var value = ""
            if (!TextUtils.isEmpty(nowValue)) {
                value = "($nowValue)"
                try {
                    // nowValue has the form "progress/max"
                    val parts = nowValue.split("/".toRegex()).toTypedArray()
                    val progress = parts[0].toInt()
                    val max = parts[1].toInt()
                    // max is set before progress so that progress is not clamped to the bar's
                    // earlier max.
                    mProgressBar!!.max = max
                    mProgressBar!!.progress = progress
                    DebugUtils.Log_V("当前进度=$progress  总进度=$max")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mTimeGet!!.text = "未获得$value"
        }
        if (mUse != null) {
            mUse!!.visibility = View.VISIBLE
            mUse!!.setBackgroundColor(Color.parseColor("#909399"))
            mUse!!.text = "未获得"
            // Removing the listener keeps this state inert when the view is reused after being in
            // the use or get state.
            mUse!!.setOnClickListener(null)
        }
    }

    /**
     * The view's context must be an Activity for this cast to succeed. A loading dialog is created
     * and handed to the callback together with the request.
     */
    private fun UserListener(medalid: String, type: String) {
        if (TextUtils.isEmpty(medalid)) {
            ToastUtil.showToast("medalid为空")
            return
        }
        ApiUtil.getInstance().PostUserMedal(context as Activity, medalid, type, object : JsonCallBack<PostBean?>(context, PostBean::class.java, WindowUtil.showLoadingDialog(context, "正在执行操作")) {
            override fun onParseResponse(s: String, t: PostBean?, list: List<PostBean?>?) {
                // The broadcast is sent on every success, before the button state changes.
                this@MedalDetalView.context.sendBroadcast(Intent("action_user_info_change"))
                // A successful equip ("0") turns the button into cancel, and a successful cancel
                // ("1") turns it back into set.
                if ("0" == type) {
                    initUI_Use()
                    if (listener != null) {
                        listener!!.OnUseMeda(medalBean)
                    }
                } else if ("1" == type) {
                    initUI_Get()
                    if (listener != null) {
                        listener!!.OnCancelMeda(medalBean)
                    }
                }
            }

            // On failure the button keeps its current state, so the user can retry with the same
            // button.
            override fun onParseFailure(e: String) {
                WindowUtil.showDialog(this@MedalDetalView.context, "操作失败，请重试", null)
                if ("0" == type) {
                    if (listener != null) {
                        listener!!.OnUseMedaFailure()
                    }
                } else if ("1" == type) {
                    if (listener != null) {
                        listener!!.OnCancelMedaFailure()
                    }
                }
            }
        })
    }

    /**
     * The bean is read at click time, so the latest bean passed to initData is used.
     */
    private inner class ClickUser : OnClickListener {
        override fun onClick(v: View) {
            if (medalBean==null){
                return
            }
            val medalid = medalBean!!.id
            UserListener(medalid, "0")
        }
    }

    private inner class ClickCancel : OnClickListener {
        override fun onClick(v: View) {
            if (medalBean==null){
                return
            }
            val medalid = medalBean!!.id
            UserListener(medalid, "1")
        }
    }

    /**
     * Success callbacks receive the bean that is current when the response arrives; the failure
     * callbacks carry no data.
     */
    interface OnUseMedalListener {
        fun OnUseMeda(medal: MedalBean?)
        fun OnUseMedaFailure()
        fun OnCancelMeda(medal: MedalBean?)
        fun OnCancelMedaFailure()
    }
}

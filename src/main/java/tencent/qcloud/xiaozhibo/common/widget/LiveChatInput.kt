/*
 * Provides a bottom chat input that starts hidden and opens with the soft keyboard through show().
 * It hands trimmed, non-empty text to listener when sending is allowed. A send comes from the
 * confirm button or the keyboard's done action. The back key or a tap on the view's own background
 * closes it: focus is cleared, the keyboard is hidden and the view is hidden.
 * checkInputMsgFrequent requires at least justTime seconds between accepted sends. The barrage
 * toggle area is hidden by every constructor, so the flag sent with each message stays false.
 */
package tencent.qcloud.xiaozhibo.common.widget

import android.content.Context
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralnozo.fans.R
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.utils.KeyBoardUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.bottominput.OnInputCallBack

class LiveChatInput : RelativeLayout, View.OnClickListener {
    private val mInput: EditText
    /**
     * Receives each accepted message, plus the barrage flag as the string true or false.
     */
    var listener: OnInputCallBack? = null
    private var mDanmuOpen = false
    /**
     * Never set to false in this class, so the send-rate check always applies.
     */
    private var needTimeCheckInput = true
    /**
     * Wall-clock millis of the last accepted send; 0 means nothing has been sent yet.
     */
    private var lastSendInputTime: Long = 0
    private val sendMsgDividerTime = 5
    private val sendMsgDividerTimeVip = 5
    /**
     * Minimum whole seconds between accepted sends, set from sendMsgDividerTime in every
     * constructor.
     */
    private val justTime:Int
    constructor(context: Context) : super(context) {
        val inflate = LayoutInflater.from(context)
        inflate.inflate(R.layout.dialog_input_text, this, true)
        visibility = View.GONE
        mInput=findViewById(R.id.et_input_message)
        mInput.apply {
            setInputType(InputType.TYPE_CLASS_TEXT)
            // Inside apply, the labeled this is the outer layout. The id and click listener
            // therefore belong to the whole input view, not the EditText, and onClick uses that id
            // to close on a background tap.
            this@LiveChatInput.id = R.id.liveInputVIew
            this@LiveChatInput.setOnClickListener(this@LiveChatInput)
        }

        findViewById<View>(R.id.confrim_btn).setOnClickListener(this)

        mInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // The IME done action, or any action id equal to the enter key code, sends and
                // consumes the event. Other ids return false, so default handling continues.
                EditorInfo.IME_ACTION_DONE, KeyEvent.KEYCODE_ENTER -> {
                    doneView()
                    return@OnEditorActionListener true
                }
                KeyEvent.KEYCODE_BACK -> {
                    close()
                }
            }
            false
        })
        // The key action isn't checked, so back runs close on both key down and key up. Returning
        // false leaves the event to other handlers.
        mInput.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                close()
            }
            false
        }

        showTanmu(false)

        // VIP users currently share the regular sending interval
        val userVipStauts = (UserModelHelper.getInstence().selectModel() as UserModel).userVipStauts
        justTime= sendMsgDividerTime
    }

    fun close() {
        resetInputView()
        visibility = View.GONE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context)
        inflate.inflate(R.layout.dialog_input_text, this, true)
        visibility = View.GONE
        mInput=findViewById(R.id.et_input_message)
        mInput.apply {
            setInputType(InputType.TYPE_CLASS_TEXT)
            this@LiveChatInput.id = R.id.liveInputVIew
            this@LiveChatInput.setOnClickListener(this@LiveChatInput)
        }

        findViewById<View>(R.id.confrim_btn).setOnClickListener(this)

        mInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE, KeyEvent.KEYCODE_ENTER -> {
                    doneView()
                    return@OnEditorActionListener true
                }
                KeyEvent.KEYCODE_BACK -> {
                    close()
                }
            }
            false
        })
        mInput.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                close()
            }
            false
        }

        showTanmu(false)

        // VIP users currently share the regular sending interval
        val userVipStauts = (UserModelHelper.getInstence().selectModel() as UserModel).userVipStauts
        justTime = sendMsgDividerTime
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflate = LayoutInflater.from(context)
        inflate.inflate(R.layout.dialog_input_text, this, true)
        visibility = View.GONE
        mInput=findViewById(R.id.et_input_message)
        mInput.apply {
            setInputType(InputType.TYPE_CLASS_TEXT)
            this@LiveChatInput.id = R.id.liveInputVIew
            this@LiveChatInput.setOnClickListener(this@LiveChatInput)
        }

        findViewById<View>(R.id.confrim_btn).setOnClickListener(this)

        mInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE, KeyEvent.KEYCODE_ENTER -> {
                    doneView()
                    return@OnEditorActionListener true
                }
                KeyEvent.KEYCODE_BACK -> {
                    close()
                }
            }
            false
        })
        mInput.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                close()
            }
            false
        }

        showTanmu(false)

        // VIP users currently share the regular sending interval
        val userVipStauts = (UserModelHelper.getInstence().selectModel() as UserModel).userVipStauts
        justTime= sendMsgDividerTime
    }

    /**
     * Only ever called with false, which hides the barrage area without wiring its toggle. With
     * true, each tap would flip mDanmuOpen and swap the slider image.
     */
    private fun showTanmu(show: Boolean) {
        val tanmuArea = findViewById<View>(R.id.barrage_area)
        if (!show) {
            tanmuArea.visibility = View.GONE
        } else {
            tanmuArea.visibility = View.VISIBLE
            val slider = findViewById<Button>(R.id.barrage_btn)
            tanmuArea.setOnClickListener {
                mDanmuOpen = !mDanmuOpen
                if (mDanmuOpen) {
                    slider.setBackgroundResource(R.drawable.barrage_slider_on)
                } else {
                    slider.setBackgroundResource(R.drawable.barrage_slider_off)
                }
            }
        }

    }

    /**
     * An empty hint leaves the current hint in place. Neither branch changes visibility, so
     * callers still need show() to open the panel.
     */
    fun show(hintStr: String) {
        if (TextUtils.isEmpty(hintStr)) {
            return
        }
        mInput.hint = hintStr
    }

    fun show() {

        visibility = View.VISIBLE
        // The keyboard request runs 50 ms later on the calling thread's looper, after the view has
        // been made visible.
        Handler().postDelayed({ KeyBoardUtils.openKeybord(mInput, context) }, 50)
    }

    fun setMaxLength(max: Int) {
        try {
            val fArray = arrayOfNulls<InputFilter>(1)
            fArray[0] = InputFilter.LengthFilter(max)
            mInput.apply { filters = fArray }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setInputHintStr(hintStr: String) {
        // Sets the field's text, not its hint; show(String) is the method that sets the hint.
        mInput.apply { setText(hintStr) }

    }

    private fun resetInputView() {
        unInputRequest()
        KeyBoardUtils.closeKeybord(mInput, context)

    }

    private fun unInputRequest() {
        mInput.apply {
            clearFocus()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confrim_btn -> {
                doneView()
            }
            R.id.liveInputVIew -> {
                close()
            }
        }
    }

    /**
     * Example with justTime 5: after an accepted send at t, a try at t+3.7 s gives time 3 by
     * integer division. It shows a 2-second wait toast and returns false without moving the
     * timestamp. A try at t+5.2 s gives 5 and is accepted. The very first send is always accepted.
     */
    private fun checkInputMsgFrequent(): Boolean {
        if (!needTimeCheckInput) {
            return true
        }
        if (lastSendInputTime == 0L) {
            lastSendInputTime = System.currentTimeMillis()
            return true
        }
        val timeNow = System.currentTimeMillis()
        val time = (timeNow - lastSendInputTime) / 1000
        if (time >=justTime ) {
            lastSendInputTime = System.currentTimeMillis()
            return true
        } else {
            val overTime = justTime - time
            ToastUtil.showToast("你还有" + overTime + "s" + "才可以发送消息")
            return false
        }
    }

    private fun doneView() {
        // Trims every leading and trailing character up to and including space, so control
        // characters are removed too.
        val msg = mInput.text.toString().trim { it <= ' ' }
        // The rate check runs only for non-empty text, so an empty send neither shows a toast nor
        // resets the timer.
        if (!TextUtils.isEmpty(msg) && checkInputMsgFrequent()) {

            listener?.onInputCall(msg, mDanmuOpen.toString())
            // The field is cleared only after an accepted send, so a blocked send keeps its text
            // for a retry.
            mInput.apply { text.clear() }
        }

    }
}

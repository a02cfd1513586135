/*
 * Kotlin helpers for views, screen metrics, the page loading box, the soft keyboard and EditText
 * input filters. Each extension marked @JvmName delegates to a top-level function with the same
 * name, so Java callers can reach both under different names. The progress-bar helpers act only
 * when the context is one of two page base classes and do nothing otherwise. The filter helpers
 * append to a field's existing filters, so repeated calls stack.
 */
package com.ralnozo.fans.extensions

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.base.NewBaseActivity

/**
 * 布局完成后执行一次
 */
fun <T : View> T.doOnGlobalLayout(action: (T) -> Unit) {
    // The listener removes itself on its first call, so the action runs once for each
    // doOnGlobalLayout call.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // viewTreeObserver is read again from the view here rather than reused from
            // registration, because the earlier observer may no longer be alive.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action(this@doOnGlobalLayout)
        }
    })
}

/**
 * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10 dp at density 2.75
 * gives 27.5 + 0.5 = 28 px.
 */
fun dip2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

/**
 * Without JvmName, this extension would compile to a static method with the same JVM signature as
 * dip2px(Context, Int) and clash with it.
 */
@JvmName("dip2pxExt")
fun Context.dip2px(dp: Int): Int = dip2px(this, dp)

/**
 * Gives the current display width in pixels, which changes with rotation.
 */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

@JvmName("getScreenWidthExt")
fun Context.getScreenWidth(): Int = getScreenWidth(this)

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

@JvmName("getScreenHeightExt")
fun Context.getScreenHeight(): Int = getScreenHeight(this)

/**
 * 加载框只能挂在页面上，context 是页面基类时才显示
 */
fun showProgressBar(context: Context?, content: String?) {
    // Any other context, including null, falls through both branches, and no loading box is shown.
    when (context) {
        is NewBaseActivity -> context.showProgressBar(content)
        is BaseActivity -> context.showProgressBar(content)
    }
}

@JvmName("showProgressBarExt")
fun Context.showProgressBar(content: String?) = showProgressBar(this, content)

fun dissmissProgressBar(context: Context?) {
    when (context) {
        is NewBaseActivity -> context.dissmissProgressBar()
        is BaseActivity -> context.dissmissProgressBar()
    }
}

@JvmName("dissmissProgressBarExt")
fun Context.dissmissProgressBar() = dissmissProgressBar(this)

/**
 * Like the other progress-bar helpers, this does nothing for a context that is neither base class.
 */
fun resetProgressBar(context: Context?) {
    when (context) {
        is NewBaseActivity -> context.resetProgressBar()
        is BaseActivity -> context.resetProgressBar()
    }
}

/**
 * Has no top-level twin, so Java calls it as a static method that takes the Context first.
 */
fun Context.setProgressBarContent(content: String?) {
    when (this) {
        is NewBaseActivity -> this.setProgressBarContent(content)
        is BaseActivity -> this.setProgressBarContent(content)
    }
}

fun dismissSoftKeyboard(context: Context, activity: Activity) {
    // Without a focused view there is no window token to hide the keyboard from, so the function
    // returns.
    val view = activity.currentFocus ?: return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun drawableLeft(textView: TextView, context: Context, resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
    // setCompoundDrawables needs explicit bounds, so they are taken from the drawable's minimum
    // size. If resId resolves to nothing, the null clears the left drawable.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textView.setCompoundDrawables(drawable, null, null, null)
}

/**
 * 数字文字转 Int，不是数字时为 0
 */
fun getToInt(str: String?): Int = str?.toIntOrNull() ?: 0

/**
 * 限制输入长度，负数表示不限
 */
fun EditText.maxLength(length: Int) {
    // Appends to the existing filters rather than replacing them. Each call adds another
    // LengthFilter, and the smallest limit wins.
    if (length >= 0) filters = filters + InputFilter.LengthFilter(length)
}

/**
 * 是否允许输入换行
 */
fun EditText.setCanInputEnter(can: Boolean) {
    // Returning null keeps the input as typed; otherwise newlines are stripped, so a pasted "a\nb"
    // is entered as "ab". Passing true adds nothing and does not remove a filter added by an
    // earlier call.
    if (!can) filters = filters + InputFilter { source, _, _, _, _, _ -> if (source.contains("\n")) source.toString().replace("\n", "") else null }
}

/**
 * 是否允许输入空格
 */
fun EditText.setCanInputSpace(can: Boolean) {
    // Works like the newline filter but for the space character; tabs and other whitespace pass
    // through.
    if (!can) filters = filters + InputFilter { source, _, _, _, _, _ -> if (source.contains(" ")) source.toString().replace(" ", "") else null }
}

/*
 * Renders one live-chat message: a sender prefix of the user's name, optional medal and vip icons
 * and a full-width colon, followed by the message body. displayContent builds the prefix from
 * placeholder text and swaps each placeholder for an image span. It then makes the whole prefix
 * one clickable span tinted by sex and appends the colored body from setContentColor. Any
 * exception is printed and leaves whatever text was set up to that point.
 */
package tencent.qcloud.xiaozhibo.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.ralnozo.fans.R
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.view.textview.BaseClickTextView
import com.ralnozo.fans.view.textview.CustomImageSpan

import java.io.File

import photoselector.util.FileUtil

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo
import tencent.qcloud.xiaozhibo.common.msg.TCChatEntity

class LiveChatTextView : BaseClickTextView {

    private val colorBoy = "#6CA5FE"

    private val colorGirl = "#C58DFF"

    private val giftColor = "#F7B500"

    private val vipStr = " [vip]"

    private val medalStr = " [medal]"

    /**
     * The medal is shown only when this cached file already exists; nothing here fetches it.
     */
    private fun getModelDownPath(path: String): File {
        return FileUtil.getMdealCacheFilePath(context, path)
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun displayContent(entity: TCChatEntity) {
        try {
            // Clearing first means a null userInfo leaves just the content, not an earlier
            // message's prefix.
            text = ""
            entity.userInfo?.apply {
                val buildStr = StringBuilder(userName)
                // The medal is checked before vip, so the prefix order is name, medal, vip, colon.
                if (!TextUtils.isEmpty(mainMedalUrl) && getModelDownPath(mainMedalUrl).exists())
                    buildStr.append(medalStr)
                if (vip) buildStr.append(vipStr)
                buildStr.append(" ：")
                val originalSpann = SpannableString(buildStr)
                if (buildStr.contains(medalStr)) {
                    val medalFile = getModelDownPath(mainMedalUrl)
                    val imgIndex = buildStr.indexOf(medalStr)
                    val medalUri = medalFile.absolutePath
                    getMedalDrawalbe(medalUri)?.apply {
                        val dp = context.dip2px(1)
                        // The bounds raise the icon by 1dp and trim 1dp from its width and height.
                        setBounds(0, 0 - dp, intrinsicWidth - dp, intrinsicHeight - dp)
                        val span = CustomImageSpan(this)
                        // Starting at imgIndex + 1 skips the leading space so only "[medal]" is
                        // replaced; for name "Ann" the text is "Ann [medal]", imgIndex is 3 and
                        // the span covers 4 to 11.
                        originalSpann.setSpan(span, imgIndex + 1, imgIndex + medalStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                if (buildStr.contains(vipStr)) {
                    val l1Index = buildStr.indexOf(vipStr)
                    ContextCompat.getDrawable(context, R.mipmap.icon_vip_yellow)?.apply {
                        val dp = context.dip2px(1)
                        setBounds(0, 0 - dp, intrinsicWidth - dp, intrinsicHeight - dp)
                        val span1 = CustomImageSpan(this)
                        // Same placement rule as the medal, covering "[vip]" while keeping its
                        // space.
                        originalSpann.setSpan(span1, l1Index + 1, l1Index + vipStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                val userSpan = ClickSpan(this)
                // The click span covers the whole prefix, icons and colon included, and its
                // updateDrawState sets the name color.
                originalSpann.setSpan(userSpan, 0, originalSpann.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = originalSpann
                //surportclickspan处理
                enableClick(true)
            }
            // This sits outside apply, so the content is appended even when userInfo is null.
            append(setContentColor(entity.content, entity.type))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置文字内容颜色
     */
    private fun setContentColor(content: String, textType: Int): SpannableString {
        val span = SpannableString(content)
        // Type 0 is drawn white; every other type gets the gift color.
        val colorSpan = ForegroundColorSpan(Color.parseColor(if (textType == 0) "#FFFFFF" else giftColor))
        span.setSpan(colorSpan, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun getMedalDrawalbe(file: String): Drawable? {
        return try {
            val wh = context.dip2px(14)
            // A file that cannot be decoded gives null and no icon; otherwise the image is forced
            // to a 14dp square whatever its aspect ratio.
            val bitmap = BitmapFactory.decodeFile(file) ?: return null
            val newBitmap = Bitmap.createScaledBitmap(bitmap, wh, wh, true)
            BitmapDrawable(context.resources, newBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private inner class ClickSpan(val userInfo: TCUserInfo) : ClickableSpan() {
        override fun onClick(widget: View) {
            OpenUtils.OpenUserPagerActivity(context, userInfo.userId, 0, "直播聊天进入")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only sex "1" gets the boy color; any other value falls to the girl color.
            ds.color = Color.parseColor(if (userInfo.sex == "1") colorBoy else colorGirl)
            ds.isUnderlineText = false
        }

    }

}

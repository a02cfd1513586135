/*
 * Shows a popup whose message comes from a YearPopupBean, with the stored user's name put in place
 * of a placeholder, plus buttons to open the bean's link in a web view or to close. setData has to
 * be called before the dialog is first created, because onCreate reads mBean only once to build
 * the text. initUI sizes the main frame to the background bitmap and fixes the scroll area's
 * height and margins.
 */
package com.ralnozo.fans.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.YearPopupBean
import com.ralnozo.fans.db.modelhelper.UserModelHelper
import com.ralnozo.fans.model.UserModel
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.view.SpecialFont

/**
 *   年度活动弹窗
 */
class YearPopupDialog : Dialog {
    /**
     * When this is null the message text is null and OpenUtils receives a null URL.
     */
    private var mBean: YearPopupBean? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent))
        setContentView(R.layout.dialog_year_popup)
        val userModel: UserModel? =
            UserModelHelper.getInstence().selectModel() as UserModel?
        val name = if (userModel != null) userModel.name else "用户"
        var msg = mBean?.popupMsg
        if (msg != null) {
            // Every literal "{userName}" is replaced. For example, "Hi {userName}" with name
            // "user42" becomes "Hi user42".
            msg = msg.replace("{userName}", name)
        }
        findViewById<TextView>(R.id.tv_msg).text = msg
        findViewById<TextView>(R.id.tv_msg)
            .typeface = SpecialFont(context).typeface_Butter
        findViewById<ImageView>(R.id.btn_open).setOnClickListener(View.OnClickListener {
            // The URL is read when the button is clicked, not in onCreate, so a later setData
            // changes the link but not the displayed text.
            OpenUtils.OpenWebViewActivity(context, mBean?.targetUrl)
            dismiss()
        })
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(View.OnClickListener { dismiss() })
        initUI()
    }

    fun setData(bean: YearPopupBean) {
        mBean = bean
    }

    private fun initUI() {
        //将背景图与该视图的背景适配
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.bg_year_popup)
        findViewById<ImageView>(R.id.iv_bg_image).setImageBitmap(bitmap)
        //按背景图尺寸设置该视图的大小
        val w = bitmap.width
        val h = bitmap.height
        val layoutParams = findViewById<FrameLayout>(R.id.layout_main).layoutParams
        layoutParams.width = w
        layoutParams.height = h
        findViewById<FrameLayout>(R.id.layout_main).layoutParams = layoutParams
        // This cast only works when sv_scroll's parent is a FrameLayout; otherwise it throws
        // ClassCastException.
        val lp =
            findViewById<ScrollView>(R.id.sv_scroll).layoutParams as FrameLayout.LayoutParams
        // 300, 120 and 50 are raw pixels, while the frame follows the density-scaled bitmap, so
        // the scroll area's proportion of the popup varies with screen density.
        lp.height = 300
        lp.setMargins(120, 0, 120, 50)
        findViewById<ScrollView>(R.id.sv_scroll).layoutParams = lp
    }
}

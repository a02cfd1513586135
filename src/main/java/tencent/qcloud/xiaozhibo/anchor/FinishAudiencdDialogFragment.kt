/*
 * Shows a non-cancelable dialog with a live room's title and cover, then fills in the viewer's
 * contribution and hot counts for that room from the network. Open it through show(manager, bean),
 * which stores the bean; onCreateDialog then binds the lateinit views, fills the header from the
 * bean and calls getData. The request callback writes into the views bound in onCreateDialog.
 */
package tencent.qcloud.xiaozhibo.anchor

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.LiveContributionBean
import com.ralnozo.fans.bean.VaeLiveListBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.ToastUtil

class FinishAudiencdDialogFragment : DialogFragment() {

    private lateinit var sdv_conver_end: SimpleDraweeView
    private lateinit var sdv_conver_big: SimpleDraweeView
    private lateinit var tv_dialog_title: TextView
    private lateinit var anchor_btn_cancel: TextView
    private lateinit var tv_my_contribution: TextView
    private lateinit var tv_hot: TextView

    /**
     * Set only by show(); every read uses ?. so a null bean leaves the title empty and the covers
     * blank.
     */
    private var mBean: VaeLiveListBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(context!!, R.style.dialog)
        dialog.setContentView(R.layout.dialog_audience_detail)
        // With isCancelable false, back presses and outside touches do not close the dialog; only
        // the cancel button's dismiss on the listener below does.
        isCancelable = false
        sdv_conver_big = dialog.findViewById(R.id.sdv_conver_big)
        sdv_conver_end = dialog.findViewById(R.id.sdv_conver_end)
        tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title)
        anchor_btn_cancel = dialog.findViewById(R.id.anchor_btn_cancel)
        tv_my_contribution = dialog.findViewById(R.id.tv_my_contribution)
        tv_hot = dialog.findViewById(R.id.tv_hot)

        tv_dialog_title.text = mBean?.title
        ImageLoader.loadImage(activity, sdv_conver_end, mBean?.coverUrl)
        // A null coverUrl becomes an empty string for this loader, while the loadImage call above
        // gets the nullable value as is.
        ImageLoader.loadImageInActivityPoster(context, sdv_conver_big, mBean?.coverUrl ?: "", 800, 800, true)

        anchor_btn_cancel.setOnClickListener { this.dialog?.dismiss() }
        // getData is called only after every view is assigned, because its callback writes
        // tv_my_contribution and tv_hot, and reading a lateinit field before assignment throws.
        getData()
        return dialog
    }

    fun show(manager: FragmentManager, bean: VaeLiveListBean?)
    {
        // mBean must be set before super.show, because onCreateDialog runs after show and reads it
        // to fill the header.
        mBean = bean
        super.show(manager, "")
    }

    private fun getData() {
        val paramMap = OkHttpHelper.getInstance()
        paramMap.add("roomId", mBean?.roomId)
        // This is the same endpoint and parameter that FinishAudienceActivity.getData posts.
        HttpUtils.post(context, "/app/live/viewer/personal/statistic", paramMap, object : JsonCallBack<LiveContributionBean>(context, LiveContributionBean::class.java){
            override fun onParseResponse(result: String?, data: LiveContributionBean?, rows: MutableList<LiveContributionBean>?) {
                // When data is null, both counters keep the text they have in the layout.
                if (data == null)
                {
                    return
                }
                tv_my_contribution.text = data.contribution
                tv_hot.text = data.hotCount
            }

            override fun onParseFailure(errMsg: String?) {
                // Prepending "" turns a null errMsg into the text "null" instead of passing null.
                ToastUtil.showToast("" + errMsg)
            }

        })
    }
}

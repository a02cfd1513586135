/*
 * Shows a room's moderation history as a list of rows, each with an avatar, a name, a record text
 * and an optional unban button, all taken from an AdminHostoryBean. Tapping the unban text posts
 * the room id and the entry's blackId to the unban endpoint. Only a parsed success removes the
 * row; a failure just closes the progress bar. setData must supply the room id before any unban
 * tap, because cancleBan reads the field when the request is built. Tapping the avatar opens that
 * user's page.
 */
package tencent.qcloud.xiaozhibo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseListViewAdapter
import com.ralnozo.fans.bean.AdminHostoryBean
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.extensions.dissmissProgressBar
import com.ralnozo.fans.extensions.showProgressBar
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.ToastUtil

class AdminHostoryAdapter(context: Context?) : BaseListViewAdapter<AdminHostoryBean, AdminHostoryAdapter.viewHodler>(context) {
    /**
     * Holds the room id set through setData. It stays null until then and is sent as is with every
     * unban request.
     */
    private var roomId:String?=null
    override fun onCreateViewHolder(view: View?, parent: ViewGroup?): viewHodler {
        return viewHodler()
    }

    override fun getResource(): Int {
        return R.layout.item_admin_hostory
    }

    override fun onBindViewHolder(t: AdminHostoryBean?, holder: viewHodler?, position: Int) {
        ImageLoader.loadImage(context, holder?.sdv_header, t?.avatar)
        setText(holder?.tv_name, t?.name)
        setText(holder?.tv_time, t?.operationRecord)
        setText(holder?.tv_tight, t?.unbanedText)
        // Both branches set visibility, so the button's state never depends on what the holder
        // showed before.
        if (t!!.isUnbaned){
            holder?.tv_tight?.visibility=View.VISIBLE
        }else{
            holder?.tv_tight?.visibility=View.GONE
        }
        holder?.tv_tight?.setOnClickListener{
            // Passes the bound position so the success callback can remove this row.
            cancleBan(t?.blackId,position)
        }
        holder?.sdv_header?.setOnClickListener{
            OpenUtils.OpenUserPagerActivity(context, t.userId, "禁言历史和移除历史")
        }
    }
    private fun cancleBan(blackId:String?,position: Int){
        // The progress bar is shown before the request, and both callbacks dismiss it so it never
        // stays open.
        context.showProgressBar("执行中")
        val params= OkHttpHelper.getInstance()
        params.add("roomId",roomId)
        params.add("blackId",blackId)
        HttpUtils.post(context,"/app/live/admin/unban",params,object :JsonCallBack<PostBean>(context,PostBean::class.java){
            override fun onParseResponse(result: String?, bean: PostBean?, list: List<PostBean>?) {
                context.dissmissProgressBar()
                ToastUtil.showToast("已取消禁言")
                // Removal happens only here, so a failed unban leaves the entry listed.
                remove(position)
            }

            override fun onParseFailure(errMsg: String?) {
                context.dissmissProgressBar()
            }

        })
    }
    inner class viewHodler : BaseListViewAdapter<AdminHostoryBean, viewHodler>.ViewHolder() {
        /**
         * Views are looked up through the base holder when it is constructed and cast to their
         * concrete types.
         */
        val sdv_header: SimpleDraweeView = findViewByIdNoCast(R.id.sdv_header) as SimpleDraweeView
        val tv_name: TextView = findViewByIdNoCast(R.id.tv_name) as TextView
        val tv_time: TextView = findViewByIdNoCast(R.id.tv_time) as TextView
        val tv_tight: TextView = findViewByIdNoCast(R.id.tv_tight) as TextView
    }

    fun setData(roomId: String?) {
        this.roomId=roomId
    }
}

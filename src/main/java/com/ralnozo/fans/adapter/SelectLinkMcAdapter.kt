/*
 * Shows the users an anchor can invite to a mic link, with one button per row whose text and
 * colour follow each bean's likmcStatus (0 idle, 1 linked, 2 invite sent). A tap either ends an
 * active link through the dialog's listener, or runs a series of checks and then sends a join
 * request through the shared MLVBLiveRoom instance, whose callbacks set the row's final state.
 * freshData marks users already in the hosting activity's pusher list as linked before adding
 * them. The voice or video mode comes from mIsLinkVoice, which callers set, and from the static
 * TCCameraAnchorActivity.mNowIsLinkVoice, which is shared across screens.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.dialog.SelectLinkMcDialog
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.UserHeadView

import tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo
import tencent.qcloud.xiaozhibo.anchor.TCBaseAnchorActivity
import tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity
import tencent.qcloud.xiaozhibo.audience.TCAudienceActivity

class SelectLinkMcAdapter(context: Context?) : BaseRecycleAdapter<UserInfoBean>(context) {

    /**
     * Voice (true) or video (false) mode for new invites; the click lambda reads it when tapped,
     * so changing it affects rows that are already bound.
     */
    var mIsLinkVoice = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.item_select_linmc,parent,false)
        return Holder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        val bean = getItemData(position) as UserInfoBean
        // Overwrites userId with id on every bind, before the bean is handed to setHead.
        bean.userId = bean.id

       val holder: Holder = (mholder)as Holder
        holder.uhv_UserHeadView.setHead(bean,true,"主播邀请连麦列表")
        setText(holder.tv_name,bean.name)
        // Replaced on each bind, so a recycled holder only acts on the bean it was last bound to.
        holder.tv_right_btn.setOnClickListener{
            sendRequstToAudioLinkmic(bean,holder.tv_right_btn,bean.id, mIsLinkVoice)
        }
        //更新连麦按钮状态
        when(bean.likmcStatus) {
            0 ->{ // 没有连麦
                holder.tv_right_btn.setText("邀请连麦")
                holder.tv_right_btn.setBackgroundResource(R.drawable.shape_blue)
            }
            1 ->{ // 已接收连麦
                holder.tv_right_btn.setText("结束连麦")
                holder.tv_right_btn.setBackgroundResource(R.drawable.shape_red)
            }
            2 ->{ // 已发送邀请
                holder.tv_right_btn.setText("已发送")
                holder.tv_right_btn.setBackgroundResource(R.drawable.shape_grey)
            }
        }
    }

    /**
     * Checks run in a fixed order: host readiness, end an existing link, mode mismatch, capacity,
     * then send. For example, video mode with 1 pusher passes, and with 2 it is refused; voice
     * mode with 8 passes, and with 9 it is refused.
     */
    private fun sendRequstToAudioLinkmic(bean: UserInfoBean,textView: TextView, useId: String, isLinkVoice: Boolean) {
        // 直播刚开始，不让连麦
        if (!((ctx as TCBaseAnchorActivity).mCanLink)) {
            ToastUtil.showToast("直播才刚刚开启，等几秒再连麦吧~")
            return
        }

        //已经连麦了，走结束连麦
        if (bean.likmcStatus == 1) {
            listener?.onLickout(useId)
            bean.likmcStatus = 0
            textView.setText("邀请连麦")
            textView.setBackgroundResource(R.drawable.shape_blue)
            return
        }

        //判断是不是语音和视频不通连麦
        val pusherNum = if(ctx is TCCameraAnchorActivity) {//当前连麦人数
            (ctx as TCCameraAnchorActivity).getPusherNum()
        }else if(ctx is TCAudienceActivity) {//当前连麦人数
            (ctx as TCAudienceActivity).getPusherNum()
        }else 0
        // The mode must match only while someone is linked. With one voice co-host (pusherNum 1,
        // mNowIsLinkVoice true), a video invite is refused. Contexts other than the two activity
        // types count as 0 pushers.
        if(pusherNum > 0) {
            if (isLinkVoice != TCCameraAnchorActivity.mNowIsLinkVoice) {
                ToastUtil.showToast("当前正在" + (if (TCCameraAnchorActivity.mNowIsLinkVoice) "语言" else "视频") + "连麦，不可以切换连麦模式")
                return
            }
        }
        if(!isLinkVoice){//邀请连麦
            if(pusherNum >= 2 ){
                ToastUtil.showToast("视频连麦最多只支持2人")
                return
            }
        }else{
            if(pusherNum >= 9){
                ToastUtil.showToast("语音连麦最多只支持9人")
                return
            }
        }
        // The row is marked as sent before the request goes out. A later tap while the status is 2
        // is not blocked and runs the checks again.
        bean.likmcStatus = 2
        textView.setText("已发送")
        textView.setBackgroundResource(R.drawable.shape_grey)
        MLVBLiveRoom.sharedInstance(ctx).requestJoinAnchor(useId,isLinkVoice,"同学，张三邀请你连麦",object : IMLVBLiveRoomListener.RequestJoinAnchorCallback{
            override fun onAccept(linkVoice:Boolean) {
                DebugUtils.Log_V("onAccept 连麦成功")
                // Records the mode that was requested, not the callback's linkVoice argument, so
                // later mode checks compare against it.
                TCCameraAnchorActivity.mNowIsLinkVoice = isLinkVoice
                bean.likmcStatus = 1
                textView.setText("结束连麦")
                textView.setBackgroundResource(R.drawable.shape_red)
            }

            // Reject, timeout and error all show a toast and restore the row to status 0 with the
            // blue invite button.
            override fun onReject(reason: String) {
                Toast.makeText(ctx, reason, Toast.LENGTH_SHORT).show()
                bean.likmcStatus = 0
                textView.setText("邀请连麦")
                textView.setBackgroundResource(R.drawable.shape_blue)
            }

            override fun onTimeOut() {
                Toast.makeText(ctx, "连麦超时了", Toast.LENGTH_SHORT).show()
                bean.likmcStatus = 0
                textView.setText("邀请连麦")
                textView.setBackgroundResource(R.drawable.shape_blue)
            }

            override fun onError(errCode: Int, errInfo: String) {
                Toast.makeText(ctx, "连麦错误："+errCode+"--->"+errInfo, Toast.LENGTH_SHORT).show()
                bean.likmcStatus = 0
                textView.setText("邀请连麦")
                textView.setBackgroundResource(R.drawable.shape_blue)
            }

        })
    }

    /**
     * A null list is ignored. Each user is reset to 0, then set to 1 if its id equals any pusher's
     * userID. The context must be a TCCameraAnchorActivity.
     */
    fun freshData(list : List<UserInfoBean>?) {
        if(list == null) return
        val pusherList = (ctx as TCCameraAnchorActivity).pusherList
        var newList = mutableListOf<UserInfoBean>()
        list.forEach {
            it.likmcStatus = 0
            if(pusherList != null && pusherList.size > 0){
                pusherList.forEach {  anchorInfo: AnchorInfo? ->
                    if(it.id == anchorInfo!!.userID) {
                        //如果是连麦中的人，则显示“结束连麦”
                        it.likmcStatus = 1
                    }
                }
            }
            newList.add(it)
        }
        // The marked users are passed to the base adapter's addAll.
        addAll(newList)
    }

    /**
     * Used only when ending a link, with the user's id.
     */
    private var listener : SelectLinkMcDialog.OnLinkChangeListener? = null
    fun setOnLinkChangeListener(listener: SelectLinkMcDialog.OnLinkChangeListener?){
        this.listener = listener
    }

    class Holder : RecyclerView.ViewHolder {
         constructor(itemView: View) : super(itemView) {

        }
         val uhv_UserHeadView = itemView.findViewById<UserHeadView>(R.id.uhv_UserHeadView)
         val tv_name = itemView.findViewById<TextView>(R.id.tv_name)
         val tv_right_btn = itemView.findViewById<TextView>(R.id.tv_right_btn)
    }
}

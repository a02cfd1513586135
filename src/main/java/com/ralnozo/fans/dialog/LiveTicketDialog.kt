/*
 * Acts as a gate before the user enters a live room. show(roomId) first posts an enter check to
 * the server while a progress bar is shown. The response sets TicketNum. If the viewer has already
 * entered, playback opens without the dialog; otherwise the dialog appears. Its onCreate then
 * compares TicketNum with the room's required watchTicketNumber and wires the button either to the
 * store or to entry. data must be set before show(roomId), because both entry paths use data!!.
 */
package com.ralnozo.fans.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.ralnozo.fans.R
import com.ralnozo.fans.bean.LiveEnterBean
import com.ralnozo.fans.bean.VaeLiveListBean
import com.ralnozo.fans.extensions.dissmissProgressBar
import com.ralnozo.fans.extensions.showProgressBar
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.ui.found.GlmStoreActivity
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.LiveUtils
import com.ralnozo.fans.utils.NumberUtils

class LiveTicketDialog(context: Context) : AlertDialog(context) {
    /**
     * Ticket count from the enter check. It stays 0 until a response arrives.
     */
    private var TicketNum:Int =0
    private lateinit var tv_TicketNum: TextView
    private lateinit var tv_content: TextView
    private var mContext: Context? = context
    var data: VaeLiveListBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_live_ticket)
        tv_TicketNum=findViewById<TextView>(R.id.tv_TicketNum)!!
        tv_content=findViewById<TextView>(R.id.tv_content)!!
        data?.let {
            val num = NumberUtils.stringToInt(it.watchTicketNumber)
            tv_TicketNum.text="X$num"
            // For example, 1 ticket against a need of 2 leads to the store button, while 2 against
            // 2 allows entry. The store button leaves this dialog open.
            if (TicketNum < num) {
                tv_content.text = "直播入场券不够啦~\n您剩余${TicketNum}张入场券"
                findViewById<TextView>(R.id.btn_goto_glm)!!.text = "去格洛米商店"
                findViewById<TextView>(R.id.btn_goto_glm)!!.setOnClickListener {
                    mContext!!.startActivity(Intent(mContext, GlmStoreActivity::class.java))
                }
            }else{
                tv_content.text = "直播需要使用入场券\n您剩余${TicketNum}张入场券"
                findViewById<TextView>(R.id.btn_goto_glm)!!.text = "用劵进入"
                findViewById<TextView>(R.id.btn_goto_glm)!!.setOnClickListener {
                    LiveUtils.openLivePlay(mContext!!, data!!)
                    dismiss()
                }
            }

        }

        listener()

    }

    private fun listener() {
        findViewById<TextView>(R.id.btn_cancle)!!.setOnClickListener {
            dismiss()
        }
    }


    /**
     * This overload, unlike the no-argument show(), runs the server check first.
     */
    public fun show(roomId: String?) {
        mContext?.let {
            showProgressBar(it,"")
        }
        val params=OkHttpHelper.getInstance()
        params.add("roomId", roomId)
        HttpUtils.post(mContext, "/app/live/viewer/check/enter.json", params, object : JsonCallBack<LiveEnterBean>(mContext, LiveEnterBean::class.java) {
            override fun onParseResponse(result: String?, beans: LiveEnterBean?, tmpBeans: MutableList<LiveEnterBean>?) {
                // The progress bar is hidden on both success and failure.
                if (mContext!=null){
                    dissmissProgressBar(mContext!!)
                }
                // A null bean opens nothing and shows no dialog.
                beans?.let {
                    TicketNum =NumberUtils.stringToInt(it.ticket)
                    if (it.isEntered){
                        LiveUtils.openLivePlay(mContext!!, data!!)
                    }else{
                        // Showing the dialog runs onCreate, and by then TicketNum already holds
                        // the server's count.
                        super@LiveTicketDialog.show()
                    }

                }
            }

            // On failure the progress bar is hidden, but the dialog is not shown and no message is
            // displayed here.
            override fun onParseFailure(errMsg: String?) {
                if (mContext!=null){
                    dissmissProgressBar(mContext!!)
                }
            }
        })
    }

}

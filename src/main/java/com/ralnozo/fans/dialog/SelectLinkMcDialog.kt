/*
 * Shows a bottom sheet where the anchor manages co-hosting ("link mic") guests: it lists candidate
 * users fetched from the server, toggles between voice and video mode, and can remove every
 * current pusher. The host activity must be a TCCameraAnchorActivity, and setData and
 * setOnLinkChangeListener have to be called before the sheet is shown. initView wires the list and
 * starts the room-scoped fetch, whose result is cached in mBeans so later refreshes can redraw it.
 * Removing guests is delegated to the OnLinkChangeListener, one onLickout call per pusher, and the
 * dialog itself only resets its list afterwards.
 */
package com.ralnozo.fans.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.SelectLinkMcAdapter
import com.ralnozo.fans.base.bottomsheet.BaseSheetFragment
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.weight.ActionSheet

import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom
import tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo
import tencent.qcloud.xiaozhibo.anchor.TCCameraAnchorActivity

class SelectLinkMcDialog : BaseSheetFragment(), View.OnClickListener {

    override fun getContentView(): Int {
        return R.layout.dialog_select_linmac
    }

    /**
     * Current mode, true for voice; Show seeds it and setMode keeps the title and the adapter in
     * step with it.
     */
    private var mIsLinkVoice: Boolean = false
    private lateinit var rv_select_linmc: RecyclerView
    /**
     * Last user list returned by getData; stays null until a fetch succeeds and is reused for
     * every list refresh.
     */
    private var mBeans: List<UserInfoBean>? = null

    private var listener: OnLinkChangeListener? = null
    private lateinit var tv_change_linkmc: TextView
    private lateinit var tv_lnkmc_title: TextView
    private lateinit var tv_end: TextView

    private lateinit var adapter: SelectLinkMcAdapter
    private var mLiveRoom: MLVBLiveRoom? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        setTopOffset(DisplayUtil.dip2px(ctx, 200f))
        tv_change_linkmc = view.findViewById(R.id.tv_change_linkmc)
        tv_lnkmc_title = view.findViewById(R.id.tv_lnkmc_title)
        tv_end = view.findViewById(R.id.tv_end)
        rv_select_linmc = view.findViewById(R.id.rv_select_linmc)
        val layoutManager = LinearLayoutManager(ctx)
        rv_select_linmc!!.layoutManager = layoutManager
        adapter = SelectLinkMcAdapter(ctx)
        rv_select_linmc!!.adapter = adapter
        // The listener reference is handed over here once, so a listener registered after initView
        // never reaches the adapter.
        adapter.setOnLinkChangeListener(listener)
        // Runs before getData has returned, so the list is first filled from mBeans, which is
        // still null at this point.
        onPusherChange()
        getData()
    }

    override fun initListener() {
        tv_change_linkmc.setOnClickListener(this)
        tv_end.setOnClickListener(this)
    }

    override fun initData() {
        setMode(mIsLinkVoice)
    }

    fun setData(mLiveRoom: MLVBLiveRoom) {
        this.mLiveRoom = mLiveRoom
    }

    fun setOnLinkChangeListener(listener: OnLinkChangeListener) {
        this.listener = listener
    }

    /**
     * Shows the end button only while the host activity reports at least one pusher, then redraws
     * the list from the cached mBeans.
     */
    fun onPusherChange() {
        val pusherNum = (ctx as TCCameraAnchorActivity?)!!.pusherNum
        if (pusherNum > 0) {
            tv_end!!.visibility = View.VISIBLE
        } else {
            tv_end!!.visibility = View.GONE
        }
        adapter.removeAll()
        adapter.freshData(mBeans)
    }

    override fun onClick(v: View?) {
        val i = v?.id
        if (i == R.id.tv_change_linkmc) {
            ChangeLinkmc()
        } else if (i == R.id.tv_end) {
            endLinkmc()
        }
    }

    /**
     * With pushers present, the switch waits for confirmation: item 0 removes all pushers and
     * flips the mode, and the other item does nothing. With no pushers it flips at once; for
     * example, in video mode with zero pushers the title becomes the voice title.
     */
    private fun ChangeLinkmc() {
        val ctx = (this.ctx as TCCameraAnchorActivity?)!!
        val pusherNum = ctx.pusherNum
        if (pusherNum > 0) {
            ctx.setTheme(R.style.ActionSheetStyleIOS7)
            val menuView = ActionSheet(ctx)
            menuView.setTitle("切换连麦将关闭当前连麦")
            val strings: MutableList<SpannableString> = ArrayList()
            strings.add(getSpannable("立即切换", R.color.text_red_2))
            strings.add(getSpannable("继续当前连麦", R.color.text_blue_2))
            menuView.createItems(strings)
            menuView.setItemClickListener(object : ActionSheet.OnItemClickListener {
                override fun onItemClick(itemPosition: Int) {
                    if (itemPosition == 0) {
                        LickoutAll()
                        setMode(!mIsLinkVoice)
                    }
                }
            })
            menuView.showMenu()
        } else {
            LickoutAll()
            setMode(!mIsLinkVoice)
        }
    }

    /**
     * Confirming with item 0 removes every pusher and closes the sheet; the second item leaves
     * everything as it is.
     */
    private fun endLinkmc() {
        ctx?.setTheme(R.style.ActionSheetStyleIOS7)
        val menuView = ActionSheet(ctx)
        menuView.setTitle("结束连麦")
        val strings: MutableList<SpannableString> = ArrayList()
        strings.add(getSpannable("立即结束", R.color.text_red_2))
        strings.add(getSpannable("继续当前连麦", R.color.text_blue_2))
        menuView.createItems(strings)
        menuView.setItemClickListener(object : ActionSheet.OnItemClickListener {
            override fun onItemClick(itemPosition: Int) {
                if (itemPosition == 0) {
                    LickoutAll()
                    dismiss()
                }
            }
        })
        menuView.showMenu()
    }

    /**
     * Colors the whole text, from index 0 to its length, with the given color resource for an
     * ActionSheet entry.
     */
    private fun getSpannable(text: String, colorID: Int): SpannableString {
        val spannableString = SpannableString(text)
        val colorStateList: Int = ContextCompat.getColor(ctx!!, colorID)
        val colorSpan = ForegroundColorSpan(colorStateList)
        spannableString.setSpan(
            colorSpan,
            0,
            spannableString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }


    /**
     * Besides setting the title, this pushes the mode into the adapter so its rows follow the same
     * voice or video choice.
     */
    private fun setMode(linkVoice: Boolean) {
        mIsLinkVoice = linkVoice
        if (linkVoice) {
            tv_lnkmc_title.text = "语音连麦"
        } else {
            tv_lnkmc_title.text = "视频连麦"
        }
        adapter.mIsLinkVoice = mIsLinkVoice
    }

    private fun getData() {
        val params = OkHttpHelper.getInstance()
        // Requires setData to have supplied an MLVBLiveRoomImpl, because the room id is read from
        // that cast.
        params.add("roomId", (mLiveRoom!! as MLVBLiveRoomImpl).mCurrRoomID)
        HttpUtils.post(ctx, "/app/live/connection/user/find.json", params, object :
            JsonCallBack<UserInfoBean>(ctx, UserInfoBean::class.java) {
            // Parse failures are ignored, so the list and mBeans keep their previous contents.
            protected override fun onParseFailure(errMsg: String) {}
            protected override fun onParseResponse(
                suggestion: String,
                data: UserInfoBean?,
                dataList: List<UserInfoBean>
            ) {
                adapter.removeAll()
                mBeans = dataList
                adapter.freshData(dataList)
            }
        })
    }

    private fun LickoutAll() {
        // With a null pusher list the method returns before the list is refreshed.
        val pusherList = (ctx as TCCameraAnchorActivity?)!!.pusherList ?: return
        // Iterate over a copy of the pusher list
        val clone = pusherList.clone() as ArrayList<AnchorInfo>
        // Each pusher is reported to the listener by userID; without a listener nothing is
        // removed, but the list still refreshes.
        for (anchorInfo in clone) {
            if (listener != null) {
                listener!!.onLickout(anchorInfo.userID)
            }
        }
        adapter.removeAll()
        adapter.freshData(mBeans)
    }

    /**
     * Stores the starting mode before the fragment is shown, so that initData can apply it.
     */
    fun Show(manager: FragmentManager, mIsLinkVoice: Boolean) {
        this.mIsLinkVoice = mIsLinkVoice
        this.show(manager, "linkmcdialog")
    }

    interface OnLinkChangeListener {
        fun onLickout(userId: String)
    }
}

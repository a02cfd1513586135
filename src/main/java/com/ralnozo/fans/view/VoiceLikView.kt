/*
 * Shows the pushing anchors of a live room in a vertical list that can be switched on and off,
 * with the local user optionally pinned first. While inactive, every list call returns early and
 * leaves both the rows and the pinned-user flag unchanged. update rebuilds the list from scratch,
 * so the pinned-user flag is what keeps the local user across refreshes. addSelf and removeSelf
 * set that flag and edit the current rows in place.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.VoiceLikAdapter
import com.ralnozo.fans.utils.DebugUtils
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo

class VoiceLikView : MyBaseLinearLayout {
    private lateinit var adapter: VoiceLikAdapter
    private var mActive: Boolean = false
    private var needSelf: Boolean = false

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /**
     * Inflates the list layout into this view and attaches a vertical manager and the adapter that
     * every other method relies on.
     */
    override fun init(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_voice_lik, null)
        addView(view)
        findViewById<RecyclerView>(R.id.rv_vocie_lik_list).setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        adapter = VoiceLikAdapter(context)
        findViewById<RecyclerView>(R.id.rv_vocie_lik_list).setAdapter(adapter)
    }

    /**
     * Becoming active shows the view even with no rows; it only hides for emptiness on the next
     * update.
     */
    fun setActive(active: Boolean) {
        mActive = active
        setVisibility(if (mActive) View.VISIBLE else View.GONE)
    }

    /**
     * Keeps the local user row if needSelf is set, since update re-adds it.
     */
    fun clearALL() {
        update(ArrayList())
    }

    fun update(mPusherList: List<AnchorInfo>) {
        if (!mActive) return
        DebugUtils.Log_V("cdy更新直播推流用户")
        adapter.removeAll()
        // Re-insert the local user at the top if it was added before
        if (needSelf) addSelf()
        adapter.addAll(mPusherList)
        // Hidden when nothing is left: an empty list with needSelf false gives 0 rows and GONE.
        setVisibility(if (adapter.itemCount == 0) View.GONE else View.VISIBLE)
    }

    /**
     * Sets the flag before the duplicate check, so a later update still re-inserts the user even
     * when the row already exists.
     */
    fun addSelf() {
        if (!mActive) return
        DebugUtils.Log_V("cdy添加自己")
        needSelf = true
        var tcUserInfo = TCUserInfo.getUserInfo()
        for (data in adapter.list) {
            if (data.userID == tcUserInfo.userId) {
                return
            }
        }
        val anchorInfo = AnchorInfo(tcUserInfo.userId, tcUserInfo.userName, tcUserInfo.userAvatar, "")
        adapter.add(0, anchorInfo)
    }

    fun removeSelf() {
        if (!mActive) return
        DebugUtils.Log_V("cdy移除自己")
        needSelf = false
        var tcUserInfo = TCUserInfo.getUserInfo()
        var index = -1
        // Stops at the first row with a matching userID, which is the only one addSelf allows.
        for (i in 0..adapter.itemCount - 1) {
            val data: AnchorInfo = adapter.getItemData(i) as AnchorInfo
            if (data.userID == tcUserInfo.userId) {
                index = i
                break
            }
        }
        if (index >= 0) adapter.remove(index)
    }
}

/*
 * Shows live-room chat messages in a RecyclerView and throttles how fast incoming messages reach
 * the screen. Incoming messages from addMsg start a medal-image download and go into linkList's
 * cache. linkList hands back batches, and the batch handler keeps at most two entries. addMsgList
 * then downloads each kept entry's medal in turn before appending the batch, and only after that
 * tells linkList to continue. A scroll listener pauses auto-scrolling while the user drags.
 * Authorized users also get an admin button per message that posts mute or remove requests for
 * roomId.
 */
package tencent.qcloud.xiaozhibo.common.msg

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseRecycleAdapter
import com.ralnozo.fans.bean.PostBean
import com.ralnozo.fans.extensions.dissmissProgressBar
import com.ralnozo.fans.extensions.resetProgressBar
import com.ralnozo.fans.extensions.showProgressBar
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.LinkListData
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.fans.utils.RxJavaUtil
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.weight.ActionSheet

import photoselector.util.FileUtil

import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo
import tencent.qcloud.xiaozhibo.anchor.TCBaseAnchorActivity
import tencent.qcloud.xiaozhibo.audience.TCAudienceActivity
import tencent.qcloud.xiaozhibo.common.widget.LiveChatTextView

/**
 * 直播间聊天和消息列表适配器
 */
class TCChatListAdapter(ctx: Context, view: RecyclerView) : BaseRecycleAdapter<TCChatEntity>(ctx) {

    private var recyclerView = view
    private var roomId = ""
    /**
     * Upper bound on rows kept; older rows are dropped from the head when new ones arrive.
     */
    private var canKeepMaxItems = 500
    private val duration = 400L
    private val maxPushSize = 2
    /**
     * Controls whether the admin button is shown on messages that carry a user id.
     */
    private var authorized = false   //是否是主播或管理员
    /**
     * True while the user is scrolling and for 3000 ms after scrolling stops; while true, new
     * messages do not scroll the list to the bottom.
     */
    private var isScrolling = false
    /**
     * MD5 keys of medal URLs whose download is in progress, used so the same URL is not fetched
     * twice at once.
     */
    internal val medialUrFlag = mutableListOf<String>()
    /**
     * Any delayed message clears the scrolling flag, whatever its what value; the scroll listener
     * posts and cancels these.
     */
    private val delayHandler = Handler(Looper.getMainLooper()) { msg ->
        isScrolling = false
        true
    }

    private val linkList = LinkListData<TCChatEntity>(duration = duration).apply {
        extraTag = "-LiveChat"
        // Receives a batch from linkList. Batches of up to maxPushSize are used whole; larger ones
        // are cut to a random count of 1 or 2 distinct entries and the rest are discarded.
        // Example: with 5 entries and a random count of 2, two different entries are kept and 3
        // are dropped.
        setPunchListBack { data ->
            val useList = if (data.size <= maxPushSize) data else {
                val limit = 1..maxPushSize
                val random = limit.random()
                val picks = mutableListOf<TCChatEntity>()
                val mlist = data.toMutableList()
                for (index in 0 until random) {
                    val punched = mlist.random()
                    // Removing the pick from the copy keeps it from being chosen twice.
                    mlist.remove(punched)
                    picks.add(punched)
                }
                picks
            }

            LogUtils.e("LinkListData$extraTag", "时间间隔${this@TCChatListAdapter.duration} 最总使用的数据个数:${useList.size} 丢弃个数：${data.size - useList.size}")
            addMsgList(useList)
        }
    }

    init {
        // isAllban lives in the companion, so creating an adapter resets the shared flag for every
        // instance until setData sets it.
        isAllban = false
        dealOnScroll()
    }

    fun setData(authorized: Boolean, roomId: String, isAllban: Boolean) {
        this.authorized = authorized
        // ban() sends this value as roomId, so until this is called the request carries an empty
        // string.
        this.roomId = roomId
        Companion.isAllban = isAllban
    }

    /**
     * 处理滑动状态
     */
    private fun dealOnScroll() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //滑动时如果有自动滚动的消息，就移除
                delayHandler.removeMessages(0)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {//正在滚动
                    isScrolling = true
                } else {
                    //停止一段时间（停止3s后，恢复正常滚动称底部）
                    delayHandler.sendEmptyMessageDelayed(0, 3000)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mInflater.inflate(R.layout.listview_msg_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(mholder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(mholder, position)
        val entity = getItemData(position) ?: return

        val holder = mholder as ViewHolder
        holder.sendcontext.displayContent(entity)
        // The admin button appears only for authorized users on messages that have a non-empty
        // user id. System notices built by sendSystemMsg have no id, so they never show it.
        if (entity.userInfo == null || TextUtils.isEmpty(entity.userInfo?.userId)) {
            holder.iv_admin.visibility = View.GONE
        } else {
            if (authorized) {
                holder.iv_admin.visibility = View.VISIBLE
            } else {
                holder.iv_admin.visibility = View.GONE
            }
        }
        // The listener is set on every bind so a recycled holder opens the dialog for its current
        // entity.
        holder.iv_admin.setOnClickListener {
            showAdminDialog(entity)
        }
    }

    /**
     * 主动添加聊天记录
     * 关于丢弃：当添加的聊天记录超过设定时，会清除掉最前面的一条
     */
    private fun addOneItem(entity: TCChatEntity) {
        RxJavaUtil.runOnUiThread {
            // The check runs on the UI thread together with the insert, so the head removal and
            // the append are reported to the adapter in order.
            if (itemCount >= canKeepMaxItems) {
                list?.let {
                    it.removeAt(0)
                    notifyItemRemoved(0)
                }
            }

            list?.add(entity)
            //检测是否将消息直接添加到界面底部
            notifyItemInserted(itemCount - 1)

            scrollToBottom()
        }
    }

    /**
     * 加入汇总列表
     */
    private fun addListItem(mList: List<TCChatEntity>) {
        RxJavaUtil.runOnUiThread {
            // Trims only until the count drops below canKeepMaxItems before appending. After a
            // batch of n rows the total can therefore reach canKeepMaxItems - 1 + n, for example
            // 501 when 2 rows are added to a full list of 500.
            while (itemCount >= canKeepMaxItems) {
                list?.removeAt(0)
                notifyItemRemoved(0)
            }
            // The start index is taken after trimming, so the inserted range points at the new
            // tail.
            val startIndex = itemCount
            list?.addAll(mList)
            //检测是否将消息直接添加到界面底部
            notifyItemRangeInserted(startIndex, mList.size)

            scrollToBottom()
        }
    }

    /**
     * 滚动到底部
     */
    fun scrollToBottom(scroll: Boolean = isScrolling) {
        if (!scroll) {
            recyclerView.scrollToPosition(itemCount - 1)
        }
    }

    /**
     * 自己主动添加(发送出去的聊天信息)
     */
    fun addMsgFromMySelf(entity: TCChatEntity) {
        // Goes straight to the list, bypassing linkList's batching and the random dropping.
        addOneItem(entity)
    }

    //测试头衔地址
    private fun testMainMedalurl(entity: TCChatEntity) {
        // Assigns one of eight fixed medal URLs chosen by a random index from 0 to 7.
        entity.userInfo.mainMedalUrl = when ((0..7).random()) {
            0 -> "http://images.example/568de174ef56bf331778bcd456fefbda[38_41_3].png"
            1 -> "http://images.example/f5d96a01c8d793a50a495c2d56bacd36[42_42_2].png"
            2 -> "http://images.example/42966f4c823ac9b1ee767497523432ec[50_50_2].png"
            3 -> "http://images.example/61a3dd603d7c341e8884c3977552882e[50_50_3].png"
            4 -> "http://images.example/1c352a67935587fbeef8e64973f64eca_42_42.png"
            5 -> "http://images.example/25454fa1d25ca99fa5e9071df0910f44[42_42_0].png"
            6 -> "http://images.example//1db33190f7e3e7711e19555c40dc8cb6[42_42_1].png"
            7 -> "http://images.example//45fb054e8d113d47c870536a12a7244c_42_42.png"
            else -> ""
        }
    }

    fun addMsg(entity: TCChatEntity) {
        // Starts the medal download early on a background thread, then hands the entity to
        // linkList, which delivers it later through the batch callback.
        RxJavaUtil.runOnThread {
            checkMedialUrl(entity)
            linkList.addCache(entity)
            linkList.startCycleCheck(true)
        }
    }

    /**
     * 添加消息列表（会自动判断丢弃）
     */
    private fun addMsgList(msgList: List<TCChatEntity>, mIndex: Int = 0) {
        // The recursion moves to the next index only from the download callback. downloadMedal
        // calls it on success, on failure, when the file is already cached, when the URL is
        // already downloading, and on exception, so the chain always reaches the end.
        try {
            //逐条递归下载勋章，全部处理完后再一起加入列表
            if (mIndex < msgList.size) {
                val url = msgList[mIndex].userInfo.mainMedalUrl
                if (!TextUtils.isEmpty(url)) {
                    downloadMedal(url) {
                        addMsgList(msgList, mIndex + 1)
                    }
                } else {
                    addMsgList(msgList, mIndex + 1)
                }
            } else {
                addListItem(msgList)
                // Lets linkList continue only after this batch is on screen. Any exception also
                // calls it, so the cycle does not stall.
                linkList.punchCycleCheck()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            linkList.punchCycleCheck()
        }
    }

    private fun checkMedialUrl(entity: TCChatEntity) {
        val url = entity.userInfo.mainMedalUrl
        if (!TextUtils.isEmpty(url)) {
            downloadMedal(url)
        }
    }

    private fun downloadMedal(path: String, callback: ((Boolean) -> Unit)? = null) {
        try {
            // The cache file is derived from the URL, so an existing file means the medal is
            // already available and no request is made.
            val mdealCacheFilePath = FileUtil.getMdealCacheFilePath(ctx, path)
            if (!mdealCacheFilePath.exists()) {
                val pathMd5 = FileUtil.MD5(path)
                // Another download of this URL is in progress. The callback reports false at once
                // instead of waiting for that download.
                if (medialUrFlag.contains(pathMd5)) {
                    callback?.invoke(false)
                    return
                }
                medialUrFlag.add(FileUtil.MD5(path))
                // The flag is removed in both result callbacks, so a failed URL can be retried by
                // a later message.
                OkHttpHelper.download(path, mdealCacheFilePath, false, true, object : OkHttpHelper.CallBack {
                    override fun onResponse(result: String?) {
                        LogUtils.e("勋章", "url-->$path 下载成功：${mdealCacheFilePath.absolutePath}")
                        medialUrFlag.remove(pathMd5)
                        callback?.invoke(true)
                    }

                    override fun onFailure(errMsg: String?, errNo: String?) {
                        LogUtils.e("勋章", "url-->$path 下载失败")
                        medialUrFlag.remove(pathMd5)
                        callback?.invoke(false)
                    }
                }) { progress, speed, total, curr, flag ->
                    LogUtils.e("勋章", "url-->$path 下载进度：$progress")
                }
            } else {
                callback?.invoke(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.invoke(false)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions make inflation fail at once if the layout lacks either view id.
         */
        val sendcontext: LiveChatTextView = view.findViewById<LiveChatTextView>(R.id.sendcontext)!!
        val iv_admin: ImageButton = view.findViewById<ImageButton>(R.id.iv_admin)!!
    }

    fun dispose() {
        // Releases linkList; the owner is expected to call this when the room closes.
        linkList.dispose()
    }

    //进行管理员的弹出框
    private fun showAdminDialog(data: TCChatEntity) {
        ctx.setTheme(R.style.ActionSheetStyleIOS7)
        ActionSheet(ctx).apply {
            setTitle("选择操作内容")
            addItems("禁言此人", "移出直播间")
            setItemClickListener {
                when (it) {
                    0 -> {
                        // 禁言此人
                        if (data.userInfo != null) {
                            // Type "1" asks the server to mute the user and type "2" to remove
                            // them, matching the toast text in ban().
                            ban(data.userInfo.userId, "1")
                        }
                    }
                    1 -> {
                        //踢出直播间
                        if (data.userInfo != null) {
                            ban(data.userInfo.userId, "2")
                        }
                    }
                }
            }
            showMenu()
        }
    }

    private fun ban(banedUserId: String, type: String) {
        resetProgressBar(ctx)
        showProgressBar(ctx, "执行中")
        // Parameters go into the helper instance returned by getInstance before it is passed to
        // the post request.
        val params = OkHttpHelper.getInstance().apply {
            add("banedUserId", banedUserId)
            add("roomId", roomId)
            add("type", type)  //1禁言 2 踢出直播间
        }

        HttpUtils.post(ctx, "/app/live/admin/ban.json", params, object : JsonCallBack<PostBean>(ctx, PostBean::class.java) {
            override fun onParseResponse(result: String?, t: PostBean?, datas: List<PostBean>?) {
                // Both outcomes dismiss the progress bar. Only success shows a toast, and the
                // toast text is chosen by type.
                dissmissProgressBar(ctx)
                ToastUtil.showToast(when (type) {
                    "1" -> "已禁言"
                    "2" -> "已移出直播间"
                    else -> "操作成功"
                })
            }

            override fun onParseFailure(errMsg: String?) {
                dissmissProgressBar(ctx)
            }
        })
    }

    companion object {
        var isAllban = false  //是否是全员禁言

        // 全员禁言（button  1开启 2 解除）
        fun allban(ctx: Context, button: String, roomId: String?) {
            showProgressBar(ctx, "执行中")
            HttpUtils.allban(ctx, button, roomId, object : JsonCallBack<PostBean>(ctx, PostBean::class.java) {
                override fun onParseResponse(result: String?, t: PostBean?, datas: List<PostBean>?) {
                    dissmissProgressBar(ctx)
                    if ("1" == button) {
                        isAllban = true
                        ToastUtil.showToast("已开启全员禁言")
                    } else if ("2" == button) {
                        isAllban = false
                        ToastUtil.showToast("已解除全员禁言")
                    }
                }

                override fun onParseFailure(errMsg: String?) {
                    if ("100906" == errNo) {
                        isAllban = !isAllban
                    }
                    dissmissProgressBar(ctx)
                }
            })
        }

        fun sendSystemMsg(ctx: Context, msg: String?) {
            val userInfo = TCUserInfo().apply {
                userName = "系统通知"
            }

            // Only the anchor and audience activities receive the notice; any other context drops
            // it silently.
            if (ctx is TCBaseAnchorActivity) {
                ctx.notifyMsg(TCChatEntity(userInfo, msg, 0))
            } else if (ctx is TCAudienceActivity) {
                ctx.notifyMsg(TCChatEntity(userInfo, msg, 0))
            }
        }
    }
}

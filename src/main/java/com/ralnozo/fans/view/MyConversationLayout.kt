/*
 * Shows the IM SDK's conversation list in a pull-to-refresh, load-more list, fetching pages of up
 * to 100 conversations and passing them to MyConversationAdapter. A pull-down or initDefault
 * requests from sequence 0 and clears the adapter once the reply arrives. A pull-up requests from
 * mNextSeq, which each successful page overwrites with the SDK's next sequence. RefreshMsgEvent
 * deliveries swap matching rows in place, then re-sort and re-add the whole list. Every batch goes
 * through setData, where an optional OnGetConversationListProvider may rewrite it before it
 * reaches the adapter.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.MyConversationAdapter
import com.ralnozo.fans.event.RefreshMsgEvent
import com.ralnozo.fans.ui.message.ChatActivity
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

import io.rong.eventbus.EventBus

import java.util.ArrayList

/**
 * Conversation list view backed by the IM SDK, paged by nextSeq and refreshed by RefreshMsgEvent;
 * onAttachedToWindow registers on EventBus and onDetachedFromWindow unregisters.
 */
class MyConversationLayout : RelativeLayout {
    /**
     * Assigned in each constructor before listener() attaches the click handlers; onEvent reads
     * and edits its mDataSource directly.
     */
    var adapter: MyConversationAdapter? = null
    private var recycleList: LoadMoreRecyclerView? = null
    private var pullRefreshLayout: PullRefreshLayout? = null
    /**
     * Set back to 0 when a first-page load succeeds and overwritten by every successful page.
     * onError leaves it as it was, so the next pull-up asks for the same sequence again.
     */
    private var mNextSeq: Long = 0 // 拉取会话列表用到的 nextSeq
    /**
     * Read by setData for every batch; when it is null, or its onDataSet returns null, the batch
     * is added unchanged.
     */
    var onGetConversationListProvider: OnGetConversationListProvider? = null

    /**
     * All three constructors repeat the same setup, so a change to one must be copied to the
     * others. Each one inflates, finds the views, adds a LinearLayoutManager and a new adapter,
     * binds pull-down to getData(0) and pull-up to getData(mNextSeq), then wires the click
     * handlers.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.conversation_layout_my, this)
        // EventBus registration follows window attachment; see onAttachedToWindow.
        pullRefreshLayout = findViewById(R.id.refreshLayout) as PullRefreshLayout?
        recycleList = findViewById(R.id.loadMoreList) as LoadMoreRecyclerView?
        recycleList?.layoutManager = LinearLayoutManager(context)
        adapter = MyConversationAdapter()
        recycleList?.adapter = adapter
        pullRefreshLayout?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(0)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                // mNextSeq is read when the pull-up fires, so it holds the sequence from the last
                // page that loaded.
                getData(mNextSeq)

            }
        })
        // Must come after the adapter is created; listener() uses safe calls on adapter, so it
        // would silently attach nothing if run earlier.
        listener()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.conversation_layout_my, this)
        pullRefreshLayout = findViewById(R.id.refreshLayout) as PullRefreshLayout?
        recycleList = findViewById(R.id.loadMoreList) as LoadMoreRecyclerView?
        recycleList?.layoutManager = LinearLayoutManager(getContext())
        adapter = MyConversationAdapter()
        recycleList?.adapter = adapter
        pullRefreshLayout?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(0)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                getData(mNextSeq)
            }

        })
        listener()
    }

    constructor(context: Context?) : super(context) {
        inflate(getContext(), R.layout.conversation_layout_my, this)
        pullRefreshLayout = findViewById(R.id.refreshLayout) as PullRefreshLayout?
        recycleList = findViewById(R.id.loadMoreList) as LoadMoreRecyclerView?
        recycleList?.layoutManager = LinearLayoutManager(getContext())
        adapter = MyConversationAdapter()
        recycleList?.adapter = adapter
        pullRefreshLayout?.setRefreshListener(object : PullRefreshLayout.onRefrshListener {
            override fun onPullDownRefresh() {
                getData(0)
            }

            override fun onPullupRefresh(actionFromClick: Boolean) {
                getData(mNextSeq)
            }

        })
        listener()
    }


    /**
     * The constructors load nothing, so the list stays empty until this or a pull-down is called.
     */
    fun initDefault() {
        getData(0)
    }

    private fun listener() {
        // A header tap opens a user page only for one-to-one conversations; taps on group headers,
        // or with null info, do nothing.
        adapter?.mOnItemClickHeaderListener = object : ConversationListLayout.OnItemClickHeaderListener {
            override fun onItemClickHeader(view: View?, position: Int, messageInfo: ConversationInfo?) {
                if (messageInfo == null) {
                    return
                }
                if (!messageInfo.isGroup) {
                    OpenUtils.OpenUserPagerActivity(context, messageInfo.id, "陌生人消息列表")
                }
            }
        }
        adapter?.setOnItemClickListener { view, position, messageInfo ->
            if (messageInfo == null) {
                return@setOnItemClickListener
            }
            // 群聊为 2，单聊为 1
            val type = if (messageInfo.isGroup) 2 else 1
            //打开聊天界面
            ChatActivity.open(context, type, messageInfo.id, messageInfo.title, messageInfo.draft)
        }
    }

    /**
     * Asks the SDK for up to 100 conversations starting at nextSeq, where 0 means the first page.
     * Both callbacks end the refresh indicator first, so the spinner stops even on an error or a
     * null result.
     */
    fun getData(nextSeq: Long) {
        V2TIMManager.getConversationManager()
                .getConversationList(nextSeq, 100, object : V2TIMValueCallback<V2TIMConversationResult?> {
                    override fun onError(code: Int, desc: String?) {
                        pullRefreshLayout?.onRefreshComplete()
                    }

                    override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                        pullRefreshLayout?.onRefreshComplete()
                        // The adapter is cleared only when the reply arrives, so a failed
                        // pull-down keeps the old rows. For example, with 30 rows shown, onError
                        // leaves all 30 in place.
                        if (nextSeq == 0L) {
                            adapter?.removeAll()
                            mNextSeq = 0
                        }

                        if (v2TIMConversationResult == null) {
                            return
                        }
                        val conversationList = v2TIMConversationResult.conversationList
                        val isFinished = v2TIMConversationResult.isFinished
                        mNextSeq = v2TIMConversationResult.nextSeq
                        var infos = mutableListOf<ConversationInfo>()
                        for (i in conversationList.indices) {
                            val conversation = conversationList[i]
                            val info = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(conversation)
                            // AVChatRoom groups are dropped after conversion, so a page of 100
                            // conversations may add fewer rows.
                            if ("AVChatRoom" != conversation.groupType) {
                                infos.add(info)
                            }
                        }
                        // Sorting covers only this page's conversations, not rows already in the
                        // adapter from earlier pages.
                        infos = ConversationManagerKit.getInstance().sortConversations(infos)
                        setData(ArrayList(infos))
                    }

                })
    }

    /**
     * Called by EventBus while the view is attached. Each incoming conversation replaces the row
     * with the same conversationId at the same index. Conversations not already listed are not
     * added.
     */
    fun onEvent(event: RefreshMsgEvent?) {
        if (event == null) return
        if (adapter == null) return
        // A null list leaves the adapter untouched, but an empty list still triggers the re-sort
        // and re-add below.
        if (event.conversations != null) {
            for (i in event.conversations.indices) {
                val conversation = event.conversations[i]
                val info = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(conversation)
                // The scan stops at the first match, so at most one row per conversationId is
                // replaced.
                for (i in 0 until adapter!!.mDataSource.size) {

                    if (info.conversationId == adapter!!.mDataSource[i].conversationId) {
                        adapter!!.mDataSource.removeAt(i)
                        adapter!!.mDataSource.add(i, info)
                        break
                    }
                }
            }
            val conversations = ConversationManagerKit.getInstance().sortConversations(adapter!!.mDataSource)
            adapter?.removeAll()
            setData(conversations)
        }
    }

    /**
     * The provider gets a copy, so it can change its list without touching datas.
     */
    private fun setData(datas: List<ConversationInfo>?) {
        if (datas == null) return

        adapter?.addAll(onGetConversationListProvider?.onDataSet(ArrayList(datas))
                ?: datas)
    }

    /**
     * Lets the host filter or reorder each batch before it is shown; returning null keeps the
     * batch as it came in.
     */
    interface OnGetConversationListProvider {
        fun onDataSet(datas: ArrayList<ConversationInfo>?): ArrayList<ConversationInfo>?
    }

    /**
     * Forwards to whichever adapter is current at call time; a later swap of adapter does not
     * carry this listener over.
     */
    fun setOnItemLongClickListener(listener: ConversationListLayout.OnItemLongClickListener) {
        adapter?.setOnItemLongClickListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        // Pairs with onAttachedToWindow so each attach has one registration; without it the
        // default EventBus would keep this view and keep delivering events after detachment.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }
}

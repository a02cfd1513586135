/*
 * Shows a list of one-to-one conversations, leaving out those that MyConversation marks as follow
 * or live messages, and lets a long press delete a conversation. initView sets the filtering
 * provider on the MyConversationLayout before calling initDefault, then attaches the long-press
 * handler. A long press opens a one-item action sheet through buildMultiDialog. Choosing that item
 * deletes the conversation through the Tencent IM conversation manager, posts a
 * ConversationDeleteEvent and drops the adapter row.
 */
package com.ralnozo.fans.ui.message

import android.os.Bundle
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.event.ConversationDeleteEvent
import com.ralnozo.fans.tcim.MyConversation
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.MyConversationLayout
import com.ralnozo.fans.weight.ActionSheet
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import io.rong.eventbus.EventBus

/**
 * 陌生人消息列表
 */
class StrangerMessageListActivity : NewBaseActivity() {

    /**
     * Set in initView. The delete callbacks reach it only through safe calls.
     */
    private var layout_conversation_my: MyConversationLayout? = null


    override fun getContentViewID(): Int = R.layout.activity_stranger_message_list
    override fun beforeInitView() {}
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("陌生人")
        layout_conversation_my = findViewByIdNoCast(R.id.layout_conversation_my) as MyConversationLayout
        layout_conversation_my?.run {
            //设置过滤逻辑
            onGetConversationListProvider = object : MyConversationLayout.OnGetConversationListProvider {
                // A null input is returned unchanged. Otherwise a new list is built in the input's
                // order, and the input is not modified. Example: [group G, follow chat F, plain
                // chat P] gives [P].
                override fun onDataSet(datas: ArrayList<ConversationInfo>?): ArrayList<ConversationInfo>? {
                    if (datas == null)
                        return datas
                    //过滤掉群、关注和直播消息
                    val mData = ArrayList<ConversationInfo>()
                    for (d in datas) {
                        if (d.isGroup) {
                            continue
                        }
                        val myConversation = MyConversation(d)
                        // This branch is empty on purpose: a matching conversation is skipped by
                        // simply not adding it.
                        if (myConversation.isFollowOther || myConversation.isLiveMsg) {//关注、直播消息不在这显示

                        } else {
                            mData.add(d)
                        }
                    }
                    return mData
                }
            }
            // Called only after the provider is assigned.
            initDefault()
            setOnItemLongClickListener { view, position, conversation ->
                buildMultiDialog(conversation, position)
            }
        }
    }

    /**
     * Does nothing for a null conversation. The position is the one captured at long-press time
     * and is used later to remove the row.
     */
    private fun buildMultiDialog(temp: ConversationInfo?, position: Int) {
        if (temp == null) {
            return
        }
        // The sheet has a single entry, so index 0 is the only case handled and any other index
        // does nothing.
        val ss = arrayOf(getString(R.string.rc_conversation_list_dialog_remove))
        WindowUtil.showItemDialog(ctx, ss, object : ActionSheet.MenuItemClickListener {
            override fun onItemClick(which: Int) {
                when (which) {
                    0 -> {
                        // The row is removed only after the server delete succeeds; on error
                        // the list stays as it is and a toast is shown.
                        V2TIMManager.getConversationManager().deleteConversation(temp.conversationId,
                                object : V2TIMCallback {
                                    override fun onSuccess() {
                                        ToastUtil.showToast("已移除会话")
                                        // The event carries the deleted ConversationInfo and is
                                        // posted before the local row is removed.
                                        EventBus.getDefault().post(ConversationDeleteEvent(temp))
                                        layout_conversation_my?.run {
                                            adapter?.removeItem(position)
                                        }

                                    }

                                    override fun onError(code: Int, desc: String) {
                                        ToastUtil.showToast("移除会话失败")

                                    }
                                })
                    }
                }
            }
        })
    }

    override fun onViewClick(v: View?) {}
    override fun initData() {
    }
}

/*
 * Opens a chat screen. open() puts the type, the target id, the name and an optional draft as JSON
 * into the intent. initView reads these values into fields, styles the title bar and adds a
 * group-info button for type 2. initChat then builds a ChatInfo from the same fields and places a
 * ChatFragment into R.id.empty_view, so initChat has to run after the fields are read.
 */
package com.ralnozo.fans.ui.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.ui.found.GroupInfoActivity
import com.ralnozo.fans.ui.message.fragment.ChatFragment
import com.ralnozo.fans.utils.GsonUtils
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.DraftInfo

class ChatActivity : NewBaseActivity() {
    private var mChatFragment: ChatFragment? = null
    private var type = 1
    private var targetId: String? = null
    private var name: String? = null
    private var draftInfo: DraftInfo? = null
    override fun initView(savedInstanceState: Bundle?) {
        isShowDealKeyBoard = false
        root_titleBar?.setToolBackgroundColor(ContextCompat.getColor(ctx, R.color.chat_background_color))
        root_titleBar?.hideTitleBarLine()
        type = intent.getIntExtra("type", 1)
        targetId = intent.getStringExtra("targetId")
        // A missing name becomes an empty string, which is what both the title and ChatInfo
        // receive.
        name = intent.getStringExtra("name") ?: ""
        setTitle(name)
        // type 2 is a group chat: show the group info entry
        if (2 == type) {
            root_titleBar?.setRightImageResourcer(R.mipmap.chat_more)
            root_titleBar?.setOnRightImageClickListener {
                var intent = Intent(ctx, GroupInfoActivity::class.java)
                // The target id is passed on as the group's "id".
                intent.putExtra("id", targetId);
                ctx.startActivity(intent)
            }
        }
        initChat()

    }

    private fun initChat() {
        val draftInfoJson = intent.getStringExtra("draftInfoJson")
        // open() always writes this extra, as an empty string when there is no draft. Whatever
        // GsonUtils.toObject returns is what gets stored.
        draftInfo = GsonUtils.toObject(draftInfoJson ?: "", DraftInfo::class.java)

        val chatInfo = ChatInfo()
        chatInfo.setType(type)
        chatInfo.setId(targetId)
        chatInfo.setChatName(name)
        chatInfo.setDraft(draftInfo)

        mChatFragment = ChatFragment()
        mChatFragment!!.setData(chatInfo)
        val manager: FragmentManager = supportFragmentManager

        val transaction: FragmentTransaction = manager.beginTransaction()
        // replace swaps out any fragment already in empty_view. commitAllowingStateLoss still
        // commits if the activity state was already saved, but the change can be lost when that
        // state is restored.
        transaction.replace(R.id.empty_view, mChatFragment!!).commitAllowingStateLoss()

    }

    override fun getContentViewID(): Int {
        return R.layout.activity_chat
    }

    companion object {
        @JvmStatic
        fun open(
            ctx: Context,
            type: Int,
            targetId: String?,
            name: String?,
            draftInfo: DraftInfo?,
        ) {
            // Stays empty when there is no draft, and initChat handles that on the receiving side.
            var draftInfoJson = ""
            if (draftInfo != null) {
                draftInfoJson = GsonUtils.toJson(draftInfo)
            }

            ctx.startActivity(
                Intent(
                    ctx,
                    ChatActivity::class.java
                )
                    .putExtra("type", type)
                    .putExtra("targetId", targetId)
                    .putExtra("name", name)
                    .putExtra("draftInfoJson", draftInfoJson)
            )
        }
    }
}

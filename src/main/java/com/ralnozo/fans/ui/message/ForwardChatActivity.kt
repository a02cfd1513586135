package com.ralnozo.fans.ui.message

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.ralnozo.fans.base.NewBaseActivity
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 查看合并转发的聊天记录
 */
class ForwardChatActivity : NewBaseActivity() {

    private lateinit var listView: ListView

    override fun getContentViewByViewBind(): View {
        listView = ListView(this)
        return listView
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("聊天记录")
        val messageInfo = intent.getSerializableExtra("forward_merge_message_key") as MessageInfo? ?: return
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, listOf(messageInfo.text))
    }
}

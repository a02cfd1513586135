package com.ralnozo.fans.ui.message.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralnozo.fans.view.MyConversationLayout

/**
 * 消息页里的会话列表
 */
class MyCoversationListFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return MyConversationLayout(requireContext()).apply { initDefault() }
    }
}

/*
 * Hosts the chat layout for one conversation, described by mChatInfo, which setData must supply
 * before the view is built. On init the layout is wired and styled, then the server is asked for
 * group details (type 2) or for the friend relation, and the answer is cached in the local model
 * helpers. Every outgoing message passes through formatMessageInfo. For one-to-one chats it
 * attaches the cached friendBean as a custom element and blocks sending until that relation has
 * loaded. Forwarding takes two steps: the selected messages are stored when the picker opens, and
 * onActivityResult sends them to each chosen conversation.
 */
package com.ralnozo.fans.ui.message.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.ralnozo.fans.R
import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.FriendBean
import com.ralnozo.fans.bean.GroupDetailBean
import com.ralnozo.fans.bean.MessageJsonBean
import com.ralnozo.fans.data.ApiHelper
import com.ralnozo.fans.data.ApiParams
import com.ralnozo.fans.data.Result
import com.ralnozo.fans.databinding.FragmentChatBinding
import com.ralnozo.fans.db.modelhelper.ChatFriendModelHelper
import com.ralnozo.fans.db.modelhelper.ChatGroupModelHelper
import com.ralnozo.fans.model.ChatGroupModel
import com.ralnozo.fans.ui.message.ForwardChatActivity
import com.ralnozo.fans.ui.message.GroupMemberAcitivty
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.OpenUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.log.CrashLogUtil
import com.tencent.imsdk.message.CustomElement
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.forward.ForwardSelectActivity
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.nio.charset.Charset
import java.util.ArrayList
import tencent.liteav.demo.lvb.liveroom.roomutil.commondef.TCUserInfo

class ChatFragment : BaseFragment() {
    /**
     * Assigned in getResourceByBinding. Every other method reads it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentChatBinding

    /**
     * Read by initView and by later callbacks. updateAtInfoLayout and DoForwardMessage dereference
     * it with !!, so it must be non-null by then.
     */
    private var mChatInfo: ChatInfo? = null

    /**
     * Held in memory from the moment the forward picker opens until its result comes back to
     * onActivityResult.
     */
    private var mForwardSelectMsgInfos: List<MessageInfo>? = null
    /**
     * The mode reported by the layout's forward listener; it is passed unchanged to every
     * forwardMessage call.
     */
    private var mForwardMode = 0

    /**
     * Relation to the current one-to-one peer. It stays null until getFriendRel's callback for
     * mChatInfo's id returns, and formatMessageInfo refuses to send while it is null.
     */
    private var friendBean: FriendBean? = null

    override fun getResourceByBinding(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentChatBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * initView must come first because it hands mChatInfo to the layout. getData only starts
     * asynchronous requests, so sends can be attempted before friendBean arrives.
     */
    override fun init(rootView: View) {
        initView()
        initStyle()
        getData()
    }

    override fun initListener() {

    }

    fun setData(info: ChatInfo?) {
        mChatInfo = info
    }

    /**
     * View初始化
     */
    private fun initView() {

        // 聊天面板组件的默认UI和交互初始化
        binding.chatLayout.initDefault()

        binding.chatLayout.setChatInfo(mChatInfo)
        // Routes each outgoing message through formatMessageInfo together with the conversation's
        // group flag.
        binding.chatLayout.chatManager.setOnSendMessageIntercept { info, isGroup -> formatMessageInfo(info, isGroup) }

        // 弹出转发选择页面
        binding.chatLayout.setForwardSelectActivityListener { mode, msgs ->
            mForwardMode = mode
            mForwardSelectMsgInfos = msgs

            val intent = Intent(ctx, ForwardSelectActivity::class.java)
            intent.putExtra("forward_mode", mode)
            // Request code 101 matches the check in onActivityResult, which also requires result
            // code 101 before forwarding.
            startActivityForResult(intent, 101)
        }


        binding.chatLayout.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemLongClickListener {
            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                OpenUtils.OpenUserPagerActivity(ctx, messageInfo.fromUser, "聊天页面点击头像")
            }

            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                binding.chatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                if (messageInfo == null) {
                    return
                }

                // Only merged-forward messages react to a tap: they open their contents in
                // ForwardChatActivity. Other messages do nothing.
                val mergerElem = messageInfo.timMessage.mergerElem
                if (mergerElem != null) {

                    val intent = Intent(ctx, ForwardChatActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("forward_merge_message_key", messageInfo)
                    intent.putExtras(bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    openActivity(ForwardChatActivity::class.java, intent)

                }

            }
        })


        // 监听打开群成员页面
        binding.chatLayout.inputLayout.setStartActivityListener {
            // The picked member comes back through onActivityResult with RESULT_ID and result code
            // 3, and is then inserted into the input field.
            GroupMemberAcitivty.openResult(this, mChatInfo?.id, true)
        }

    }

    /**
     * 更新@信息提示View
     */
    private fun updateAtInfoLayout() {
        // Maps the type from getAtInfoType to a string resource; type 0 or any other value hides
        // the layout.
        val atInfoType = getAtInfoType(mChatInfo!!.getAtInfoList())
        when (atInfoType) {
            1 -> {
                binding.chatLayout.atInfoLayout.visibility = View.VISIBLE
                binding.chatLayout.atInfoLayout.setText(getString(R.string.ui_at_me))
            }
            2 -> {
                binding.chatLayout.atInfoLayout.visibility = View.VISIBLE
                binding.chatLayout.atInfoLayout.setText(getString(R.string.ui_at_all))
            }
            3 -> {
                binding.chatLayout.atInfoLayout.visibility = View.VISIBLE
                binding.chatLayout.atInfoLayout.setText(getString(R.string.ui_at_all_me))
            }
            else -> binding.chatLayout.atInfoLayout.visibility = View.GONE
        }
    }

    /**
     * 获取有效的@类型
     *
     * @return 有效的@类型（0：没有被@，1：被人@，2：被@所有人，3：同时被@和@所有人）
     */
    private fun getAtInfoType(atInfoList: List<V2TIMGroupAtInfo>?): Int {
        // Example: the list [AT_ME, AT_ALL] sets both flags and returns 3. An AT_ALL_AT_ME entry
        // sets both at once, so the loop stops early. Other atType values are ignored, and a list
        // of only those returns 0.
        var isAtAll = false
        var isAtMe = false
        if (atInfoList == null || atInfoList.isEmpty()) {
            return 0
        }

        for (atInfo in atInfoList) {
            if (atInfo.atType == V2TIMGroupAtInfo.V2TIM_GROUP_AT_ME) {
                isAtMe = true
            } else if (atInfo.atType == V2TIMGroupAtInfo.V2TIM_GROUP_AT_ALL) {
                isAtAll = true
            } else if (atInfo.atType == V2TIMGroupAtInfo.V2TIM_GROUP_AT_ALL_AT_ME) {
                isAtAll = true
                isAtMe = true
                break
            }
        }

        return if (isAtAll && isAtMe) {
            3
        } else if (isAtAll) {
            2
        } else if (isAtMe) {
            1
        } else {
            0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Data is needed for the extras. If no messages were stored when the picker opened, there
        // is nothing to forward and the method returns.
        if (requestCode == 101 && resultCode == 101 && data != null) {

            if (mForwardSelectMsgInfos == null || mForwardSelectMsgInfos!!.isEmpty()) {
                return
            }

            val conversationBeans = data.getParcelableArrayListExtra<ConversationBean>("forward_select_conversation_key") as ArrayList<ConversationBean>?;

            // Only the first selected conversation decides whether a relation is fetched first.
            // getFriendRel always passes a non-null bean to its listener, so forwarding still goes
            // ahead when the request fails.
            if (conversationBeans != null && !conversationBeans.isEmpty() && conversationBeans.size > 0) {
                val isGroup = conversationBeans[0].isGroup == 1;
                val conversationID = conversationBeans[0].conversationID;
                // 提前获取到关系
                if (!isGroup) {
                    // If this id equals the current chat, the callback also overwrites friendBean.
                    // It may finish the activity when canTalk() is false.
                    getFriendRel(conversationID) { friendBean ->
                        friendBean?.let {
                            DoForwardMessage(conversationBeans, friendBean)
                        }
                    }

                } else {
                    DoForwardMessage(conversationBeans, null)
                }
            }

        }
        // Checked separately from the forward result. Result code 3 carries the chosen member's id
        // and name card, which updateInputText places into the input.
        if (requestCode == GroupMemberAcitivty.RESULT_ID &&
                resultCode == 3) {
            val strMemberID = data!!.getStringExtra(GroupMemberAcitivty.USER_ID_SELECT)
            val strMemberCard = data.getStringExtra(GroupMemberAcitivty.USER_NAMECARD_SELECT)
            binding.chatLayout.inputLayout.updateInputText(strMemberCard, strMemberID);
        }

    }

    /**
     * 执行转发消息操作
     * @param friendBean 提前获取到好友关系
     */
    private fun DoForwardMessage(list: ArrayList<ConversationBean>?, friendBean: FriendBean?) {
        // The suffix depends only on mChatInfo, so it is the same on every pass of the loop.
        if (list == null) {
            return
        }
        val size = list.size
        for (i in 0 until size) {

            val isGroup = list[i].isGroup == 1;
            val conversationID = list[i].conversationID;
            var contentSuffix = ""
            // Example: for group "G1" the suffix is "G1" followed by the forward_chats string. In
            // a one-to-one chat it joins the login user, the and_text string, the peer id and
            // forward_chats_c2c.
            contentSuffix = if (mChatInfo!!.type == 2) {
                // 群组
                mChatInfo?.id + getString(R.string.forward_chats)
            } else {
                // 单聊
                (V2TIMManager.getInstance().loginUser
                        + getString(R.string.and_text) + mChatInfo?.id
                        + getString(R.string.forward_chats_c2c))
            }

            // True only when the target conversation is the chat currently open.
            val isSingleChat = conversationID != null && conversationID == mChatInfo?.id

            // Each target gets its own forwardMessage call with the same stored messages and mode.
            // The outcome is only logged, and the user is not notified.
            binding.chatLayout.chatManager.forwardMessage(mForwardSelectMsgInfos, isGroup, conversationID,
                    contentSuffix, mForwardMode,
                    isSingleChat, false,
                    object : IUIKitCallBack {

                        override fun onSuccess(data: Any) {
                            DebugUtils.Log_V_tag(TAG, "sendMessage onSuccess:")
                        }

                        override fun onError(module: String, errCode: Int, errMsg: String) {
                            DebugUtils.Log_V_tag(TAG, "sendMessage fail:" + errCode + "=" + errMsg)
                        }
                    })


        }
    }



    /**
     * Returns null for a null or empty list; otherwise it returns the underlying V2TIMMessage of
     * each entry, in the same order.
     */
    private fun MessgeInfo2TIMMessage(msgInfos: List<MessageInfo>?): List<V2TIMMessage>? {
        if (msgInfos == null || msgInfos.isEmpty()) {
            return null
        }

        val list = mutableListOf<V2TIMMessage>()
        for (i in 0 until msgInfos.size) {
            var timMessage = msgInfos.get(i).timMessage
            list.add(timMessage)
        }

        return list
    }


    override fun onResume() {
        super.onResume()

        // Set to true here and to false in onPause, so the chat manager can tell whether this
        // fragment is in the foreground.
        if (binding.chatLayout != null) {
            if (binding.chatLayout.chatManager != null) {
                binding.chatLayout.chatManager.setChatFragmentShow(true)
            }
        }
    }


    override fun onPause() {
        super.onPause()

        if (binding.chatLayout != null) {
            if (binding.chatLayout.inputLayout != null) {
                // Saves the unsent input as a draft before the fragment leaves the foreground.
                binding.chatLayout.inputLayout.setDraft();
            }

            if (binding.chatLayout.chatManager != null) {
                binding.chatLayout.chatManager.setChatFragmentShow(false)
            }
        }



        // 离开停止音频
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (binding.chatLayout != null) {
            // Leaves the conversation in the chat layout when the fragment is destroyed.
            binding.chatLayout.exitChat()
        }
    }


    /**
     * 标题栏和MessageLayout属性初始化
     */
    private fun initStyle() {
        // Hides the layout's own title bar, then applies avatar size and radius, bubble drawables,
        // font colours and font size to the message list.
        val titleBar = binding.chatLayout.titleBar
        titleBar.visibility = View.GONE

        binding.chatLayout.messageLayout.avatarRadius = 8
        binding.chatLayout.messageLayout.setAvatarSize(intArrayOf(40, 40))
        binding.chatLayout.messageLayout.rightBubble = ContextCompat.getDrawable(ctx, R.drawable.chat_bubble_right)
        binding.chatLayout.messageLayout.leftBubble = ContextCompat.getDrawable(ctx, R.drawable.chat_bubble_left)
        binding.chatLayout.messageLayout.setLeftChatContentFontColor(ContextCompat.getColor(ctx, R.color.C2))
        binding.chatLayout.messageLayout.setRightChatContentFontColor(ContextCompat.getColor(ctx, R.color.white))
        binding.chatLayout.messageLayout.setChatContextFontSize(15)
    }

    /**
     * In the non-group branch no listener is passed. The callback still stores friendBean, because
     * the requested id equals mChatInfo's id, including when both are null.
     */
    private fun getData() {
        // 2 为群聊会话
        if (mChatInfo != null && 2 == mChatInfo?.type) {
            getGroupInfo()
        } else {
            getFriendRel(mChatInfo?.id, null)
        }
    }

    private fun getGroupInfo() {
        // Sends the logged-in user id and the group id. On a parse failure, the endpoint and the
        // raw response are added to the same params before they go to the crash log.
        val params = ApiParams()
        params.put("userId", SharePrefrenceHelper.getInstance().userId)
        params.put("id", mChatInfo?.id)
        ApiHelper.get(ctx, params, "CHAT/gdetail.json") { result: Result ->
            val detailBean = if (result.isSuccess) {
                try {
                    JSON.parseObject(result.result, GroupDetailBean::class.java)
                } catch (e: JSONException) {
                    params.put("接口", "CHAT/gdetail.json")
                    params.put("接口返回", result.result)
                    CrashLogUtil.saveCrashLog(ctx, params, e)
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            if (detailBean != null && detailBean.group != null) {
                // A dissolved group closes the host activity, and nothing is written to the cache.
                if (detailBean.group.status == -1) {
                    //说明群被解散
                    ToastUtil.showToastCenter("哦哦，该群已被解散", 2000)
                    ctx.finish()
                    return@get
                }
                // The cached row for this group id is reused if present, otherwise a new one is
                // made. Only the name and avatar from the server are written over it.
                var chatGroupModel = ChatGroupModelHelper.getInstence().getGroupInfo(mChatInfo?.id)
                chatGroupModel = chatGroupModel ?: ChatGroupModel()
                chatGroupModel.setGroup_id(mChatInfo?.id)
                chatGroupModel.setGroup_name(detailBean.group.name)
                chatGroupModel.setGroup_avatar(detailBean.group.avatar)
                //将群聊天信息保存
                ChatGroupModelHelper.getInstence().saveGroupInfo(chatGroupModel)
            } else {
                // When the request or parse fails, an existing cached entry is left untouched.
                // Only a missing entry gets a placeholder named "群".
                val chatGroupModel = ChatGroupModelHelper.getInstence().getGroupInfo(mChatInfo?.id)
                if (chatGroupModel == null) {
                    //说明本地数据库中,也没有该群信息
                    val fallbackModel = ChatGroupModel()
                    fallbackModel.setGroup_id(mChatInfo?.id)
                    fallbackModel.setGroup_name("群")
                    ChatGroupModelHelper.getInstence().saveGroupInfo(fallbackModel)
                }
            }
        }
    }

    private fun getFriendRel(id: String?, listener: ((friendBean: FriendBean?) -> Unit)?) {
        val params = ApiParams()
        // chatFlag is always sent as 1. The same params object later gathers crash-log fields if
        // parsing fails.
        params.put("loginUserId", SharePrefrenceHelper.getInstance().userId)
        params.put("friendId", id)
        params.put("chatFlag", 1)
        // For the current chat the callback writes into the fragment-level friendBean, which
        // formatMessageInfo later reads for every one-to-one send.
        ApiHelper.post(ctx, params, "SEARCH/friendrel.json") { result: Result ->
            var bean: FriendBean? = null
            if (result.isSuccess) {
                try {
                    bean = Gson().fromJson(result.result, FriendBean::class.java)
                } catch (e: JsonParseException) {
                    params.put("接口", "SEARCH/friendrel.json")
                    params.put("接口返回", result.result)
                    CrashLogUtil.saveCrashLog(ctx, params, e)
                    e.printStackTrace()
                }
            }
            // A fresh server answer is tagged with the requested id and cached locally. Without
            // one, the cached copy is used, and failing that an empty FriendBean, so bean is
            // never null past this block.
            if (bean != null) {
                bean.targetId = id
                ChatFriendModelHelper.getInstence().saveFriendInfo(bean)
            } else {
                bean = ChatFriendModelHelper.getInstence().getFriendInfo(id)
                if (bean == null) {
                    bean = FriendBean()
                }
            }
            // Relations fetched for other conversations, such as forward targets, are cached but
            // leave friendBean unchanged.
            val isCurrentChat = id == mChatInfo?.id
            if (isCurrentChat) {
                friendBean = bean
            }
            // When canTalk() is false for the current chat the host activity is closed. The
            // listener below is still invoked either way.
            if(!bean.canTalk() && isCurrentChat)
                ctx.finish()


            // Runs after a possible finish(), so callers still receive the bean when the activity
            // is closing.
            listener?.invoke(bean)

        }
    }



    /**
     * 发送消息前修改消息内容
     *
     *
     * @param messageInfo 消息
     * @return messgeInfo  待发送的消息
     */
    private fun formatMessageInfo(messageInfo: MessageInfo?, isGroup: Boolean): MessageInfo? {
        // Group messages pass through unmodified; no relation is attached.
        if (isGroup)
            return messageInfo
        // 单聊时附加好友关系数据
        if (friendBean == null){
            ToastUtil.showToast("别太快哦，稍等下再试试")
            return null
        }
        try {
            // This writes the sender id into the shared friendBean itself, so the field persists
            // on it between sends.
            friendBean!!.from = TCUserInfo.getUserInfo().userId
            val msgBean: MessageJsonBean<Any> = MessageJsonBean<Any>()
            msgBean.cmd = "cmd_friend_relation"
            msgBean.data = friendBean
            // The wrapper holds the cmd string and the friendBean. Its JSON is UTF-8 encoded and
            // appended as an extra custom element on the message. Any exception shows a failure
            // toast and returns null.
            val jsonMsg: String = Gson().toJson(msgBean, object : TypeToken<MessageJsonBean<TCUserInfo?>?>() {}.type)
            val customElem: CustomElement = CustomElement()
            customElem.setData(jsonMsg.toByteArray(Charset.forName("UTF-8")))
            messageInfo?.timMessage?.message?.addElement(customElem)
        }catch (e:Exception){
            ToastUtil.showToast("发送失败")
            return null
        }

        return  messageInfo

    }

    companion object {
        /**
         * Tag used by the forward success and failure logs.
         */
        private val TAG = ChatFragment::class.java.simpleName
    }
}

/*
 * Shows the signed-in user's groups or friends in a pinned, letter-sectioned list, depending on
 * the contactType argument (1 for groups, the default, and 2 for friends). initData reads the
 * arguments, picks the matching find button and adapter, then calls getDatas. Both modes send
 * their request through the same callBack. On success, setData fills in each entry's initial
 * letter, sorts the entries and passes section headers plus rows to the PinnedListView. The list
 * reloads in onResume after a find button was tapped, and on FavoriteChageBean events in friends
 * mode. The EventBus registration made in init is released in onDestroy.
 */
package com.ralnozo.fans.ui.message.fragment

import android.os.Bundle
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.BasePinAdapter
import com.ralnozo.fans.bean.FavoriteChageBean
import com.ralnozo.fans.bean.FriendsBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.HttpCallBack
import com.ralnozo.fans.ui.found.FindGroupAcitivity
import com.ralnozo.fans.ui.found.FindPeopleAcitivity
import com.ralnozo.fans.ui.message.adapter.MyFriendAdapter
import com.ralnozo.fans.ui.message.adapter.MyGroupAdaper
import com.ralnozo.fans.utils.HanziToPinyin
import com.ralnozo.fans.utils.UserInfoComp
import com.ralnozo.fans.view.pin.PinnedListView
import com.ralnozo.fans.view.pin.SectionData
import io.rong.eventbus.EventBus
import java.util.Collections

/**
 * 消息-----通讯录----好友/群组
 */
class ContactsFragment : BaseFragment() {

    /**
     * Set when a find button is tapped and checked in onResume, so the list reloads once on return
     * from the find screen; getDatas clears it again.
     */
    private var refreshData: Boolean = false
    private var adaper: BasePinAdapter<UserInfoBean>? = null
    private var friendlist: PinnedListView? = null
    /**
     * Holds the group mode until initData replaces it with the contactType argument, keeping the
     * current value when none is supplied.
     */
    private var contactType = contactGroups

    /**
     * 获取好友列表
     */
    private val callBack = object : HttpCallBack<FriendsBean>() {

        override fun onFailure(errMsg: String?, errNo: String?) {
            super.onFailure(errMsg, errNo)
            dissmissProgressBar()
        }

        // Only listData is used; t is ignored. A non-empty list hides the mode's empty placeholder
        // and is sectioned by setData.
        override fun onSuccess(totalCount: String, t: FriendsBean?, listData: List<FriendsBean>?) {
            dissmissProgressBar()
            if (listData != null && !listData.isEmpty()) {
                haveData()
                setData(listData)
            } else {
                haveData(false)
                // setList ignores an empty list, so the earlier entries and headers are cleared here.
                friendlist?.setHeadList(LinkedHashMap())
                adaper?.removeAll()
            }
        }
    }

    override fun getResource(): Int {
        return R.layout.fragment_good_friends
    }

    override fun init(rootView: View?) {
        EventBus.getDefault().register(this)
        friendlist = rootView?.findViewById(R.id.friendlist)
    }

    override fun initListener() {

    }

    override fun initData() {
        // Missing arguments fall back to false, an empty message and the current contactType, so a
        // fragment built without getInstance shows groups.
        val fromGame = arguments?.getBoolean("fromGame", false) ?: false
        val message = arguments?.getString("message", "") ?: ""
        contactType = arguments?.getInt("contactType", contactType) ?: contactType
        if (isGroup()) {
            setOnClick(R.id.btn_find_group)
            adaper = MyGroupAdaper(ctx, fromGame, message)
        } else {
            setOnClick(R.id.btn_find_friend)
            adaper = MyFriendAdapter(ctx, fromGame, message)
        }
        // Safe to force-unwrap here because both branches above assign the adapter.
        friendlist?.setAdapter(adaper!!)
        friendlist?.setSearchHitString("搜索")
        getDatas()
    }

    override fun onResume() {
        super.onResume()
        if (refreshData) {
            getDatas()
        }
    }

    override fun onClick(v: View) {
        refreshData = true
        when (v.id) {
            R.id.btn_find_friend -> {
                openActivity(FindPeopleAcitivity::class.java)
            }
            R.id.btn_find_group -> {
                openActivity(FindGroupAcitivity::class.java)
            }
        }
    }

    private fun getDatas() {
        // Cleared before the request, so the next onResume does not fetch again unless another
        // find button tap sets it.
        refreshData = false
        if (isGroup()) {
            ApiUtil.getInstance().getMyGroupList(activity, callBack)
        } else {
            // The progress bar is shown only for the friends request, while both outcomes of
            // callBack dismiss it.
            showProgressBar("")
            ApiUtil.getInstance().getFriends(activity, callBack)
        }
    }

    private fun haveData(have: Boolean = true) {
        // Picks the group or friend placeholder by mode; have=true hides it and have=false shows
        // it.
        findViewByIdNoCast<View>(if (isGroup()) R.id.ll_no_group else R.id.ll_no_friend)?.apply {
            visibility = if (have) View.GONE else View.VISIBLE
        }
    }

    private fun isGroup(): Boolean {
        return contactType == contactGroups
    }

    private fun setData(friendsBeen: List<FriendsBean>?) {
        if (friendsBeen == null) {
            return
        }
        val infos = ArrayList<UserInfoBean?>()
        val friendInfo = friendsBeen
        for (tempInfo in friendInfo) {
            val info = tempInfo.userInfo
            // The initial letter drives both the sort order and the section headers; a null
            // userInfo is still added as a null row.
            info?.initialLetter = HanziToPinyin.getFirstTag(info?.name)
            infos.add(info)
        }
        // Sets a process-wide JVM property just before sorting; it stays set for the rest of the
        // process.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true")
        // Sorting puts entries with equal initial letters next to each other, which getSectionData
        // needs because it only compares neighbours.
        Collections.sort(infos, UserInfoComp())

        // 把map传送给控件
        friendlist?.setHeadList(getSectionData(infos))
        adaper?.setList(infos)
    }

    /**
     * Starts a section wherever the initial letter differs from the previous row, keyed by that
     * row's index. For letters A, A, B, D, D the keys are 0→A, 2→B and 3→D. A null or empty list
     * gives an empty map.
     */
    private fun getSectionData(infos: ArrayList<UserInfoBean?>?): LinkedHashMap<Int, SectionData> {
        val map = LinkedHashMap<Int, SectionData>()

        if (infos != null && infos.size > 0) {
            // 当前的元素排在第一个，直接添加
            val firstName = infos[0]!!.initialLetter
            map[0] = SectionData(firstName, firstName)
            for (i in 1 until infos.size) {
                val currentName = infos[i]!!.initialLetter

                // 后面的元素要和前面一个元素对比，相同，表示在同一个组内，不同，表示是另外一个组
                if (infos[i - 1]!!.initialLetter != currentName) {
                    // 是另外一个组，索引从0开始的
                    map[i] = SectionData(currentName, currentName)
                }
            }
        }
        return map
    }

    /**
     * EventBus delivers FavoriteChageBean posts here. Only the friends list reloads, and a null
     * event or the groups mode does nothing.
     */
    fun onEvent(favoriteChageBean: FavoriteChageBean?) {
        if (!isGroup() && favoriteChageBean != null) {
            getDatas()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        const val contactFriends = 2
        const val contactGroups = 1

        /**
         * @param contactType     1：群组   2：好友
         * @param fromGame        是否是来自游戏端
         * @param message         游戏传过来的消息内容
         * @return                对象
         */
        @JvmStatic
        fun getInstance(contactType: Int, fromGame: Boolean = false, message: String = ""): ContactsFragment {
            // The Bundle keys must match those read in initData.
            return ContactsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("fromGame", fromGame)
                    putString("message", message)
                    putInt("contactType", contactType)
                }
            }
        }
    }
}

/*
 * Shows the current user's friends as a list split into letter sections, where rows can be checked
 * or unchecked. Construction inflates the layout, attaches an AtFriendAdapter to pin_list_view and
 * requests the friends over HTTP. On success, each friend's user info gets an initial letter and
 * is sorted with UserInfoComp. The sorted list is then grouped into sections keyed by their first
 * index and handed to both the list view and the adapter. Check changes from the adapter are
 * forwarded to onCheckListener, and getChecks and remover read and clear the adapter's selection.
 */
package com.ralnozo.fans.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ralnozo.fans.R
import com.ralnozo.fans.bean.FriendsBean
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.extensions.dissmissProgressBar
import com.ralnozo.fans.extensions.showProgressBar
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.HttpCallBack
import com.ralnozo.fans.ui.conmunication.adapter.AtFriendAdapter
import com.ralnozo.fans.utils.HanziToPinyin
import com.ralnozo.fans.utils.UserInfoComp
import com.ralnozo.fans.view.pin.SectionData

import kotlinx.android.synthetic.main.view_at_friends.view.*

import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

class AtFriendsView : LinearLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var adapter : AtFriendAdapter? = null

    /**
     * The fetch starts during construction, so the view shows a progress bar as soon as it is
     * created; listener only sets a callback, so its order relative to getData does not matter.
     */
    init {
        addView(LayoutInflater.from(context).inflate(R.layout.view_at_friends, null))
        adapter = AtFriendAdapter(context)
        pin_list_view.setAdapter(adapter!!)
        pin_list_view.needShowSearhBar(false)
        getData()
        listener()
    }

    private fun listener(){
        adapter?.onCheckChangeListener = { ischecked : Boolean, _userInfoBean: UserInfoBean ->
            onCheckListener.invoke(ischecked, _userInfoBean)
        }
    }

    /**
     * Must be assigned before any row's check state changes, because the adapter callback invokes
     * it without a guard and an unset lateinit throws.
     */
    lateinit var onCheckListener : ((Boolean , UserInfoBean) -> Unit)

    private fun getData() {
        showProgressBar(context, "")
        // The view must be created with an Activity context, because this cast throws for any
        // other context.
        ApiUtil.getInstance().getFriends(context as Activity, object : HttpCallBack<FriendsBean>() {
            override fun onFailure(errMsg: String?, errNo: String?) {
                super.onFailure(errMsg, errNo)
                dissmissProgressBar(context)
            }

            override fun onSuccess(result: String?, data: FriendsBean?, list: List<FriendsBean>?) {
                dissmissProgressBar(context)
                // A null or empty response shows the no-friend placeholder and hides the list
                // instead of building sections.
                if (list == null || list.isEmpty()){
                    haveData(false)
                    return
                }
                haveData()
                setData(list)

            }

        })
    }

    /**
     * With the default of true the list is shown and the placeholder hidden; the find-friend
     * button is hidden either way.
     */
    private fun haveData(have : Boolean = true) {
        ll_no_friend?.visibility = if (have) View.GONE else View.VISIBLE
        pin_list_view?.visibility = if (!have) View.GONE else View.VISIBLE
        btn_find_friend?.visibility = View.GONE
    }

    private fun setData(friendsBeen: List<FriendsBean>?) {
        if (friendsBeen == null) return
        val userList = ArrayList<UserInfoBean>()
        for (data : FriendsBean in friendsBeen) {
            val userInfoBean = data.userInfo ?: continue
            // The initial letter is the key for both the sort and the section headers.
            userInfoBean?.initialLetter = HanziToPinyin.getFirstTag(userInfoBean?.name)
            // A friend with no userInfo is skipped, since later code reads entries without a null
            // check.
            userList.add(userInfoBean)
        }
        // Legacy merge sort does not throw when the comparator breaks its contract
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true")
        // Sorting must come first because getSectionData only compares neighbours; unsorted input
        // would produce repeated headers for the same letter.
        Collections.sort(userList, UserInfoComp())
        pin_list_view?.setHeadList(getSectionData(userList))
        adapter?.setList(userList)

    }

    /**
     * A section starts at index 0 and wherever the letter differs from the previous entry. For
     * example, letters A, A, B, C, C give {0: A, 2: B, 3: C}, and an empty or null list gives an
     * empty map.
     */
    private fun getSectionData(userList: ArrayList<UserInfoBean>?): LinkedHashMap<Int, SectionData> {
        val map = LinkedHashMap<Int, SectionData>()
        if (userList != null && userList.size > 0) {
            map[0] = SectionData(userList[0].initialLetter, userList[0].initialLetter)
            if (userList.size > 1) {
                var userdata: UserInfoBean
                var i = 1
                val len = userList.size
                while (i < len) {
                    userdata = userList[i]
                    val lastdata = userList[i - 1]
                    if (lastdata.initialLetter != userdata.initialLetter) {
                        map[i] = SectionData(userdata.initialLetter, userdata.initialLetter)
                    }
                    i++
                }
            }
        }
        return map
    }

    fun getChecks(): ArrayList<UserInfoBean>? = adapter?.getChecks()

    /**
     * A null user or a missing adapter makes this a no-op.
     */
    fun remover(userInfoBean: UserInfoBean?) {
        userInfoBean?:return
        adapter?:return
        adapter?.cancelCheck(userInfoBean)
    }

}

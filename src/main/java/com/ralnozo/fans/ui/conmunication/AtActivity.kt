/*
 * Lets the user choose people to mention, either from at_friends_view or by searching a nickname
 * or ID in at_search_view, and hands the chosen list back through a static callback. Selections
 * live in checkUserInfos, at most one per userId. They are mirrored in the horizontal
 * CheckListAdapter strip and counted in the title bar's right text. Tapping that text when the
 * count is above zero invokes OnCommentListener with the list and finishes. Removing a user from
 * the strip also removes it from at_friends_view.
 */
package com.ralnozo.fans.ui.conmunication

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseActivity
import com.ralnozo.fans.bean.UserInfoBean
import com.ralnozo.fans.ui.conmunication.adapter.CheckListAdapter
import com.ralnozo.fans.utils.ToastUtil

import kotlinx.android.synthetic.main.acticity_at.*

import java.util.ArrayList

class AtActivity : BaseActivity() {
    /**
     * Holds the last count passed to setRightText, which is the size of checkUserInfos.
     */
    private var checkCount: Int = 0
    private var checkListAdapter: CheckListAdapter? = null
    private var checkUserInfos: ArrayList<UserInfoBean> = ArrayList()

    override fun onViewClick(v: View?) {

    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        at_friends_view.visibility = View.VISIBLE
        at_search_view.visibility = View.GONE
        val llm = LinearLayoutManager(this)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        checkListView.layoutManager = llm
        checkListAdapter = CheckListAdapter(this)
        checkListView.adapter = checkListAdapter
        // The strip stays hidden until at least one user is selected.
        checkListView.visibility = View.GONE
        listener()
    }

    private fun listener() {
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only clearing the text switches back to the friends list; non-empty text
                // switches views only when tv_search is tapped.
                if (TextUtils.isEmpty(s)) {
                    at_friends_view.visibility = View.VISIBLE
                    at_search_view.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The strip drops position i first, then refreshAtUser(false) removes the user from the
        // selection and from the friends view.
        checkListAdapter?.onCheckListClick = { i, bean ->
            checkListAdapter?.remove(i)
            refreshAtUser(false, bean)
        }

        tv_search.setOnClickListener {
            val charSequence = search.text.toString()
            if (TextUtils.isEmpty(charSequence)) {
                ToastUtil.showToast("请输入昵称或ID号")
                return@setOnClickListener
            }
            at_friends_view.visibility = View.GONE
            at_search_view.visibility = View.VISIBLE
            at_search_view.search(charSequence)
        }

        at_friends_view.onCheckListener = { isAdd, bean -> refreshAtUser(isAdd, bean) }

        // Picking a search result returns to the friends list, clears the box and adds the user.
        at_search_view.onCheckListener = {
            at_friends_view.visibility = View.VISIBLE
            at_search_view.visibility = View.GONE
            search.setText("")
            refreshAtUser(true, it)
        }
    }

    private fun setRightText(checkCount: Int) {
        this.checkCount = checkCount
        // With zero selected, the text is grey and has no click listener, so nothing can be
        // submitted. Otherwise it is blue and shows the count, for example "完成(2)" with two users.
        if (checkCount == 0) {
            tb_titleBar.setRightText("完成")
            tb_titleBar.setRightTextColor(ContextCompat.getColor(this, R.color.text_grey_three))
            tb_titleBar.setRightTextClickListener(null)
        } else {
            tb_titleBar.setRightText("完成($checkCount)")
            tb_titleBar.setRightTextColor(ContextCompat.getColor(this, R.color.text_blue))
            tb_titleBar.setRightTextClickListener {
                OnCommentListener?.invoke(checkUserInfos)
                finish()
            }
        }
    }

    private fun getCheckCount(): Int {
        return checkCount
    }

    /**
     * @param isAdd    是否添加
     * @param mentUser 被@的人
     */
    private fun refreshAtUser(isAdd: Boolean, mentUser: UserInfoBean?) {
        // Any entry with the same userId is removed first, so re-adding moves that user to the end
        // and never duplicates it. For example, adding A to [A,B] gives [B,A], and removing just
        // drops the entry.
        if (mentUser == null) return
        for (i in 0 until checkUserInfos.size) {
            val checkedUser = checkUserInfos[i]
            if (mentUser.userId == checkedUser.userId) {
                checkUserInfos.removeAt(i)
                break
            }
        }
        if (isAdd) {
            checkUserInfos.add(mentUser)
        } else {
            at_friends_view.remover(mentUser)
        }
        setRightText(checkUserInfos.size)
        checkListAdapter?.setList(checkUserInfos)
        checkListAdapter?.notifyDataSetChanged()

        // Visibility follows the adapter's item count after setList has been called.
        if (checkListAdapter?.itemCount!! > 0) {
            checkListView.visibility = View.VISIBLE
        } else {
            checkListView.visibility = View.GONE
        }
        if (isAdd) {
            // For additions, it scrolls to the last item after 200 ms and checks the size again at
            // that moment.
            val handler = Handler()
            handler.postDelayed({
                if (checkUserInfos.size > 0) {
                    checkListView.smoothScrollToPosition(checkUserInfos.size - 1)
                }
            }, 200)
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.acticity_at
    }

    override fun beforeInitView() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * Called with checkUserInfos when completion is tapped. Nothing in this class assigns it,
         * and when it is null, completing only finishes.
         */
        var OnCommentListener: ((ArrayList<UserInfoBean>)-> Unit)?  = null
    }
}

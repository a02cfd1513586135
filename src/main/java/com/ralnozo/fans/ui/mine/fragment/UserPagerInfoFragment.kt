/*
 * Wraps a UserPageTopView that shows a user's profile. isUser and the refresh listener are stored
 * before the view exists and handed to it in init. Data and activity results are then forwarded to
 * it. initView and setOnNeedRefreshListener must come before init, and initData after it;
 * otherwise mTopView is still null and the call is skipped.
 */
package com.ralnozo.fans.ui.mine.fragment

import android.content.Intent
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.bean.GetUserInfoBean
import com.ralnozo.fans.view.UserPageTopView

/**
 * Describe: 我的-资料
 */
class UserPagerInfoFragment : BaseFragment() {
    private var mTopView : UserPageTopView? = null
    private var isUser : Boolean = false
    private var refreshListener : UserPageTopView.OnNeedRefreshListener? = null

    override fun init(rootView: View) {
        mTopView = findViewByIdNoCast(R.id.uptv_userPagerTopView)
        mTopView?.run {
            // The qualified this reads the fragment's isUser inside the view's run scope.
            setIsUser(this@UserPagerInfoFragment.isUser)
        }
        mTopView?.run {
            setOnNeedRefreshListener(refreshListener)
        }
    }

    fun initView(user : Boolean){
        isUser = user
    }

    override fun initListener() {

    }

    /**
     * Passes the bean along with its user id, which is null when bean or userInfo is null.
     */
    fun initData(bean : GetUserInfoBean?){
        mTopView?.run {
            initData(bean,bean?.userInfo?.userId,isUser)
        }
    }

    /**
     * The listener is only stored here; a change made after init does not reach the view.
     */
    fun setOnNeedRefreshListener(refreshListener: UserPageTopView.OnNeedRefreshListener?){
        this.refreshListener = refreshListener
    }

    companion object {
        @JvmStatic
        fun NewInstance() : UserPagerInfoFragment = UserPagerInfoFragment()

    }

    override fun getResource(): Int {
        return R.layout.fragment_user_pager_info
    }

    /**
     * Each result goes to the top view after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTopView?.run {
            onActivityResult(requestCode,resultCode,data)
        }
    }
}

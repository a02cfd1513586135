/*
 * Shows a bottom sheet with two tabbed pages of AdminHostoryFragment for one room, plus a button
 * that flips the room's all-ban state. Show stores the room id first, and initView then builds
 * both fragments with it. When the user changes page, the sheet behavior is pointed at the visible
 * page's view. The button's label and the code it sends both come from the static
 * TCChatListAdapter.isAllban flag. The dialog closes right after the all-ban call.
 */
package com.ralnozo.fans.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.MyFragmentStatePagerAdapter
import com.ralnozo.fans.base.bottomsheet.BaseSheetFragment
import com.ralnozo.fans.utils.DisplayUtil

import tencent.qcloud.xiaozhibo.audience.AdminHostoryFragment
import tencent.qcloud.xiaozhibo.common.msg.TCChatListAdapter

class AdminHostoryDialog : BaseSheetFragment() {
    private var fragments = ArrayList<Fragment>()
    private var tabTitle = ArrayList<String>()
    private lateinit var layout_tab: TabLayout
    private var viewpager: ViewPager? = null
    private lateinit var pagerAdapter: MyFragmentStatePagerAdapter
    private var tv_allban: TextView? = null
    private var mRoomId: String? = null


    /**
     * Sets mRoomId before the sheet is shown, so it is in place when initView creates the
     * fragments. Calling plain show() leaves it null.
     */
    fun Show(manager: FragmentManager, mRoomId: String?){
        this.mRoomId=mRoomId
        super.show(manager, "AdminHostoryDialog")
    }

    override fun getContentView(): Int {
        return R.layout.dialog_admin_history
    }

    override fun initData() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Passes 200dp to the base sheet's topOffset, converted to pixels for the screen's
        // density.
        topOffset = DisplayUtil.dip2px(ctx, 200F)
        layout_tab = view.findViewById(R.id.layout_tab_admin)
        viewpager = view.findViewById(R.id.vp_viewpager_admin)
        tv_allban = view.findViewById(R.id.tv_allban)
        tabTitle = java.util.ArrayList<String>()
        tabTitle.add("禁言历史")
        tabTitle.add("移出历史")
        fragments = java.util.ArrayList()
        // Both pages use the same fragment and differ only by the code "1" or "2". This order must
        // match tabTitle so each tab title labels its own page.
        fragments.add(AdminHostoryFragment.newInstance(ctx!!,"1",mRoomId))
        fragments.add(AdminHostoryFragment.newInstance(ctx!!,"2",mRoomId))
        pagerAdapter = MyFragmentStatePagerAdapter(childFragmentManager, fragments, tabTitle)
        viewpager!!.setAdapter(pagerAdapter)
        layout_tab.setupWithViewPager(viewpager)
        // The limit equals the page count (2), so every page's view stays created. The page
        // listener relies on fragments[position].view.
        viewpager!!.setOffscreenPageLimit(fragments.size)
        // The label is read once, when the view is built. It does not follow later changes to
        // isAllban while the dialog is open.
        if (TCChatListAdapter.isAllban){
            tv_allban?.text = "取消全员禁言"
        }else{
            tv_allban?.text = "开启全员禁言"
        }
    }

    override fun initListener() {
        viewpager?.addOnPageChangeListener(object:ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                // Points the sheet behavior at the newly selected page's view, so sheet scrolling
                // follows the list that is visible.
                sheetDialog.behavior.updateScrollingChild(fragments[position].view)
            }
        })

        tv_allban?.setOnClickListener {
            // Sends "2" when isAllban is true and "1" otherwise. dismiss follows the call
            // directly.
            if (TCChatListAdapter.isAllban){
                TCChatListAdapter.allban(ctx!!,"2",mRoomId)
            }else{
                TCChatListAdapter.allban(ctx!!,"1",mRoomId)
            }
            dismiss()
        }
    }
}

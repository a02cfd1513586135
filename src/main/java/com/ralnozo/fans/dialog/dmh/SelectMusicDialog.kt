/*
 * Shows a bottom sheet where the user picks music from tabs, one per music tag. The tag list is
 * fetched from ResourceManager, and each tag becomes a MusicItemFragment page in a ViewPager bound
 * to a SlidingTabLayout. When the page changes, the sheet's scrolling child is updated and the
 * page is notified. The callback and play ID sit in the companion object, which every instance
 * shares. Show sets them, an EventDisMusicDialog event closes the sheet, and pausing releases
 * short audio playback.
 */
package com.ralnozo.fans.dialog.dmh

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.base.bottomsheet.BaseSheetFragment
import com.ralnozo.fans.listener.OnMusicCallBack
import com.ralnozo.fans.model.EventDisMusicDialog
import com.ralnozo.fans.tools.shortaudio.ShortMusicPlay
import com.ralnozo.music.api.ResourceManager
import com.ralnozo.music.model.Tag
import com.ralnozo.music.model.TagList
import io.rong.eventbus.EventBus
import java.util.ArrayList
import org.lasque.tusdkvideodemo.BaseFragmentPagerAdapter

class SelectMusicDialog : BaseSheetFragment() {


    /**
     * Both initData and onResume call getMusicTag, and this flag makes only the first call fetch.
     * It is set before the reply arrives and is never cleared, so later calls do nothing even if
     * that reply held no tags.
     */
    private var isHaveRequest: Boolean = false
    private val tabFragment = ArrayList<Fragment>()

    private lateinit var tabLayout: SlidingTabLayout
    private lateinit var musicDisList: ViewPager
    private lateinit var iv_close: ImageButton
    override fun getContentView(): Int {
        return R.layout.view_select_music_layout
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The check avoids registering the same instance twice if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        topOffsetDefault()
        tabLayout = view.findViewById(R.id.selectMenu)
        musicDisList = view.findViewById(R.id.musicList)
        iv_close = view.findViewById(R.id.btnClose)
    }

    override fun initListener() {
        iv_close.setOnClickListener { dismiss() }
        musicDisList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                // Handing the selected page's view to the sheet behavior makes drag scrolling
                // follow the visible list. The cast holds because setData adds only
                // MusicItemFragment pages.
                sheetDialog.behavior.updateScrollingChild(tabFragment[position].view)
                (tabFragment[position] as MusicItemFragment).onPageSelected()
            }
        })
    }

    override fun initData() {
        getMusicTag()
    }
    override fun onResume() {
        super.onResume()
        getMusicTag()
    }

    private fun getMusicTag(){
        // The request is skipped while the sheet is not attached, since setData needs
        // childFragmentManager and the views.
        if (!isAdded) {
            return
        }
        if (isHaveRequest) {
            return
        }
        isHaveRequest = true
        ResourceManager.getInstance().getAllMusicTaglist(1,20 ) { list: TagList ->
            if (list.isSuccess()) {
                // Tabs are built only for a successful reply with at least one tag.
                if (list.items != null && list.items.size > 0) {
                    var items = list.items
                    setData(items)
                }
            }
        }
    }

    private fun setData(tags: List<Tag>) {
        try {
            var list = ArrayList<String>()
            for (tag: Tag in tags) {
                // Pages are appended without clearing the list, which relies on setData running
                // once per instance.
                tabFragment.add(MusicItemFragment.getInstance(tag.id))
                list.add(tag.title)
            }
            musicDisList.adapter = BaseFragmentPagerAdapter(list, tabFragment, childFragmentManager)
            musicDisList!!.offscreenPageLimit = 2
            tabLayout!!.setSnapOnTabClick(true)
            tabLayout.setViewPager(musicDisList)
            // The tab indicator and the pager both start on the first tag, so three tags give tabs
            // 0 to 2 with tab 0 selected.
            tabLayout.onPageSelected(0)
            musicDisList.currentItem = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
        try {
            ShortMusicPlay.release(activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun dismiss() {
        try {
            // dismissAllowingStateLoss avoids the exception a normal dismiss throws after state
            // has been saved.
            if (isVisible) {
                super.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun Show(manager: FragmentManager, calls: OnMusicCallBack) {
        playMusicID = ""
        show(manager, "music")
        // show only commits a transaction, so setting the callback afterwards still happens before
        // the fragment's lifecycle runs.
        call = calls
    }

    companion object {
        var call: OnMusicCallBack? = null
        var playMusicID = ""
    }

    /**
     * The bus calls this when an EventDisMusicDialog is posted, which closes the sheet.
     */
    fun onEvent(event: EventDisMusicDialog) {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The callback is kept across a configuration change so the recreated sheet can still
        // report the choice.
        if (activity?.isChangingConfigurations != true) {
            call = null
        }
    }
}

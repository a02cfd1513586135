/*
 * Shows gift card entries under the title 我的礼品卡 in the list inside the included pull-to-refresh
 * layout. getContentViewByViewBind must run before initView. initView builds a MyGiftCardAdapter,
 * attaches it with a vertical linear layout and adds seven GiftCardBean entries.
 */
package com.ralnozo.fans.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnozo.fans.adapter.MyGiftCardAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.GiftCardBean
import com.ralnozo.fans.databinding.ActivityMyGifCardBinding

class MyGifCardActivity : NewBaseActivity(){

    /**
     * Nullable and set only in initView, so the ?. calls do nothing before then.
     */
    private var adapter: MyGiftCardAdapter?=null

    private lateinit var binding: ActivityMyGifCardBinding
    override fun getContentViewByViewBind(): View {
        binding= ActivityMyGifCardBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的礼品卡")
        adapter= MyGiftCardAdapter(getCtx())
        binding.layoutPull.recycleList.layoutManager= LinearLayoutManager(getCtx())
        binding.layoutPull.recycleList.adapter=adapter
        adapter?.add(GiftCardBean(""))
        adapter?.add(GiftCardBean(""))
        adapter?.add(GiftCardBean(""))
        adapter?.add(GiftCardBean(""))
        adapter?.add(GiftCardBean(""))
        adapter?.add(GiftCardBean(""))
        adapter?.add(GiftCardBean(""))
    }

}

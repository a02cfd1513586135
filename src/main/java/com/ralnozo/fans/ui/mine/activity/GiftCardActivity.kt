/*
 * Shows a list of gift card images under the title 礼品卡, with a right-side title text in the C4
 * skin color. getContentViewByViewBind inflates the binding that initView then uses, so it must
 * run first. initView attaches the lazily created adapter, fills it with six copies of one image
 * URL and then calls initColor.
 */
package com.ralnozo.fans.ui.mine.activity

import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.GiftCardAdapter
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.databinding.PullRefreshRecyclerviewBinding
import com.ralnozo.fans.tools.WeakHandler
import com.ralnozo.fans.utils.ImageUtils
import skin.support.content.res.SkinCompatResources

class GiftCardActivity : NewBaseActivity() {

    override fun getContentViewByViewBind(): View {
        binding = PullRefreshRecyclerviewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Assigned only in getContentViewByViewBind; because it is lateinit, reading it before that
     * call throws.
     */
    private lateinit var binding: PullRefreshRecyclerviewBinding



    /**
     * Created on first access, which is the assignment to the list in initView.
     */
    private val adapter: GiftCardAdapter by lazy {
        GiftCardAdapter(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("礼品卡")
        root_titleBar?.setRightText("赠送记录", SkinCompatResources
                .getColor(this, R.color.C4))
        binding.recycleList.layoutManager = LinearLayoutManager(this)

        val url = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fgss0.baidu.com%2F-Po3dSag_xI4khGko9WTAnF6hhy%2Fzhidao%2Fpic%2Fitem%2F4034970a304e251fae75ad03a786c9177e3e534e.jpg&refer=http%3A%2F%2Fgss0.baidu.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1630485760&t=da3c80af159c3a3a2a4ccf0e8cb03cc7"

        binding.recycleList.adapter=adapter
        adapter.add(url)
        adapter.add(url)
        adapter.add(url)
        adapter.add(url)
        adapter.add(url)
        adapter.add(url)
        initColor()
    }


    private fun initColor() {

        // Calls ImageUtils.getBit with a WeakHandler bound to this activity; the override only
        // forwards each message to WeakHandler.handleMessage.
        ImageUtils.getBit(this,"",object: WeakHandler(this){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

            }
        });

    }


}

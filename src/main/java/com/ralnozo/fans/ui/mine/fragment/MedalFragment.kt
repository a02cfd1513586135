/*
 * Shows the medals from a MedalDataBean in a three-column spaced grid, opens a detail window when
 * a medal is tapped, and forwards use or cancel choices to MedalDataViewModel. setData must run
 * before init, because init builds the adapter only when mBean is already set. initListener can
 * attach the click handler only to an adapter that exists, so data given after init never appears.
 */
package com.ralnozo.fans.ui.mine.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fans.lib_common.view.SpacingDecoration
import com.ralnozo.fans.R
import com.ralnozo.fans.adapter.MedelAdapter
import com.ralnozo.fans.base.BaseFragment
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.MedalBean
import com.ralnozo.fans.bean.MedalDataBean
import com.ralnozo.fans.deliver.MedalDataViewModel
import com.ralnozo.fans.utils.WindowUtil
import com.ralnozo.fans.view.MedalDetalView

/**
 * Describe: 我的勋章
 */
class MedalFragment : BaseFragment() {
    private var rv_recycle_medal: RecyclerView? = null
    /**
     * Set by setData and read only in init, so a value assigned after init never reaches the grid.
     */
    private var mBean: MedalDataBean? = null
    private var adapter: MedelAdapter? = null

    override fun init(rootView: View) {
        rv_recycle_medal = findViewByIdNoCast(R.id.rv_recycle_medal)
        rv_recycle_medal?.run {
            layoutManager = GridLayoutManager(ctx,3)
        }
        val padding : Int  = resources.getDimensionPixelSize(R.dimen.dimen_sw_20dp)
        rv_recycle_medal?.addItemDecoration(SpacingDecoration(padding,padding,true))
        // With no data, no adapter is created, so the grid stays empty and initListener has
        // nothing to attach to.
        if (mBean != null){
            adapter = MedelAdapter(ctx,mBean!!.medalInfoList)
            rv_recycle_medal?.adapter = adapter
        }
    }

    override fun getResource(): Int {
        return R.layout.fragment_medal
    }

    override fun initListener() {
        // Runs only if init built an adapter.
        adapter?.run {
            setOnItemClickListener(object : NewBaseRecycleAdapter.OnItemClickListener{
                override fun OnItemClick(position: Int) {
                    // Both !! throw if the adapter or the item at this position is null.
                    val info = adapter!!.getItemData(position)!!
                    // No medal is passed as the third argument; the listener below handles what
                    // the detail window reports.
                    WindowUtil.showMedalDetal(ctx,info,null,object : MedalDetalView.OnUseMedalListener{
                        override fun OnUseMeda(medal: MedalBean?) {
                            // A fresh MedalDataViewModel.NewInstance(ctx) is requested for each
                            // event.
                            MedalDataViewModel.NewInstance(ctx).setUse(medal)
                        }

                        override fun OnCancelMeda(medal: MedalBean?) {
                            MedalDataViewModel.NewInstance(ctx).setCancelUse(medal)
                        }

                        // Failures reported by the detail window are ignored.
                        override fun OnUseMedaFailure() {

                        }

                        override fun OnCancelMedaFailure() {

                        }
                    })
                }

            })
        }
    }

    fun setData(bean : MedalDataBean){
        this.mBean = bean
    }

    companion object {
        @JvmStatic
        fun NewInstance():MedalFragment = MedalFragment()
    }
}

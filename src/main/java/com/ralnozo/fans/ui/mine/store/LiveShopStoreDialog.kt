/*
 * Shows the store listing as a bottom sheet by embedding a StoreShopFragment opened with the
 * fromLive type, which turns off its pull-to-refresh, nested scrolling and banner header.
 */
package com.ralnozo.fans.ui.mine.store

import android.os.Bundle
import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.base.bottomsheet.BaseSheetFragment
import com.ralnozo.fans.utils.RxJavaUtil

class LiveShopStoreDialog : BaseSheetFragment() {
    override fun getContentView(): Int = R.layout.item_live_shop_store
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Sets the offset to a third of the screen height in pixels; the multiply runs before the
        // integer divide, so a 2340-pixel screen gives 780.
        topOffset = ctx!!.run { this.resources.displayMetrics.heightPixels * 1 / 3}
    }

    override fun initData() {
        childFragmentManager.beginTransaction().add(
                R.id.liveshopContainer,
                StoreShopFragment.getInstance(StoreShopFragment.fromLive)).commit()

    }

    override fun initListener() {}
    override fun onResume() {
        super.onResume()
        // Runs on every resume, half a second later, and points the sheet behavior at this
        // fragment's root view as its scrolling child.
        RxJavaUtil.delayAction(500) {
            sheetDialog.behavior.updateScrollingChild(view)
        }

    }

}

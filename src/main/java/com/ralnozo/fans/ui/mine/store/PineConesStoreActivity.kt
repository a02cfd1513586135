/*
 * Screen for the pine cone store. It sets up a title bar with a purchase-records link and a help
 * icon, then embeds a StoreShopFragment with the default type 1, which keeps pull-to-refresh and
 * the banner header. The adapter inside that fragment starts payment by casting its context to
 * PayBaseActiviy and calling virtualOrderPay; if that cast fails it only shows a toast.
 */
package com.ralnozo.fans.ui.mine.store

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnozo.fans.R
import com.ralnozo.fans.ui.mine.activity.BuyNotesActivity
import com.ralnozo.fans.ui.pay.PayBaseActiviy
import com.ralnozo.fans.utils.HelpUrlUtil
import com.ralnozo.fans.utils.OpenUtils

class PineConesStoreActivity : PayBaseActiviy() {
    override fun getContentViewID(): Int = R.layout.activity_pine_cones_store
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("松果铺子")
        root_titleBar?.setRightText("购买记录", ContextCompat.getColor(ctx, R.color.text_grey_three))
        root_titleBar?.setRightImageResourcer(R.mipmap.icon_help_center)
        // The click handlers are attached here, after the right text and image exist on the title
        // bar.
        listener()
    }

    private fun listener() {
        root_titleBar?.setRightTextClickListener { startActivity(Intent(ctx, BuyNotesActivity::class.java)) }
        // The help icon opens a web page from HelpUrlUtil, under the same title as the screen.
        root_titleBar?.setOnRightImageClickListener {
            OpenUtils.OpenWebViewActivity(ctx, HelpUrlUtil.PineStore_URL.helpValue, "松果铺子")
        }
    }

    override fun initData() {
        // getInstance() with no argument passes fromType 1.
        supportFragmentManager.beginTransaction().add(R.id.container, StoreShopFragment.getInstance()).commit()
    }

    override fun onViewClick(v: View?) {}
}

/*
 * Binds PineGoods items into store cards with a poster, count text, price and VIP text. Tapping
 * the price opens a PayDialog. Choosing WeChat or Ali closes the dialog and asks the host
 * PayBaseActiviy for a virtual order, passing the pay type and the goods id. The view type is
 * checked by original_position, while the data is read by real_position.
 */
package com.ralnozo.fans.ui.mine.store

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.PineGoods
import com.ralnozo.fans.dialog.PayDialog
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.ui.pay.PayBaseActiviy
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.utils.UmengUtil
import com.ralnozo.fans.view.PercentSimpleDraweeView

class PineConesStoreAdapter(context: Context) : NewBaseRecycleAdapter<PineGoods>(context) {
    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(ctx).inflate(
                R.layout.item_list_pine_store,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder_impl(
        mholder: RecyclerView.ViewHolder,
        itemType: Int,
        original_position: Int,
        real_position: Int
    ) {
        // Only normal rows are bound. Rows of other types, such as the header StoreShopFragment
        // adds, are left as inflated.
        if (getItemViewType(original_position) == ITEM_TYPE_NORMAL) {
            // If there is no data at this position, binding stops and the holder keeps whatever it
            // last showed.
            val itemData = getItemData(real_position) ?: return
            (mholder as? ViewHolder)?.let {
                ImageLoader.loadImage(ctx, it.poster, itemData.poster)
                it.yuban.text = itemData.yubanCount
                it.mBuy.text = itemData.priceText
                it.vipExtStr.text = itemData.vipYubanText
                // The listener is set again on every bind, so a recycled holder buys the item it
                // now shows and not the item it held before.
                it.mBuy.setOnClickListener {
                    showPayDialog(itemData)
                }
            }
        }
    }

    private fun showPayDialog(goods: PineGoods?) {
        // A null item returns before the analytics event, so no dialog opens and nothing is
        // logged.
        val tradeData = goods ?: return
        UmengUtil.onEvent(ctx, "click_buysongguo")
        //支付弹窗
        var dialog: PayDialog? = PayDialog(ctx)
        // The listener is set before Open, so both pay buttons work from the moment the dialog
        // appears.
        dialog!!.setOnClickPayTypeListener(object : PayDialog.OnClickPayTypeListener {
            // The WeChat choice passes pay type 2 and the Ali choice passes 1, each with the same
            // goods id captured at bind time.
            override fun OnClickWeiXin() {
                dialog?.Close()
                // The pay call only happens when the adapter's context is a PayBaseActiviy; any
                // other host just shows a toast.
                if (ctx is PayBaseActiviy) {
                    (ctx as PayBaseActiviy).virtualOrderPay(2, tradeData.id)
                } else {
                    ToastUtil.showToast("ctx 不是PayBaseActiviy 基类")
                }
            }

            override fun OnClickAli() {
                dialog?.Close()
                if (ctx is PayBaseActiviy) {
                    (ctx as PayBaseActiviy).virtualOrderPay(1, tradeData.id)
                } else {
                    ToastUtil.showToast("ctx 不是PayBaseActiviy 基类")
                }
            }
        })
        dialog!!.Open()
    }
    /**
     * Looks up the card's views once when the holder is created, so binding only sets their
     * contents.
     */
    private class ViewHolder: RecyclerView.ViewHolder {
        constructor(view: View) : super(view) {
            mBuy = view.findViewById(R.id.tv_buy)
            poster = view.findViewById(R.id.sdv_conver)
            yuban = view.findViewById(R.id.tv_yuban)
            vipExtStr=view.findViewById(R.id.vipExtStr)
        }

        val  poster: PercentSimpleDraweeView// 封面图片
        val yuban: TextView // 宣传
        val mBuy: TextView // 购买
        /**
         * Shows the item's vipYubanText.
         */
        val vipExtStr:TextView
    }
}

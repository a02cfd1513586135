/*
 * Lists GiftCardBean items as item_gift_card rows. Binding reads nothing from the item and
 * attaches only a click handler to the use button, so every row opens the same kind of fresh
 * GiftCardUseDialog.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.GiftCardBean
import com.ralnozo.fans.dialog.GiftCardUseDialog

class MyGiftCardAdapter(context: Context) : NewBaseRecycleAdapter<GiftCardBean>(context) {
    private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_use: TextView = itemView.findViewById(R.id.tv_use)
    }

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_gift_card, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder

        // A new dialog is built on each tap and holds no reference to the row's card.
        holder.tv_use.setOnClickListener {
            GiftCardUseDialog(ctx).show()
        }
    }
}

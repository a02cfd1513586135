package com.ralnozo.fans.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.extensions.dip2px
import com.ralnozo.fans.tools.ImageLoader
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * 会话列表：每行头像、会话名和最后一条消息；点头像、点行、长按行分别回调
 */
class MyConversationAdapter : RecyclerView.Adapter<MyConversationAdapter.Holder>() {
    /**
     * Public and mutable: code that edits this list directly must call a notify method itself,
     * which the helper methods below already do.
     */
    var mDataSource: MutableList<ConversationInfo> = ArrayList()
    var mOnItemClickHeaderListener: ConversationListLayout.OnItemClickHeaderListener? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: ConversationListLayout.OnItemLongClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: ConversationListLayout.OnItemLongClickListener) {
        onItemLongClickListener = listener
    }

    fun addAll(list: List<ConversationInfo>) {
        mDataSource.addAll(list)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        // Throws IndexOutOfBoundsException for a position outside 0 until size.
        mDataSource.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeAll() {
        mDataSource.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mDataSource.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val ctx = parent.context
        // The 15dp value in pixels serves as the row padding on all sides and as the gap to the
        // right of the avatar.
        val pad = ctx.dip2px(15)
        val row = LinearLayout(ctx)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(pad, pad, pad, pad)
        val avatar = SimpleDraweeView(ctx)
        avatar.hierarchy.roundingParams = RoundingParams.asCircle()
        row.addView(avatar, LinearLayout.LayoutParams(ctx.dip2px(45), ctx.dip2px(45)).apply { rightMargin = pad })
        val texts = LinearLayout(ctx)
        texts.orientation = LinearLayout.VERTICAL
        // Width 0 with weight 1 gives the text column all the width left after the avatar, so long
        // text is cut by setSingleLine instead of widening the row.
        row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val title = TextView(ctx).apply { textSize = 16f; setTextColor(Color.BLACK); setSingleLine() }
        val content = TextView(ctx).apply { textSize = 13f; setTextColor(Color.GRAY); setSingleLine() }
        texts.addView(title)
        texts.addView(content)
        return Holder(row, avatar, title, content)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = mDataSource[position]
        holder.title.text = info.title
        // A conversation with no last message gets an empty preview, so a recycled row never shows
        // the previous row's text.
        holder.content.text = info.lastMessage?.text ?: ""
        // Only the first icon is used. An empty list gives null, and an element that is not a
        // String fails the cast.
        val face = info.iconUrlList.firstOrNull() as String?
        if (face != null) ImageLoader.loadImage(holder.itemView.context, holder.avatar, face) else holder.avatar.controller = null
        holder.avatar.setOnClickListener { mOnItemClickHeaderListener?.onItemClickHeader(it, position, info) }
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, position, info) }
        holder.itemView.setOnLongClickListener {
            onItemLongClickListener?.OnItemLongClick(it, position, info)
            // Returning true consumes the long press even when no listener is set, so no ordinary
            // click fires after it.
            true
        }
    }

    /**
     * Keeps direct references to the views built in onCreateViewHolder, so binding never has to
     * look them up.
     */
    class Holder(view: View, val avatar: SimpleDraweeView, val title: TextView, val content: TextView) : RecyclerView.ViewHolder(view)

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, info: ConversationInfo)
    }
}

/*
 * Holder that inflates view_holder_normal and lets a caller place any view in its
 * normal_container. setView first detaches the view from any current parent, because a view can
 * have only one parent, and then replaces the container's children with it.
 */
package com.ralnozo.fans.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.R

class NormalHolderView(context: Context, parent: ViewGroup?, inflater: LayoutInflater?) : RecyclerView.ViewHolder(inflater!!.inflate(
    R.layout.view_holder_normal, parent, false)) {
    fun setView(view: View) {
        val frameLayout = itemView.findViewById<View>(R.id.normal_container) as ViewGroup
        val parent = view.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(view)
        }
        frameLayout.removeAllViews()
        frameLayout.addView(view)
    }

}

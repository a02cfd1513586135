/*
 * Contract for creating a holder and binding it without a position, plus a bare holder type for
 * empty views.
 */
package com.ralnozo.fans.base

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface ViewProducer {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder)
    class DefaultEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

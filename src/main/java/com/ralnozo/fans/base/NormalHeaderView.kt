/*
 * Plain holder around a given view, used for header and footer rows.
 */
package com.ralnozo.fans.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class NormalHeaderView(itemView: View) : RecyclerView.ViewHolder(itemView)

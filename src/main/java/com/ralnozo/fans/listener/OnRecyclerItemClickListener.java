/*
 * Click callback passing the view, its position and a next flag.
 */
package com.ralnozo.fans.listener;

import android.view.View;

/**
 * 点击事件
 */
public interface OnRecyclerItemClickListener {
    void onClick(View v, int position, boolean next);
}

/*
 * Single-method callback that receives only an item's position index.
 */
package com.ralnozo.fans.listener;

public interface OnItemClickListenner {
    void onItemClick(int position);
}

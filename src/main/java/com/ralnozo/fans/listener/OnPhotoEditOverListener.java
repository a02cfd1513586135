/*
 * Callback delivering a single image path string through onPhotoEditOver.
 */
package com.ralnozo.fans.listener;

/**
 * 图片编辑完成
 */
public interface OnPhotoEditOverListener {
    void onPhotoEditOver(String imgPath);
}

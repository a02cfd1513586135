package com.ralnozo.music.interfaces;

/**
 * DMH 基本信息监听。
 */
public interface OnDMHInfoListener {
    /** 授权完成 */
    void onDMHAuthDoneHappen();
}

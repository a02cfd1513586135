package com.ralnozo.music.interfaces;

/**
 * 按 tag 过滤的错误监听：只接收错误码以 errorTag 开头的错误。
 */
public abstract class OnReceiveDMHErrorListener {
    public String errorTag;

    public abstract void onOperationErrorHappen(String code, String msg);
}

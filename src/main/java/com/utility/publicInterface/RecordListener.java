/*
 * Two callbacks: one for each chunk of recorded bytes and one for an error code.
 */
package com.utility.publicInterface;

/**
 * 录音数据监听（RecorderManager 回调）。
 */
public interface RecordListener {
    /** 读到一段录音数据，nBytes 为有效字节数 */
    boolean onRecordDataDidRead(byte[] buffer, int nBytes);

    void onRecordErrorNotify(int what);
}

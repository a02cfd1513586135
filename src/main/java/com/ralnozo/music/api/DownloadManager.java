package com.ralnozo.music.api;

import com.ralnozo.music.interfaces.DownLoadListener;
import com.ralnozo.music.model.Music;

/**
 * 下载管理需要的接口，包括下载，暂停，取消，删除等。
 */
public interface DownloadManager {

    /**
     * 设置同时下载数量
     */
    void setMaxDownloadingSize(int maxSize);

    /**
     * 下载
     */
    void download(Music music);

    /**
     * 暂停下载
     */
    void pauseDownload(Music music);

    /**
     * 继续下载
     */
    void resumedownload(Music music);

    /**
     * 设置下载监听
     */
    void setDownLoadListener(Music music, DownLoadListener downLoadListener);

    /**
     * 删除下载
     */
    void deleteDownload(Music music);

    /**
     * 取消所有下载
     */
    void cancleAll();

}

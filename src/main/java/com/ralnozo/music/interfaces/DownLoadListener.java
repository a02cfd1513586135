package com.ralnozo.music.interfaces;

/**
 * 歌曲下载监听。
 */
public interface DownLoadListener {
}

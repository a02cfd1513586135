/*
 * Callbacks for download tasks, each keyed by an int task id: progress, a status change, an error
 * code, or a timeout.
 */
package com.baidu.util.audiocore;

/** 下载任务状态回调 */
public interface OnTaskDownloadDelegate {
    void onTaskIdProgress(int taskId, int progress);

    void onTaskIdStatusChanged(int taskId, int status, int extra);

    void onTaskIdErrorCode(int taskId, int status, int errorCode);

    void onTaskIdTimeout(int taskId);
}

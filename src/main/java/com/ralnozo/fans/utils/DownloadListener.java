/*
 * Callbacks for download progress, per-file progress, failure, and completion with or without the
 * file.
 */
package com.ralnozo.fans.utils;

import java.io.File;

public interface DownloadListener{

    void onDownloadProgress(int progress);

    void onProgressUpdate(String url, File file);

    void onFailure(String url, File file);

    void onDownloadComplete();

    void onDownloadComplete(String url, File file);}

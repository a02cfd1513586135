/*
 * Callbacks reporting a download's success with its file, failure, or progress.
 */
package com.ralnozo.fans.able;

import java.io.File;

public interface OnDownloadListener {

	void onSuccess(String path, File file);

	void onFailure(String path, String info);

	//进度
	void onProgress(int progress);

}

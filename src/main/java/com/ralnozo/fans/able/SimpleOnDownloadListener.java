/*
 * Empty implementation of OnDownloadListener, so callers override only the callbacks they need.
 */
package com.ralnozo.fans.able;

import java.io.File;

public class SimpleOnDownloadListener implements OnDownloadListener {
    @Override
    public void onSuccess(String path, File file) {

    }

    @Override
    public void onFailure(String path, String info) {

    }

    @Override
    public void onProgress(int progress) {

    }

}

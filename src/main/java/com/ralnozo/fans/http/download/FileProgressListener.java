/*
 * Callback receiving progress, speed, total, residue and a completion flag in one call.
 */
package com.ralnozo.fans.http.download;

public interface FileProgressListener {


    void progress(int progress, long speed, long total, long residue, boolean isComplete);




}

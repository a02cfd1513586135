package org.lasque.tusdkvideodemo.record;

/**
 * 全屏录制演示
 */
public class MovieRecordFullScreenActivity  {
}

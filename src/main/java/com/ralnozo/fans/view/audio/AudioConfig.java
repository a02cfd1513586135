/*
 * Shared constants for the audio view: dot and margin sizes, a per-item duration split into
 * dividers of waves, and recording limits.
 */
package com.ralnozo.fans.view.audio;

import com.ralnozo.fans.Constants;

public class AudioConfig {
    // 小圆点半径
    public static final int _dotRadius = 4;
    // 间隔
    public static final int _timeMargin = 10;
    // 每个多少秒
    public static final int _itemSecondes = 4;
    // 分隔数量
    public static final int _dividerCount = 4;
    // 每个分隔的波形数
    public static final int _waveCount = 10;
    // 一个item的波形数
    public static final int _itemWaveCount = _dividerCount * _waveCount;
    // 一个时间长度
    public static final double _timeSpace = 250.0;

    public static final int _waveTime = 100;
    public static final int _newWaveTime = 100;
    /**
     * Recording limit in seconds: 600 when Constants.isForTest is set, otherwise 90.
     */
    public static final int _totalTimeSec = Constants.isForTest ? 10 * 60 : 90;

    public static boolean recordFormatIsMp3 = true;
}

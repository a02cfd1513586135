/*
 * Playback states, from preparing and playing through pause, completion or error.
 */
package com.ralnozo.fans.view.audio;

public enum AudipPlayStatus {
    onStartPrepare, onStartPlay, onProgress, onPause, onComplete,onError
}

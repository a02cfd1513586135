/*
 * Callback that hands a music file path and its Music model to a listener, and either argument may
 * be null.
 */
package com.ralnozo.fans.listener

import com.ralnozo.music.model.Music

interface OnMusicCallBack {
    fun onMusicDowloadCall(musicPath: String?, bean: Music?)
}

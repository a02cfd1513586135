/*
 * Receives the saved file path and its track after a chosen music download.
 */
package com.ralnozo.fans.dialog.dmh

import com.ralnozo.music.model.Music

interface OnMusicCallBack {
    fun onMusicDowloadCall(musicPath: String, bean: Music)
}

/*
 * Forwards a Context to StreamPlayer.getInstance; @JvmStatic lets Java callers call getPlayer
 * directly on DmhPlayerManager.
 */
package com.ralnozo.music.player

import android.content.Context
import com.ralnozo.music.DontObfuscateInterface

object DmhPlayerManager : DontObfuscateInterface {
    @JvmStatic
    fun getPlayer(ctx: Context): StreamPlayer {
        return StreamPlayer.getInstance(ctx)
    }
}

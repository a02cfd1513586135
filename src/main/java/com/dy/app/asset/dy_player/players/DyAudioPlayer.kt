/*
 * Extends BasePlayer by passing the Context straight through, and adds only a private tag string.
 */
package com.dy.app.asset.dy_player.players

import android.content.Context
import com.dy.app.asset.dy_player.base.BasePlayer

class DyAudioPlayer(ctx: Context) : BasePlayer(ctx) {

    private val TAG: String = "DyPlayer.AudioPlayer:"


}

/*
 * Extends BasePlayer by passing the Context straight through, and adds nothing of its own.
 */
package com.dy.app.asset.dy_player.players

import android.content.Context
import com.dy.app.asset.dy_player.base.BasePlayer

class DyVideoPlayer(ctx: Context) :BasePlayer(ctx){
}

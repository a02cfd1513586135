/*
 * Pairs a media URL string with its duration, stored as a Long.
 */
package com.dy.app.asset.dy_player.bean

class MediaData(val url: String,val duration:Long) {
}

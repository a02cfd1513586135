/*
 * Holds five independent boolean flags, compared and copied by value as a data class.
 */
package com.ralnozo.fans.bean

data class HomePointBean(
    val vaeAlbum: Boolean,
    val videoNews: Boolean,
    val mediaGroup: Boolean,
    val party: Boolean,
    val activity: Boolean
)

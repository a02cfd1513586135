/*
 * Pairs a list of Album results with an integer total that is stored separately from the list.
 */
package com.ralnozo.fans.bean

import com.ralnozo.music.model.Album

data class MusicResultBean(
    val result: List<Album>,
    val total: Int
)

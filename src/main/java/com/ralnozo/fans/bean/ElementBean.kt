/*
 * Immutable value describing one element: a name, checked and unchecked icons in two sizes,
 * matching name colors, status and a background, all as strings.
 */
package com.ralnozo.fans.bean

data class ElementBean(
    val addTime: String,
    val addUserId: String,
    val iconChecked: String,
    val iconCheckedSmall: String,
    val iconUnchecked: String,
    val iconUncheckedSmall: String,
    val id: String,
    val key: String,
    val name: String,
    val nameCheckedColor: String,
    val nameUncheckedColor: String,
    val pageId: String,
    val status: String,
    val background: String
)

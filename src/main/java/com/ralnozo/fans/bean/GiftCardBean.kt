/*
 * Immutable wrapper around one string, with data-class equality, hashing and copy.
 */
package com.ralnozo.fans.bean

data class GiftCardBean(
    val str: String
)

/*
 * View-type constants at Int.MIN_VALUE and 2^30, far from small type values.
 */
@file:JvmName("ViewProducerKt")

package com.ralnozo.fans.base

/**
 * ViewHolderType
 */
const val VIEW_TYPE_HEADER = Int.MIN_VALUE

const val VIEW_TYPE_EMPTY = 1073741824

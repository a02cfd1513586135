package com.ralnozo.fans.view.pin

/**
 * 分组：key 是侧栏和吸顶头部上显示的字母，name 是分组名
 */
data class SectionData(val key: String, val name: String?)

package com.ralnozo.fans

/**
 * 打开页面的来源，随 intent 的 from_page 传递
 */
enum class PageType(val vaule: String) {
    JPUSH("jpush")
}

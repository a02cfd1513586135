/*
 * Groups one YearPopupBean with a list of ElementBean entries in a single immutable value.
 */
package com.ralnozo.fans.bean

data class StartBean(
    val userYearStatsVo: YearPopupBean,
    val appElements: List<ElementBean>
)

package com.ralnozo.fans.bean

/**
 * 签到奖励的一格：名称和数值，如 "经验" / "+5"
 */
data class SignItemBean(
    val title: String,
    val value: String
)

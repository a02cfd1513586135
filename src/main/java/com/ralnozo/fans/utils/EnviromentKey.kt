/*
 * Uses the test key for the EnvPd and EnvDev channels, or when isTheSame holds, and the online key
 * otherwise.
 */
package com.ralnozo.fans.utils

/**
 *媒体授权key
 */
val EnviromentKey.envKey: String
    get() {
        val channelname = ChannelUtil.getCurrentChanel()
        return if (channelname == "EnvPd" || channelname == "EnvDev") {
            keyTestEnv
        } else {
            if (isTheSame) keyTestEnv else keyOnlineEnv
        }
    }

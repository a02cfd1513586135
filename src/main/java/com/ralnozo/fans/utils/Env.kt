/*
 * Gives Java callers a static way to read an EnviromentKey's envKey.
 */
package com.ralnozo.fans.utils

object Env {
    @JvmStatic
    fun forKey(env: EnviromentKey): String {
        return env.envKey
    }
}

/*
 * Switches the app between a built-in "night" skin and the default look through the skin-support
 * library. It reads the stored skin name to tell which skin is active, and changeTheme uses that
 * to toggle.
 */
package com.ralnozo.fans.utils

import skin.support.SkinCompatManager
import skin.support.utils.SkinPreference

/**
 * The type Theme util.
 */
object ThemeUtil {

    enum class ThemeMode{
        NIGHT,DEFAULT
    }

    /**
     * Sets theme.
     *
     * @param mode the theme mode
     */
    fun setTheme(mode: ThemeMode) {
        when(mode){
            ThemeMode.NIGHT ->{
                // The skin is loaded from the app's own resources under the name "night", which is
                // the same name isThemeNight checks for.
                SkinCompatManager.getInstance().loadSkin("night", null, SkinCompatManager.SKIN_LOADER_STRATEGY_BUILD_IN)
            }
            ThemeMode.DEFAULT ->{
                SkinCompatManager.getInstance().restoreDefaultTheme()
            }
            else ->{
                SkinCompatManager.getInstance().restoreDefaultTheme()
            }
        }
    }

    /**
     * Change theme.
     */
    fun changeTheme() {
        if (isThemeNight()) {
            setTheme(ThemeMode.DEFAULT)
        } else {
            setTheme(ThemeMode.NIGHT)
        }
    }

    /**
     * Is theme night boolean.
     *
     * @return the boolean
     */
    fun isThemeNight(): Boolean {
        // A skin name other than "night" counts as day mode.
        return "night" == SkinPreference.getInstance().skinName
    }


}

/*
 * Clears the Constants.isInLoginout flag, then passes the activity to LoginApi.logout with true
 * and no third argument.
 */
package com.ralnozo.fans.helper

import android.app.Activity

import com.ralnozo.fans.Constants
import com.ralnozo.fans.http.api.LoginApi

object UserManager {

    /**
     * 退出登录
     *
     * @param act Activity
     */
    fun logout(act : Activity) {
        Constants.isInLoginout = false
        LoginApi.logout(act, true, null)
    }

}

/*
 * Builds the options bundle for a scene transition animation between activities. The navigation
 * bar background, and the status bar background when asked, are added as shared elements ahead of
 * the caller's view/name pairs. Each bar is paired with its own transitionName.
 */
package com.ralnozo.fans.utils

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

/**
 * Helper 类用于活动之间的过渡动画
 */
object TransitionHelper {

    /**
     * 是否共享StatusBar
     *
     * @param activity            the  activity
     * @param includeStatusBar    是否共享状态栏
     * @param otherParticipants   other participants
     */
    fun createSafeTransitionParticipants(activity: Activity,
                                         includeStatusBar: Boolean,@Suppress("VARIABLE_IN_VARARGS_NOT_SUPPORTED")
                                         vararg otherParticipants: Pair<View, String>): Bundle {
        val decorView = activity.window.decorView
        val statusBar = if (includeStatusBar) decorView.findViewById<View>(android.R.id.statusBarBackground) else null
        // findViewById gives null when the window has no such background view, for example when
        // there is no navigation bar. The helper below skips these nulls.
        val navigationBar = decorView.findViewById<View>(android.R.id.navigationBarBackground)

        // Create pair AND pairs ...
        val participants = ArrayList<Pair<View, String>>(3)
        // add StatusBar and NavigationBar
        addNonNullViewToTransitionParticipants(statusBar, participants)
        addNonNullViewToTransitionParticipants(navigationBar, participants)
        // only add transition participants if there's at least one none-null element
        if (otherParticipants != null && !(otherParticipants.size == 1 && otherParticipants[0] == null)) {
            // Caller pairs come after the system bar pairs.
            participants.addAll(listOf<Pair<View, String>>(*otherParticipants))
        }
        // The returned bundle goes with the intent that starts the next activity.
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *participants.toTypedArray()).toBundle()
    }

    private fun addNonNullViewToTransitionParticipants(view: View?, participants: MutableList<Pair<View, String>>) {
        if (view == null) {
            return
        }
        // The target activity needs a view with the same transitionName for the element to be
        // matched.
        participants.add(Pair(view, view.transitionName))
    }
}

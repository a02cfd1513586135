/*
 * Keeps one lazily created shared instance that holds the registered MusicPlayParentView objects
 * and shows or hides all of them at once. needShowMusicView records whether show or dismiss was
 * called last.
 */
package com.ralnozo.fans

import com.ralnozo.fans.view.MusicPlayParentView

import java.util.ArrayList

class GlobalMusicViewManager {
    companion object {

        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalMusicViewManager()
        }
    }

    /**
     * Holds strong references, so each added view stays here until removeView is called with it.
     */
    private val musicViewList = ArrayList<MusicPlayParentView>()

    var needShowMusicView = false

    fun addView(view: MusicPlayParentView) {
        musicViewList.add(view)
    }

    fun removeView(view: MusicPlayParentView) {
        musicViewList.remove(view)
    }

    fun show() {
        needShowMusicView = true
        musicViewList.forEach {
            it.show()
        }
    }

    fun dismiss() {
        needShowMusicView = false
        musicViewList.forEach {
            it.dismiss()
        }
    }

}

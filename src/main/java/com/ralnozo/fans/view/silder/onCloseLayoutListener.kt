/*
 * Callbacks for the drag-to-close layout's start, progress, recovery and closing.
 */
package com.ralnozo.fans.view.silder

interface onCloseLayoutListener {
    fun onLayoutStart()
    fun onLayoutScrolling(alpha: Float)
    fun onLayoutScrollRevocer()
    fun onLayoutClosed()
}

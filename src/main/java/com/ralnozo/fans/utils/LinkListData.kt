/*
 * Queued items are released on the main thread after a delay. The cache and isRunning are guarded
 * by the instance lock, so addCache may be called from any thread. isRunning keeps a single cycle
 * active until the cache drains, and dispose cancels everything pending and blocks any restart.
 */
package com.ralnozo.fans.utils

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

/**
 * 节流队列（主线程回调）。两种用法：
 * - 批量：startCycleCheck(true) 后每隔 duration 把缓存整批交给 punchListBack，处理完调用 punchCycleCheck 进入下一批；
 * - 逐条：startCycleCheck() 后逐条取出，先回调 checkStart，duration 后回调 durationDone，处理完调用 cycleCheck 取下一条。
 * 缓存取空时停止，再次 startCycleCheck 重新开始。
 */
class LinkListData<T>(
    private var punchListBack: ((List<T>) -> Unit)? = null,
    private val duration: Long = 300L,
    private val checkStart: ((T) -> Unit)? = null,
    private val durationDone: ((T) -> Unit)? = null
) {
    /**
     * Renames the generated Java setter, which would otherwise have the same JVM signature as the
     * explicit setExtraTag(String) below.
     */
    @set:JvmName("changeExtraTag")
    var extraTag = ""

    private val cache = LinkedList<T>()
    /**
     * Bound to the main looper, so every callback runs on the main thread whatever thread the
     * caller is on.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false
    @Volatile
    private var isDisposed = false

    fun setExtraTag(tag: String) {
        extraTag = tag
    }

    fun setPunchListBack(back: (List<T>) -> Unit) {
        punchListBack = back
    }

    @Synchronized
    fun addCache(data: T) {
        cache.add(data)
    }

    @Synchronized
    fun startCycleCheck(isPunch: Boolean = false) {
        // While a cycle is active, repeated start calls do nothing; after dispose, nothing starts
        // again.
        if (isRunning || isDisposed) return
        isRunning = true
        if (isPunch) punchCycleCheck() else cycleCheck()
    }

    fun punchCycleCheck() {
        // The delay comes before every batch, including the first one after startCycleCheck.
        handler.postDelayed({ punch() }, duration)
    }

    fun cycleCheck() {
        // next is posted rather than called directly, so checkStart runs on the main thread even
        // when startCycleCheck is called elsewhere.
        handler.post { next() }
    }

    private fun punch() {
        val list = synchronized(this) {
            // The cache is copied and cleared under the lock, so items added while the callback
            // runs go into the next batch.
            val all = cache.toList()
            cache.clear()
            // A non-empty batch leaves isRunning true, so startCycleCheck does nothing until the
            // caller chains punchCycleCheck and a later punch finds the cache empty.
            if (all.isEmpty() || isDisposed) isRunning = false
            all
        }
        if (list.isEmpty() || isDisposed) return
        punchListBack?.invoke(list)
    }

    private fun next() {
        val item = synchronized(this) {
            // pollFirst returns null when the cache is empty, and that ends the cycle.
            val first = cache.pollFirst()
            if (first == null || isDisposed) isRunning = false
            first
        }
        if (item == null || isDisposed) return
        checkStart?.invoke(item)
        // durationDone fires after the delay, but the next item waits until the caller calls
        // cycleCheck.
        handler.postDelayed({ durationDone?.invoke(item) }, duration)
    }

    @Synchronized
    fun dispose() {
        isDisposed = true
        // Passing null drops every pending punch, next and durationDone on this handler.
        handler.removeCallbacksAndMessages(null)
        cache.clear()
    }
}

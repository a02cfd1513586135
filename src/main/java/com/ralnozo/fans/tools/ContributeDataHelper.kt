/*
 * Polls room data on a dedicated background thread every 20 seconds. It caches the latest room
 * response and, when asked, the viewer-count response, and passes each to the data listener.
 * startHeartbeat replaces any running polling thread with a fresh HandlerThread and posts
 * heartBeatRunnable, which reschedules itself until the loop limit is reached or stopHeartbeat
 * removes it and quits the looper. The handler field is the shared state, and the runnable stops
 * as soon as it finds it null. The getters read the cached beans and fall back to "0" before any
 * response has arrived.
 */
package com.ralnozo.fans.tools

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread

import com.ralnozo.fans.bean.ContributeBean
import com.ralnozo.fans.bean.LiveCountBean
import com.ralnozo.fans.http.ApiUtil
import com.ralnozo.fans.http.JsonCallBack
import com.ralnozo.fans.http.OkHttpHelper
import com.ralnozo.fans.utils.DebugUtils
import com.ralnozo.fans.utils.HttpUtils
import com.ralnozo.fans.utils.ToastUtil

class ContributeDataHelper(val ctx: Context, val mRoomId: String) {
    private var handler: Handler? = null
    private var mBean: ContributeBean? = null
    private var mLiveCountBean: LiveCountBean? = null
    /**
     * Zero or a negative value means polling has no limit.
     */
    private var mLoopCount = -1 //心跳的循环次数
    private var mLoopIndex: Int = 0      //当前已循环的次数
    private var isGetLiveCount = false
    private var onDataListener: OnDataListener? = null
    private var onTickListener: OnTickListener? = null


    /**
     * A loopCount of zero or less polls until stopHeartbeat, and a positive value caps the number
     * of fetch rounds.
     */
    fun startHeartbeat(isGetLiveCount: Boolean, loopCount: Int = -1) {
        this.isGetLiveCount = isGetLiveCount
        this.mLoopCount = loopCount
        synchronized(this@ContributeDataHelper) {
            // The previous looper is quit first so that only one polling thread keeps running; on
            // API 18+ quitSafely still lets already-due messages run.
            if (handler != null && handler!!.looper != null) {
                if (Build.VERSION.SDK_INT >= 18) {
                    handler!!.looper.quitSafely()
                } else {
                    handler!!.looper.quit()
                }
            }
            //开启心搏线程轮询请求
            val thread = HandlerThread("MyHeartBeatThread")
            thread.start()
            handler = Handler(thread.looper)
            mLoopIndex = 0
            handler!!.post(heartBeatRunnable)
        }
    }

    fun stopHeartbeat() {
        synchronized(this@ContributeDataHelper) {
            if (handler != null) {
                handler!!.removeCallbacks(heartBeatRunnable)
                if (Build.VERSION.SDK_INT >= 18) {
                    handler!!.looper.quitSafely()
                } else {
                    handler!!.looper.quit()
                }
                handler = null
            }
        }
    }

    private val heartBeatRunnable = object : Runnable {
        override fun run() {
            // The field is read once per run, so a stopHeartbeat between ticks ends the chain
            // here, because it sets the field to null.
            val copyHandler = handler ?: return
            if (onTickListener != null) {
                onTickListener!!.onTickL()
            }
            // Example with loopCount 3: the runs at index 0, 1 and 2 fetch and reschedule. The run
            // at index 3 only fires the tick and posts nothing, so the chain ends after three
            // fetch rounds.
            if (mLoopCount <= 0 || mLoopIndex < mLoopCount) {
                getData()
                if (isGetLiveCount) {
                    // 获取直播观看人数
                    getCountData()
                }
                copyHandler.postDelayed(this, 20 * 1000L)
            }
            // The index keeps counting after the limit is reached. It is reset by
            // startHeartbeat.
            mLoopIndex++
        }
    }

    fun getData() {
        //先获取直播间热度
        ApiUtil.getInstance().getRoomData(ctx, mRoomId, object : JsonCallBack<ContributeBean>(ctx, ContributeBean::class.java, false) {
            override fun onParseResponse(result: String, bean: ContributeBean, list: List<ContributeBean>?) {
                // The bean is cached before the listener is notified, so getBean and
                // gethotCountFormat already return it inside the listener.
                mBean = bean
                if (onDataListener != null) {
                    onDataListener!!.onGetData(mBean)
                }

                DebugUtils.Log_V_tag("MLVBLiveRoomImpl", "心跳请求直播热度、贡献榜、特色礼物榜 result=$result")
            }

            override fun onParseFailure(errMsg: String) {
                ToastUtil.showToast("" + errMsg)
            }
        })

    }

    fun getCountData() {
        val okHttpHelper = OkHttpHelper.getInstance()
        okHttpHelper.add("roomId", mRoomId)
        HttpUtils.post(ctx, "/app/live/viewer/find/count", okHttpHelper, object : JsonCallBack<LiveCountBean>(ctx, LiveCountBean::class.java, false) {
            override fun onParseResponse(result: String, bean: LiveCountBean, list: List<LiveCountBean>?) {
                mLiveCountBean = bean
                if (onDataListener != null) {
                    onDataListener!!.onGetLiveCountData(mLiveCountBean)
                }
                DebugUtils.Log_V_tag("MLVBLiveRoomImpl", "心跳请求直播人数 result=$result")
            }

            override fun onParseFailure(errMsg: String) {
                ToastUtil.showToast("" + errMsg)
            }
        })
    }


    fun setOnDataListener(onDataListener: OnDataListener) {
        this.onDataListener = onDataListener
    }


    fun setOnTickListener(onTickListener: OnTickListener) {
        this.onTickListener = onTickListener
    }

    interface OnDataListener {
        fun onGetData(bean: ContributeBean?)
        fun onGetLiveCountData(bean: LiveCountBean?)
    }

    interface OnTickListener {
        fun onTickL()
    }

    fun getBean(): ContributeBean? {
        return mBean
    }

    /**
     * Returns "0" until the first room response arrives, then that bean's formatted heat count,
     * which may itself be null.
     */
    fun gethotCountFormat(): String? {
        if (mBean == null) {
            return "0"
        }

        return if (mBean == null) null else mBean!!.hotCountFormat
    }

    /**
     * Uses the same fallback as gethotCountFormat: "0" before the first viewer-count response,
     * otherwise that response's value.
     */
    val allViewerCount: String?
        get() {
            if (mLiveCountBean == null) {
                return "0"
            }

            return if (mLiveCountBean == null) null else mLiveCountBean!!.allViewerCount
        }

}

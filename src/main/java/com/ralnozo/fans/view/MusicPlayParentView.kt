/*
 * A floating music bar that can be dragged up and down the screen and tapped to slide a right-hand
 * tool panel open or shut. Each instance registers itself with the event bus and
 * GlobalMusicViewManager while it is being built, and onDestory undoes both registrations.
 * Playback changes arrive through a MediaControllerCompat callback and a DyPlayer listener. Both
 * call upDataUI, which sets the tone-arm swing, the cover image and the spinning-disc animation.
 * The bar's vertical position lives in a companion field shared by every instance, so any bar that
 * is created or shown again appears where the last one was dragged.
 */
package com.ralnozo.fans.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout

import androidx.media3.common.Player

import com.dy.app.asset.dy_player.DyPlayer
import com.dy.app.asset.dy_player.base.BasePlayer
import com.ralnozo.fans.Constants
import com.ralnozo.fans.GlobalMusicViewManager
import com.ralnozo.fans.R
import com.ralnozo.fans.databinding.ViewMusicPlayParentBinding
import com.ralnozo.fans.event.MediaControllerEvent
import com.ralnozo.fans.extensions.doOnGlobalLayout
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.fans.view.audio.media.playback.PlaybackManager
import com.ralnozo.music.model.Music
import com.ralnozo.music.player.DmhPlayerManager
import com.umeng.commonsdk.statistics.common.MLog

import io.rong.eventbus.EventBus

import skin.support.widget.SkinCompatFrameLayout

@Suppress("DEPRECATION")
class MusicPlayParentView : SkinCompatFrameLayout {
    /**
     * Raw screen coordinates of the latest ACTION_DOWN, used to measure how far a move has gone
     * before the drag is taken over.
     */
    private var x_down: Int = 0
    private var y_down: Int = 0
    /**
     * Last state applied by doCheckAniml, so the tone-arm swing only runs when the play state
     * actually flips.
     */
    private var isCheckPlay = false//正在播放？
    /**
     * Replaced in initView by the system's scaled touch slop; 5 only holds until then.
     */
    private var TouchSlop = 5
    private var isTouchIn = false //是否拖拽的是本View

    /**
     * Gap between the finger and the bar's top margin at ACTION_DOWN, which keeps the grip point
     * during a drag. Example: LAST_Y 1500 and y_down 1530 give 30, so a finger at 1200 puts the
     * top margin at 1170.
     */
    private var offset_Y: Int = 0
    private var showRight = false
    private var rightWidth = resources.getDimensionPixelOffset(R.dimen.dimen_sw_70dp)

    /**
     * -1 until the left tool area has been laid out; showRight does nothing while it stays -1.
     */
    private var leftWidth = -1
    private var binding: ViewMusicPlayParentBinding

    constructor(context: Context) : super(context) {
        binding = ViewMusicPlayParentBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewMusicPlayParentBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewMusicPlayParentBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }


    /**
     * initView registers the controller callback, so calling dismiss here detaches it again when
     * the bar should start hidden.
     */
    private fun init() {
        EventBus.getDefault().register(this)
        initView()
        if (GlobalMusicViewManager.instance.needShowMusicView) {
            show()
        } else {
            dismiss()
        }
        GlobalMusicViewManager.instance.addView(this)
    }

    /**
     * After this call the view gets no more bus events, and the manager no longer holds it.
     */
    fun onDestory() {
        dismiss()
        GlobalMusicViewManager.instance.removeView(this)
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        TouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // Only the first bar computes a default, which is the screen height minus the 70dp
        // dimension. Later bars reuse the shared value.
        if (LAST_Y == -1) {
            LAST_Y = (DisplayUtil.getDensity_Height(context)
                    - resources.getDimensionPixelOffset(R.dimen.dimen_sw_70dp))
        }
        val v = binding.MoveView
        moveView(v, LAST_Y)

        // The width is only known after a layout pass, and it is what lets showRight work.
        binding.musicToolLeft.doOnGlobalLayout {
            leftWidth = it.width
        }

        //取消按键
        binding.musicToolOut.setOnClickListener {
            // Stops playback, then hides the bars through the manager rather than just this one.
            Constants.controller?.transportControls?.stop()

            GlobalMusicViewManager.instance.dismiss()
        }


        setRightWidth(0)

        binding.MoveView.setOnClickListener {
            showRight(!showRight)
        }
        // If controller is still null here, nothing is registered, and the callback is attached
        // later in onEvent.
        Constants.controller?.registerCallback(callBack)
    }

    /**
     * Called by EventBus for MediaControllerEvent. It attaches the controller callback, and it is
     * the only place the DyPlayer listener is added.
     */
    fun onEvent(event: MediaControllerEvent) {
        Constants.controller?.registerCallback(callBack)
        DyPlayer.getAudioPlayer(context).addListener(dyListener)
    }

    /**
     * Hides only MoveView, not this container. It detaches both listeners, so the bar stops
     * updating until another MediaControllerEvent arrives.
     */
    fun dismiss() {
        binding.MoveView.visibility = INVISIBLE
        Constants.controller?.unregisterCallback(callBack)
        DyPlayer.getAudioPlayer(context).removeListener(dyListener)
    }

    fun show() {
        binding.MoveView.visibility = VISIBLE
        upDataUI()
    }

    /**
     * Reads isPlaying fresh on every call. The disc spin starts only when no animation is set, so
     * repeated updates don't restart the rotation.
     */
    private fun upDataUI() {
        if (DyPlayer.getAudioPlayer(context).isPlaying) {
            doCheckAniml(true)
        } else {
            doCheckAniml(false)
        }

        Constants.controller?.playbackState?.extras?.apply {

        }
        // With no current music, the cover and disc animation are left as they were.
        DmhPlayerManager.getPlayer(context).currentPlayMusic?.let { music ->
            binding.musicToolPlayBtn.setData(arrayListOf(music))
            ImageLoader.loadImage(context, binding.sdvCdConver, music.pic)
            if (DyPlayer.getAudioPlayer(context).isPlaying) {
                if (binding.sdvCdConver.animation == null) {
                    doCDRotate()
                }
            } else {
                binding.sdvCdConver.clearAnimation()
            }
        }
    }

    private val dyListener: BasePlayer.SimplePlayerListener =
        object : BasePlayer.SimplePlayerListener() { //监听播放状态
            // onEvents fires for every batch of player events, so any change refreshes the bar.
            override fun onEvents(player: Player, events: Player.Events) {
                super.onEvents(player, events)
                upDataUI()
            }
        }

    private val callBack: MediaControllerCompat.Callback =
        object : MediaControllerCompat.Callback() {
            // Reads the controller's current playbackState rather than the state argument. A
            // missing or false BUNDLE_NEED_GLOBAL_VIEW extra clears the shared flag and hides the
            // bar, and upDataUI still runs afterwards.
            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                super.onPlaybackStateChanged(state)
                val integer: Int? = Constants.controller?.playbackState?.state
                val bundle: Bundle? = Constants.controller?.playbackState?.extras
                val b: Boolean = bundle?.getBoolean(PlaybackManager.BUNDLE_NEED_GLOBAL_VIEW, false)
                    ?: false
                MLog.v("onPlaybackStateChanged  state=${integer}")
                if (!b) {
                    GlobalMusicViewManager.instance.needShowMusicView = false
                    dismiss()
                }
                upDataUI()
            }
        }

    private fun doCDRotate() {
        val rotateAnimation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
            0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        val lin = LinearInterpolator()//设置动画匀速运动
        rotateAnimation.setInterpolator(lin)
        // One full turn every 4 seconds, repeated without end.
        rotateAnimation.setDuration(4000) //设置动画持续周期
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE) //设置重复次数
        rotateAnimation.setFillAfter(true) //动画执行完后是否停留在执行完的状态
        rotateAnimation.startOffset = 10 //执行前的等待时间
        binding.sdvCdConver.startAnimation(rotateAnimation)
    }

    /**
     * Re-applies the shared LAST_Y whenever the window's visibility changes, so a bar picks up a
     * position dragged on another screen. It also collapses an open right panel.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        val v = binding.MoveView
        moveView(v, LAST_Y)
        if (showRight) {
            showRight(false)
        }
    }

    /**
     * Claims the gesture only when the press began inside MoveView and then moved past the slop on
     * either axis. Smaller movements stay with the children, so taps still reach MoveView's click
     * listener.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            x_down = ev.rawX.toInt()
            y_down = ev.rawY.toInt()
            isTouchIn = isTouchPointInView(binding.MoveView, x_down, y_down)
            offset_Y = y_down - LAST_Y
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val x = ev.rawX.toInt()
            val y = ev.rawY.toInt()
            // Example: with a slop of 8, a move from y_down 1000 to 1009 is intercepted, but a
            // move to 1008 is not.
            if (isTouchIn && (Math.abs(x - x_down) > TouchSlop || Math.abs(y - y_down) > TouchSlop)) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    //拖动时悬浮条跟随手指上下移动
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_MOVE does work. It sets the top margin to the raw y minus offset_Y taken at
        // the press.
        val x = event.rawX.toInt()
        val y = event.rawY.toInt()
        if (event.action == MotionEvent.ACTION_DOWN) {
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val v = binding.MoveView
            moveView(v, y - offset_Y)
        } else if (event.action == MotionEvent.ACTION_UP) {
        }

        return super.onTouchEvent(event)
    }

    /**
     * 判断触摸点是否在某个View内
     */
    private fun isTouchPointInView(view: View?, x: Int, y: Int): Boolean {
        if (view == null) {
            return false
        }
        // Compares raw screen coordinates with the view's on-screen box, using measured size, and
        // treats all four edges as inside.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        return y in top..bottom && x >= left && x <= right
    }

    /**
     * The parameter is the top margin despite its name. Storing it in LAST_Y shares the position
     * with every bar, and the cast requires MoveView's layout params to be RelativeLayout ones.
     */
    private fun moveView(v: View, bottom: Int) {
        LAST_Y = bottom
        val params = v.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = bottom
        v.layoutParams = params
    }

    /**
     * Swings the arm from 0° to 20° on play and back to 0° on pause, pivoting at 20% of its width
     * and 5% of its height. fillAfter keeps the final angle until the next swing.
     */
    private fun doCheckAniml(isPlay: Boolean) {
        if (isCheckPlay == isPlay) {
            return
        }
        isCheckPlay = isPlay
        val fromDegrees = if (isPlay) 0f else 20f
        val toDegrees = if (!isPlay) 0f else 20f
        val rotateAnimation = RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF,
            0.2f, RotateAnimation.RELATIVE_TO_SELF, 0.05f)
        val lin = LinearInterpolator()//设置动画匀速运动
        rotateAnimation.setInterpolator(lin)
        rotateAnimation.setDuration(300) //设置动画持续周期
        rotateAnimation.setRepeatCount(0) //设置重复次数
        rotateAnimation.setFillAfter(true) //动画执行完后是否停留在执行完的状态
        rotateAnimation.startOffset = 10 //执行前的等待时间
        binding.ivCdck.startAnimation(rotateAnimation)
    }

    /**
     * Animates the panel width over 100 ms, from 0 to rightWidth or back. When closing, the shadow
     * view is refreshed with leftWidth before the shrink starts.
     */
    private fun showRight(boolean: Boolean) {
        if (leftWidth == -1) {
            return
        }
        showRight = boolean
        val animator: ValueAnimator
        if (boolean) {
            animator = ValueAnimator.ofInt(0, rightWidth).setDuration(100)
        } else {
            binding.shadowView.refreshWidth(leftWidth)
            animator = ValueAnimator.ofInt(rightWidth, 0).setDuration(100)
        }
        animator.repeatCount = 0
        animator.addUpdateListener { valueAnimator -> setRightWidth(valueAnimator.animatedValue as Int) }
        animator.start()
    }

    /**
     * Runs once per animation frame. The shadow is updated only while the panel is marked open.
     */
    private fun setRightWidth(width: Int) {

        val layoutParams = binding.musicToolRight.layoutParams
        layoutParams.width = width
        binding.musicToolRight.layoutParams = layoutParams
        if (showRight) {
            binding.shadowView.update(0)
        }
    }

    companion object {
        /**
         * Shared by all instances; -1 means no position has been set yet.
         */
        private var LAST_Y = -1

    }
}

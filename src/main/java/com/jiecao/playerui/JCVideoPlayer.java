/*
 * An abstract video player view. It inflates a subclass layout, adds a TextureView for the
 * picture, and drives the one shared engine in JCMediaManager. Only the player recorded in
 * JCVideoPlayerManager is current, and starting another player first stops it. Engine events
 * arrive through onPrepared, onBuffering, onAutoCompletion, onError and onVideoSizeChanged. Each
 * state change goes through setUiWitStateAndScreen, which also starts or stops a 300 ms progress
 * refresh.
 */
package com.jiecao.playerui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralnozo.fans.R;

import java.util.Locale;

/**
 * 视频播放控件：布局由子类给出（getLayoutId），画面放在 surface_container 里。
 * 同一时间只有一个控件在播放（JCVideoPlayerManager.getCurrentJcvd()），播放由 JCMediaManager 的内核完成。
 */
public abstract class JCVideoPlayer extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * onEvent 的类型
     */
    public static final int ON_CLICK_START_ICON = 0;
    public static final int ON_CLICK_PAUSE = 3;
    public static final int ON_CLICK_RESUME = 4;
    public static final int ON_AUTO_COMPLETE = 6;

    private static JCVideoPlayer fullscreenJcvd;
    /**
     * Set by onPause for a player that is playing, buffering or preparing. onResume reads and
     * clears it, and onPrepared uses it to hold a preparation paused.
     */
    private static boolean pausedByLifecycle = false;

    public int currentState = -1;
    public int currentScreen = -1;
    public String url = "";
    public int videoWidth, videoHeight;
    /**
     * 竖屏视频：画面铺满裁剪，不留黑边
     */
    public boolean useSpecial = false;
    public boolean loop = false;
    /**
     * Controls the surface long click; when it is false, the long click is not consumed.
     */
    public boolean needLongClick = false;

    public ImageView startButton;
    public ImageView fullscreenButton;
    public SeekBar progressBar;
    public TextView currentTimeTextView, totalTimeTextView;
    public ViewGroup textureViewContainer, topContainer, bottomContainer;
    private TextureView textureView;

    /**
     * Refreshes the progress bar and the time texts every 300 ms. It stops once this player is no
     * longer current or the engine is gone.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            JCMediaInterface media = JCMediaManager.mediaInterface;
            if (media == null || JCVideoPlayerManager.getCurrentJcvd() != JCVideoPlayer.this) return;
            int position = media.getCurrentPosition();
            int duration = media.getDuration();
            // The long multiply stops position*100 from overflowing an int; 30000 ms of 120000
            // gives 25.
            if (progressBar != null && duration > 0) progressBar.setProgress((int) (position * 100L / duration));
            if (currentTimeTextView != null) currentTimeTextView.setText(stringForTime(position));
            if (totalTimeTextView != null) totalTimeTextView.setText(stringForTime(duration));
            postDelayed(this, 300);
        }
    };

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Called through init from the constructor, before subclass field initializers run, so the
     * result must not depend on those fields.
     */
    public abstract int getLayoutId();

    public void init(Context context) {
        // The layout must supply start and surface_container, which are used without null checks.
        // The fullscreen button, seek bar, time texts and bottom container are checked before use.
        View.inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.bottom_seek_progress);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        topContainer = findViewById(R.id.layout_top);
        bottomContainer = findViewById(R.id.layout_bottom);
        textureViewContainer = findViewById(R.id.surface_container);
        startButton.setOnClickListener(this);
        if (fullscreenButton != null) fullscreenButton.setOnClickListener(this);
        if (progressBar != null) progressBar.setOnSeekBarChangeListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnLongClickListener(v -> needLongClick && onLongClickSurface(v));
    }

    public void setUp(String url, int screen) {
        // An empty url leaves the previous url, screen and state unchanged.
        if (TextUtils.isEmpty(url)) return;
        this.url = url;
        this.currentScreen = screen;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    /**
     * Every state change clears any pending progress task, so only PLAYING keeps it running and it
     * is never queued twice.
     */
    public void setUiWitStateAndScreen(int state) {
        currentState = state;
        removeCallbacks(progressTask);
        if (state == CURRENT_STATE_PLAYING) post(progressTask);
        if (state == CURRENT_STATE_NORMAL && progressBar != null) {
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
        }
    }

    /**
     * 埋点用：用户或播放器的动作，类型见 ON_*
     */
    public void onEvent(int type) {
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            if (TextUtils.isEmpty(url)) return;
            JCMediaInterface media = JCMediaManager.mediaInterface;
            // A playing player pauses and a paused one resumes. Any other state except preparing
            // or buffering prepares from the start; this covers normal, complete, error and the -1
            // state before setUp.
            if (currentState == CURRENT_STATE_PLAYING && media != null) {
                onEvent(ON_CLICK_PAUSE);
                media.pause();
                setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
            } else if (currentState == CURRENT_STATE_PAUSE && media != null) {
                onEvent(ON_CLICK_RESUME);
                media.start();
                setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
            } else if (currentState != CURRENT_STATE_PREPARING && currentState != CURRENT_STATE_PLAYING_BUFFERING_START) {
                onEvent(ON_CLICK_START_ICON);
                prepareMediaPlayer();
            }
        } else if (v == fullscreenButton) {
            if (this == fullscreenJcvd) quitFullscreen();
        } else if (v == textureViewContainer) {
            if (bottomContainer != null) bottomContainer.setVisibility(bottomContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    public boolean onLongClickSurface(View v) {
        return false;
    }

    /**
     * 从头开始播放 url；正在播放的其他控件先停掉
     */
    public void prepareMediaPlayer() {
        // Order matters. The old player stops first, because its onCompletion releases the shared
        // engine only while it is still current. This player then becomes current before
        // JCMediaManager.prepare reads its url.
        JCVideoPlayer old = JCVideoPlayerManager.getCurrentJcvd();
        if (old != null && old != this) old.onCompletion();
        removeTextureView();
        JCVideoPlayerManager.setCurrentJcvd(this);
        JCMediaManager.prepare();
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        textureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setUiWitStateAndScreen(CURRENT_STATE_PREPARING);
    }

    private void removeTextureView() {
        if (textureView != null && textureView.getParent() != null) ((ViewGroup) textureView.getParent()).removeView(textureView);
        textureView = null;
    }

    private void releasePlayback() {
        removeCallbacks(progressTask);
        removeTextureView();
        // Only the current player owns the shared engine, so a player that is not current leaves
        // another player's playback alone.
        if (JCVideoPlayerManager.getCurrentJcvd() == this) {
            JCMediaManager.releaseMediaPlayer();
            JCVideoPlayerManager.setCurrentJcvd(null);
        }
    }

    public void onPrepared() {
        // If the page was hidden while preparing, the ready engine is paused at once and onResume
        // starts it later. Otherwise preparing or buffering moves to playing.
        if (currentState == CURRENT_STATE_PREPARING && pausedByLifecycle && JCMediaManager.mediaInterface != null && JCVideoPlayerManager.getCurrentJcvd() == this) {
            JCMediaManager.mediaInterface.pause();
            setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
        } else if (currentState == CURRENT_STATE_PREPARING || currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        }
    }

    public void onBuffering() {
        if (currentState == CURRENT_STATE_PLAYING) setUiWitStateAndScreen(CURRENT_STATE_PLAYING_BUFFERING_START);
    }

    /**
     * Once completed, the engine and texture are gone, so the start button prepares again from the
     * beginning.
     */
    public void onAutoCompletion() {
        onEvent(ON_AUTO_COMPLETE);
        releasePlayback();
        setUiWitStateAndScreen(CURRENT_STATE_AUTO_COMPLETE);
    }

    /**
     * 停止播放并回到初始状态
     */
    public void onCompletion() {
        releasePlayback();
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
    }

    /**
     * what and extra are not used. Any error releases playback, and the start button then retries
     * from the start.
     */
    public void onError(int what, int extra) {
        releasePlayback();
        setUiWitStateAndScreen(CURRENT_STATE_ERROR);
    }

    public void onSeekComplete() {
    }

    /**
     * 按视频宽高调整画面：普通视频完整显示，useSpecial 时铺满裁剪
     */
    public void onVideoSizeChanged() {
        // Waits until there is a texture, a reported video size and a container that has been laid
        // out.
        if (textureView == null || JCMediaManager.currentVideoWidth <= 0 || JCMediaManager.currentVideoHeight <= 0) return;
        int containerWidth = textureViewContainer.getWidth(), containerHeight = textureViewContainer.getHeight();
        if (containerWidth <= 0 || containerHeight <= 0) return;
        float scaleX = containerWidth / (float) JCMediaManager.currentVideoWidth;
        float scaleY = containerHeight / (float) JCMediaManager.currentVideoHeight;
        // Min fits the whole video and max fills the container and crops. A 1920x1080 video in a
        // 1080x1920 container becomes 1080x607, or 3413x1920 with useSpecial.
        float scale = useSpecial ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        ViewGroup.LayoutParams params = textureView.getLayoutParams();
        params.width = (int) (JCMediaManager.currentVideoWidth * scale);
        params.height = (int) (JCMediaManager.currentVideoHeight * scale);
        textureView.setLayoutParams(params);
    }

    public void setBufferProgress(int percent) {
        if (progressBar != null) progressBar.setSecondaryProgress(percent);
    }

    /**
     * 返回键：全屏时退出全屏，否则交给 Activity
     */
    public void backPress() {
        if (this == fullscreenJcvd) {
            quitFullscreen();
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    private void quitFullscreen() {
        // Stops playback before the view is detached from its parent.
        onCompletion();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (fullscreenJcvd == this) fullscreenJcvd = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // prepareMediaPlayer creates the engine before adding the texture, so the engine normally
        // exists when the surface becomes available.
        if (JCMediaManager.mediaInterface != null) JCMediaManager.mediaInterface.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses progress updates while dragging so they don't move the thumb under the finger.
        removeCallbacks(progressTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        JCMediaInterface media = JCMediaManager.mediaInterface;
        if (media != null && JCVideoPlayerManager.getCurrentJcvd() == this && media.getDuration() > 0) {
            // Maps progress 0–100 to a position; progress 25 of 120000 seeks to 30000.
            media.seekTo((long) seekBar.getProgress() * media.getDuration() / 100);
        }
        if (currentState == CURRENT_STATE_PLAYING) post(progressTask);
    }

    private static String stringForTime(int timeMs) {
        // Negative times show as 00:00, and minutes are not wrapped into hours, so 3725000 ms
        // shows 62:05.
        int totalSeconds = Math.max(0, timeMs) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /**
     * 把播放器铺满 Activity 的内容区并开始播放；返回键退出全屏
     */
    public static void startFullscreen(Context context, JCVideoPlayer player) {
        if (fullscreenJcvd != null) fullscreenJcvd.quitFullscreen();
        // context must be an Activity. The player covers its content view on a black background,
        // replacing any earlier fullscreen player.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        player.setBackgroundColor(Color.BLACK);
        content.addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenJcvd = player;
        // Acts as a tap on the start button, so a player in the normal state prepares and plays,
        // while a player that is already playing would pause.
        player.onClick(player.startButton);
    }

    /**
     * @param isSimpleVideoPlay 页面里的视频是用全屏播放的，返回键先退出全屏
     * @return 返回键是否被播放器用掉
     */
    public static boolean backPress(boolean isSimpleVideoPlay) {
        // Returns false when the page doesn't play fullscreen or there is no fullscreen player,
        // which leaves the key to the caller.
        if (isSimpleVideoPlay && fullscreenJcvd != null) {
            fullscreenJcvd.quitFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        releaseAllVideos(CURRENT_STATE_NORMAL);
    }

    /**
     * 停掉正在播放的视频，并把它的界面设为 state
     */
    public static void releaseAllVideos(int state) {
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        if (current == null) return;
        current.onCompletion();
        // onCompletion has already set the normal state, so any other state is applied on top of
        // it, for example AUTO_COMPLETE.
        if (state != CURRENT_STATE_NORMAL) current.setUiWitStateAndScreen(state);
    }

    /**
     * 页面不可见时暂停正在播放的视频
     */
    public static void onPause() {
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        // Buffering counts as playing. A player that is still preparing is only flagged, and
        // onPrepared pauses it once it is ready.
        if (current != null && JCMediaManager.mediaInterface != null && (current.currentState == CURRENT_STATE_PLAYING || current.currentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            JCMediaManager.mediaInterface.pause();
            current.setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
            pausedByLifecycle = true;
        } else if (current != null && current.currentState == CURRENT_STATE_PREPARING) {
            pausedByLifecycle = true;
        }
    }

    /**
     * 恢复 onPause 暂停的视频
     */
    public static void onResume() {
        JCVideoPlayer current = JCVideoPlayerManager.getCurrentJcvd();
        // A player the user paused stays paused, because onPause sets the flag only for players
        // that are playing, buffering or preparing.
        if (pausedByLifecycle && current != null && JCMediaManager.mediaInterface != null && current.currentState == CURRENT_STATE_PAUSE) {
            JCMediaManager.mediaInterface.start();
            current.setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        }
        pausedByLifecycle = false;
    }
}

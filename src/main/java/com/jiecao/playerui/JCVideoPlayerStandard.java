/*
 * Adds a cover image, a loading spinner and a back button to the base player. Their visibility and
 * the start icon are updated on every state change. A tap on the cover starts playback, and the
 * back button uses the base back handling.
 */
package com.jiecao.playerui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ralnozo.fans.R;

/**
 * 带封面、加载圈和返回键的播放器
 */
public abstract class JCVideoPlayerStandard extends JCVideoPlayer {
    public ImageView thumbImageView;
    public ImageView backButton;
    public ProgressBar loadingProgressBar;

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The layout must supply thumb, which is used without a null check; back and loading are
        // optional.
        thumbImageView = findViewById(R.id.thumb);
        backButton = findViewById(R.id.back);
        loadingProgressBar = findViewById(R.id.loading);
        thumbImageView.setOnClickListener(this);
        if (backButton != null) backButton.setOnClickListener(this);
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        // Loading covers preparing and buffering. While loading, the spinner is shown in place of
        // the start button.
        boolean loading = state == CURRENT_STATE_PREPARING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        boolean playing = loading || state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        // The cover stays visible while preparing and in the normal, complete, error and initial
        // states. It hides while playing, paused or buffering.
        thumbImageView.setVisibility(playing && state != CURRENT_STATE_PREPARING ? View.GONE : View.VISIBLE);
        if (loadingProgressBar != null) loadingProgressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        startButton.setVisibility(loading ? View.GONE : View.VISIBLE);
        // Shows the pause icon while playing, the error icon on error, and the play icon in every
        // other state, including paused.
        if (state == CURRENT_STATE_PLAYING) {
            startButton.setImageResource(R.drawable.jc_click_pause_selector);
        } else if (state == CURRENT_STATE_ERROR) {
            startButton.setImageResource(R.drawable.jc_click_error_selector);
        } else {
            startButton.setImageResource(R.drawable.jc_click_play_selector);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == thumbImageView) {
            // A cover tap acts as the start button except while playing or paused, so it never
            // pauses playback.
            if (currentState != CURRENT_STATE_PLAYING && currentState != CURRENT_STATE_PAUSE) onClick(startButton);
            return;
        }
        if (v == backButton) {
            backPress();
            return;
        }
        // All other views, including start, fullscreen and the picture, fall through to the base
        // handling.
        super.onClick(v);
    }
}

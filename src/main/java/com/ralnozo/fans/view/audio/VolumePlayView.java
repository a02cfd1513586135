/*
 * Playback bar for one voice clip, bound with setData to a url, a waveform string, a duration in
 * seconds and a list position. Every instance shares one static player, created on the first
 * click, and the view clicked last becomes its listener. Status callbacks are ignored unless their
 * position matches this view's; matching ones update the icon, waveform progress and
 * remaining-time text on the UI thread. setData reattaches a recycled view if the player reports
 * it is playing the same position and url. The optional action bar stops the player before
 * reporting delete or rerecord.
 */
package com.ralnozo.fans.view.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.listener.OnPlayerViewStatus;
import com.ralnozo.fans.tools.PlayerInstance;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;

/**
 * 语音帖/语音评论的播放条：点击播放或暂停，波形随进度变化，显示剩余时间。
 * 播放器所有实例共用一个，同一时间只播一条；showViewInDelete / showViewRerecord 在下方显示 删除 / 重新录制。
 */
public class VolumePlayView extends FrameLayout implements View.OnClickListener, OnPlayerViewStatus, onAudioDetailPlayListener {
    /**
     * Static, so a release through OnStop in any instance clears it for every instance.
     */
    private static FansAudioPlayer player;
    private final ImageView audioPlay;
    private final WavePlayView wavePlay;
    private final TextView audioDuration, audioDurationRight, actionText;
    private final View actionViewBottom;
    private String url;
    private String duration;
    private int playPos = 0;
    private ActionType actionType;
    private onActionTypeListener actionTypeListener;

    public VolumePlayView(Context context) {
        this(context, null);
    }

    public VolumePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_volume_play, this, true);
        audioPlay = findViewById(R.id.audioPlay);
        wavePlay = findViewById(R.id.wavePlay);
        audioDuration = findViewById(R.id.audioDuration);
        audioDurationRight = findViewById(R.id.audioDuration_right);
        actionText = findViewById(R.id.actionText);
        actionViewBottom = findViewById(R.id.actionViewBottom);
        actionViewBottom.setVisibility(GONE);
        audioDurationRight.setVisibility(GONE);
        audioPlay.setOnClickListener(this);
        wavePlay.setOnClickListener(this);
        actionViewBottom.setOnClickListener(this);
        showIdle();
    }

    public void setData(String url, String wave, String duration) {
        setData(url, wave, duration, 0);
    }

    /**
     * @param duration 秒
     * @param playPos  列表里的位置，用来区分共用播放器正在播哪一条
     */
    public void setData(String url, String wave, String duration, int playPos) {
        this.url = url;
        this.duration = duration;
        this.playPos = playPos;
        wavePlay.setWaveData(wave);
        showIdle();
        // A view rebound to the clip that is currently playing takes over the player's callbacks
        // and shows the stop icon. For any other clip, the idle state set just above remains.
        if (player != null && !TextUtils.isEmpty(url) && player.isCurrentPlaying(playPos, url)) {
            player.setOnAudioPlayListener(this);
            AudipPlayStatus status = player.getPlayStatus();
            if (status == AudipPlayStatus.onStartPlay || status == AudipPlayStatus.onProgress) {
                audioPlay.setImageResource(R.mipmap.icon_play_stop_small);
            }
        }
    }

    /**
     * 时长显示在右上角
     */
    public void setShowTopTime() {
        audioDuration.setVisibility(GONE);
        audioDurationRight.setVisibility(VISIBLE);
        showTime(durationText());
    }

    public void showViewInDelete() {
        showAction(ActionType.delete, "删除");
    }

    public void showViewRerecord() {
        showAction(ActionType.rerecord, "重新录制");
    }

    public void setonActionTypeListener(onActionTypeListener listener) {
        this.actionTypeListener = listener;
    }

    private void showAction(ActionType type, String text) {
        actionType = type;
        actionText.setText(text);
        actionViewBottom.setVisibility(VISIBLE);
    }

    private String durationText() {
        try {
            // duration is parsed as seconds; null or non-numeric text shows an empty label instead
            // of failing.
            return AudioRecordUtil.getRecordTimeSeconds(Double.parseDouble(duration));
        } catch (Exception e) {
            return "";
        }
    }

    private void showTime(String text) {
        audioDuration.setText(text);
        audioDurationRight.setText(text);
    }

    private void showIdle() {
        audioPlay.clearAnimation();
        audioPlay.setImageResource(R.mipmap.icon_play_small);
        wavePlay.setProgress(0);
        showTime(durationText());
    }

    @Override
    public void onClick(View v) {
        if (v == actionViewBottom) {
            // The shared player is released before the listener is told, so any clip that was
            // playing stops first.
            OnStop();
            if (actionTypeListener != null) actionTypeListener.onActionType(actionType);
            return;
        }
        // Both values are needed because duration is passed to the player as a number; a parse
        // failure below is only printed.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(duration)) return;
        try {
            PlayerInstance.getInstance().setCurrentPlayVolume(this, playPos);
            // Created lazily, and created again after OnStop has set it to null.
            if (player == null) player = new FansAudioPlayer(getContext());
            player.setOnAudioPlayListener(this);
            player.play(url, playPos, Double.parseDouble(duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAudioPlayStatus(AudipPlayStatus status, Object value, int playPos) {
        // Callbacks for another list position belong to a different row sharing the player, so
        // they are dropped.
        if (TextUtils.isEmpty(url) || playPos != this.playPos) return;
        RxJavaUtil.runOnUiThread(() -> {
            switch (status) {
                case onStartPrepare:
                    audioPlay.setImageResource(R.mipmap.icon_loading);
                    break;
                case onStartPlay:
                    audioPlay.setImageResource(R.mipmap.icon_play_stop_small);
                    break;
                case onProgress:
                    if (value instanceof Integer) {
                        int left = (int) value;
                        showTime(AudioRecordUtil.getRecorPlayTime(left));
                        try {
                            double total = Double.parseDouble(duration) * 1000;
                            // value is read as milliseconds left. Example: duration "10" gives a
                            // total of 10000, and left 6000 gives 1 - 5000 / 10000 = 0.5. Left
                            // 1000 or less reaches 1, and the result is clamped to 0..1.
                            wavePlay.setProgress((float) Math.max(0, Math.min(1, 1 - (left - 1000) / total)));
                        } catch (Exception ignored) {
                        }
                    }
                    break;
                case onPause:
                    audioPlay.setImageResource(R.mipmap.icon_play_small);
                    break;
                case onComplete:
                    showIdle();
                    break;
                case onError:
                    showIdle();
                    ToastUtil.showToast("语音加载出错");
                    break;
            }
        });
    }

    @Override
    public void onExternVoice() {
        if (player != null) player.pause();
    }

    @Override
    public void OnStop() {
        if (player != null) player.release();
        player = null;
    }

    @Override
    public String getCurrentPlayPath() {
        // Without a player, these report an empty path and position 0.
        return player != null ? player.getCurrentVolumePath() : "";
    }

    @Override
    public int getPlayPos() {
        return player != null ? player.getPlayPostion() : 0;
    }

    public enum ActionType {
        delete, rerecord
    }

    public interface onActionTypeListener {
        void onActionType(ActionType actionType);
    }
}

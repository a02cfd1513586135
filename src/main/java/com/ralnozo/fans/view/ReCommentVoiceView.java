/*
 * Plays one voice comment on tap and reflects playback on a play/stop icon, a band animation and a
 * time label. The player is static, so every instance shares one. A view treats playback as its
 * own only when the player's position and path match its bean. setData binds a bean and rebuilds
 * the icon and label from the shared player's state. Player callbacks update the view through
 * onAudioPlayStatus, filtered by play position. OnStop releases the shared player.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.PutVoiceBean;
import com.ralnozo.fans.listener.OnPlayerViewStatus;
import com.ralnozo.fans.tools.PlayerInstance;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.audio.AudioRecordUtil;
import com.ralnozo.fans.view.audio.AudipPlayStatus;
import com.ralnozo.fans.view.audio.FansAudioPlayer;
import com.ralnozo.fans.view.audio.onAudioDetailPlayListener;

public class ReCommentVoiceView extends MyBaseLinearLayout implements View.OnClickListener, OnPlayerViewStatus, onAudioDetailPlayListener {
    private ImageView mPlayStop;
    private VoiceBandView mVoiceBandView;
    private TextView tv_voice_time;
    private View view_bg;
    /**
     * One player serves all instances. Its callbacks go to whichever view last created it or
     * rebound to it in setData.
     */
    private static FansAudioPlayer player;
    private PutVoiceBean putVoiceBean;
    /**
     * ui_status_stop is applied while audio plays: stop icon, band animating. ui_status_playing is
     * the idle state with the play icon. ui_status_loading spins the icon while audio prepares.
     */
    private final int ui_status_loading = 1;
    private final int ui_status_stop = 2;
    private final int ui_status_playing = 3;

    public ReCommentVoiceView(Context context) {
        super(context);
    }

    public ReCommentVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReCommentVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_re_comment_voice, null));
        mPlayStop = findViewByIdNoCast(R.id.iv_play_stop);
        mVoiceBandView = findViewByIdNoCast(R.id.vbv_VoiceBandView);
        tv_voice_time = findViewByIdNoCast(R.id.tv_voice_time);
        view_bg = findViewByIdNoCast(R.id.view_bg);
        findViewByIdNoCast(R.id.layout_voice).setOnClickListener(this);
        UI_Status(ui_status_playing);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_voice://获取播放资源
                playListener();
                break;
        }
    }

    private void playListener() {
        try {
            // With no bean or no content there is nothing to play, so a tap does nothing.
            if (putVoiceBean == null || TextUtils.isEmpty(putVoiceBean.getContent())) {
                return;
            }
            PlayerInstance.getInstance().setCurrentPlayVolume(this, putVoiceBean.getPlayPos());
            // The player is created on the first tap anywhere. Later taps reuse it and keep
            // whatever listener it holds.
            if (player == null) {
                player = new FansAudioPlayer(getContext());
                player.setOnAudioPlayListener(this);
            }
            // An empty duration skips playback. A duration that does not parse as a number, such
            // as "abc", throws in Double.valueOf, and the catch below absorbs it.
            if (!TextUtils.isEmpty(putVoiceBean.getDuration())) {
                player.play(putVoiceBean.getContent(), putVoiceBean.getPlayPos(), Double.valueOf(putVoiceBean.getDuration()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void UI_Status(int status) {
        switch (status) {
            case ui_status_loading:
                mPlayStop.setImageResource(R.mipmap.icon_loading);
                mVoiceBandView.setPlay(false);
                mPlayStop.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate));
                break;
            case ui_status_stop:
                mPlayStop.setImageResource(R.mipmap.icon_play_stop_small);
                mVoiceBandView.setPlay(true);
                mPlayStop.clearAnimation();
                break;
            case ui_status_playing:
                mPlayStop.setImageResource(R.mipmap.icon_play_small);
                mVoiceBandView.setPlay(false);
                mPlayStop.clearAnimation();
                break;
        }
    }

    public void setData(final PutVoiceBean putVoiceBean) {
        this.putVoiceBean = putVoiceBean;
        // Resetting to idle first keeps a reused view from showing the previous bean's playback
        // state, including when the new bean is null.
        UI_Status(ui_status_playing);
        if (putVoiceBean == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(putVoiceBean.getDuration())) {
                tv_voice_time.setText(AudioRecordUtil.getRecordTimeSeconds(Double.valueOf(putVoiceBean.getDuration())));
                // The tag keeps the full-length text so onComplete can restore it after progress
                // updates overwrite the label with time left.
                tv_voice_time.setTag(tv_voice_time.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (player == null) {//播放器还没有被实例化时
            return;
        }
        // Playback of another bean's position or path leaves this view idle.
        if (!player.isCurrentPlaying(putVoiceBean.getPlayPos(), putVoiceBean.getContent())) {
            return;
        }
        if (player.getPlayStatus() == AudipPlayStatus.onComplete || player.getPlayStatus() == AudipPlayStatus.onError) {
            return;
        }
        if (player != null) {
            // Rebinding routes further progress callbacks to this view, for example after it was
            // reused for the bean now playing.
            player.setOnAudioPlayListener(this);
        }
        if (player.getPlayStatus() == AudipPlayStatus.onStartPrepare) {
            UI_Status(ui_status_loading);
        } else if (player.getPlayStatus() == AudipPlayStatus.onStartPlay || player.getPlayStatus() == AudipPlayStatus.onProgress) {
            UI_Status(ui_status_stop);
        } else if (player.getPlayStatus() == AudipPlayStatus.onPause) {
            if (player != null) {
                // A paused bean shows its time left rather than its full duration.
                tv_voice_time.setText(AudioRecordUtil.getRecorPlayTime(player.getVolumePlayLeftTime()));
            }
            UI_Status(ui_status_playing);
        }
    }

    private void destoryPlayer() {
        if (player != null) {
            player.release();
        }
        // Clearing the static reference makes the next tap in any instance build a fresh player.
        player = null;
    }

    @Override
    public void onExternVoice() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void OnStop() {
        destoryPlayer();
    }

    @Override
    public int getPlayPos() {
        // Returns 0 when no player exists.
        return player != null ? player.getPlayPostion() : 0;
    }

    @Override
    public String getCurrentPlayPath() {
        return player != null ? player.getCurrentVolumePath() : "";
    }

    private void showPlayLeftTime(int playLeftTime) {
        // Label updates go through RxJavaUtil's UI-thread runner, since progress callbacks are
        // applied through it.
        RxJavaUtil.runOnUiThread(() -> {
            tv_voice_time.setText(AudioRecordUtil.getRecorPlayTime(playLeftTime));
        });
    }

    @Override
    public void onAudioPlayStatus(AudipPlayStatus status, Object value, int playPos) {
        // putVoiceBean must be set before callbacks arrive. Callbacks for any other play position
        // are dropped, so one shared player updates only its own view.
        if (TextUtils.isEmpty(putVoiceBean.getContent()) || playPos != putVoiceBean.getPlayPos()) {
            return;
        }
        switch (status) {
            case onStartPrepare:
                UI_Status(ui_status_loading);
                break;
            case onStartPlay:
                UI_Status(ui_status_stop);
                break;
            case onProgress:
                if (value != null && value instanceof Integer) {
                    showPlayLeftTime((int) value);
                }
                break;
            case onPause:
                UI_Status(ui_status_playing);
                break;
            case onComplete:
                RxJavaUtil.runOnUiThread(() -> {
                    tv_voice_time.setText(tv_voice_time.getTag().toString());
                    UI_Status(ui_status_playing);
                });
                break;
            case onError:
                UI_Status(ui_status_playing);
                ToastUtil.showToast("语音加载出错");
                break;
        }
    }
    /**
     * color is passed to setBackgroundResource, so it must be a resource id, not a packed color
     * value. alpha is the view alpha on the 0 to 1 scale.
     */
    public void  setBGColor(int color,float alpha){
        view_bg.setBackgroundResource(color);
        view_bg.setAlpha(alpha);
    }
}

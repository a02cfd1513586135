package com.ralnozo.fans.ui.conmunication;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.audio.AudioConfig;
import com.ralnozo.fans.view.audio.AudioRecordUtil;
import com.ralnozo.fans.view.audio.AudioRecordView;
import com.ralnozo.fans.view.audio.WaveEditView;

import java.io.File;

/**
 * 录音页：点录音键开始/停止录音（最长 AudioConfig._totalTimeSec 秒），可试听、删除重录，
 * 完成后把 VolumePath（文件）、VolumeWave（振幅，逗号分隔）、VolumeDuration（秒）返回给调用页
 */
public class AudioRecordActivity extends BaseActivity {

    AudioRecordView recordView;
    WaveEditView waveEdit;
    TextView recordTime;
    ImageView btnRecord;
    ImageView btnPlay;
    View btnClip;
    ImageView btnClipIcon;
    TextView btnClipText;
    TitleBar titleBar;
    TextView tv_commit;
    TextView editDelete;
    TextView editClip;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private File file;
    private final StringBuilder wave = new StringBuilder();
    private long startTime;
    private double duration;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            duration = (System.currentTimeMillis() - startTime) / 1000.0;
            if (wave.length() > 0) wave.append(',');
            wave.append(recorder.getMaxAmplitude());
            waveEdit.setWaveData(wave.toString());
            recordTime.setText(AudioRecordUtil.getRecordTimeString(duration));
            if (duration >= AudioConfig._totalTimeSec) {
                stopRecord();
            } else {
                handler.postDelayed(this, AudioConfig._waveTime);
            }
        }
    };

    @Override
    protected int getContentViewID() {
        return R.layout.activity_audio_record;
    }

    @Override
    protected void beforeInitView() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        titleBar.setRightText("完成");
        // 暂不提供裁剪
        btnClip.setVisibility(View.GONE);
        editClip.setVisibility(View.GONE);
        recordView.setOnClickListener(this);
        btnRecord.setOnClickListener(this);
        btnPlay.setOnClickListener(this);
        editDelete.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        showState();
    }

    @Override
    protected void onViewClick(View v) {
        if (v == recordView || v == btnRecord) {
            if (recorder != null) {
                stopRecord();
            } else if (file == null) {
                startRecord();
            }
        } else if (v == btnPlay) {
            play();
        } else if (v == editDelete) {
            deleteRecord();
        } else if (v == tv_commit) {
            commit();
        }
    }

    private void startRecord() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            return;
        }
        file = new File(getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("无法录音");
            recorder.release();
            recorder = null;
            file = null;
            return;
        }
        wave.setLength(0);
        startTime = System.currentTimeMillis();
        handler.post(tick);
        showState();
    }

    private void stopRecord() {
        handler.removeCallbacks(tick);
        try {
            recorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            deleteRecord();
            return;
        }
        recorder.release();
        recorder = null;
        showState();
    }

    private void play() {
        if (player != null) {
            stopPlay();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(mp -> stopPlay());
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlay();
        }
    }

    private void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void deleteRecord() {
        stopPlay();
        if (file != null) file.delete();
        file = null;
        duration = 0;
        wave.setLength(0);
        waveEdit.setWaveData(null);
        recordTime.setText(AudioRecordUtil.getRecordTimeString(0));
        showState();
    }

    private void commit() {
        if (file == null || recorder != null || TextUtils.isEmpty(wave)) {
            showToast("请先录音");
            return;
        }
        Intent data = new Intent();
        data.putExtra("VolumePath", file.getAbsolutePath());
        data.putExtra("VolumeWave", wave.toString());
        data.putExtra("VolumeDuration", String.valueOf(duration));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * 录完才能试听、删除和完成
     */
    private void showState() {
        boolean recorded = file != null && recorder == null;
        btnPlay.setVisibility(recorded ? View.VISIBLE : View.GONE);
        editDelete.setVisibility(recorded ? View.VISIBLE : View.GONE);
        tv_commit.setEnabled(recorded);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        stopPlay();
        super.onDestroy();
    }
}

/*
 * Plays PCM audio pulled from a LearnPlayer through a streaming AudioTrack. The format setters
 * take effect only at the next prepare(), which builds the track and a 20 ms chunk buffer. start()
 * launches a feeder thread that copies rendered chunks into the track until pause, release or
 * play-complete stops it. seekTo() stops the feeder, flushes queued audio and records a new base
 * position. The feeder then reads nothing until OnseekComplete clears the seeking flag.
 * getCurrentPosition() adds the frames played since that base to the base time.
 */
package com.baidu.musicPlayer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.baidu.util.learncore.LearnPlayer;

/**
 * 用 AudioTrack 播放 LearnPlayer 渲染出的 PCM：播放线程不断取 getRenderBuffer 写入 AudioTrack。
 * seekTo 后暂停取数据，直到引擎回调 OnseekComplete。
 */
public class AudioTrackPlayer {

    /**
     * Each write is at most this much audio, and an empty read sleeps half of it.
     */
    private static final int CHUNK_MS = 20;

    private final LearnPlayer source;
    private int sampleRate = 44100;
    private int bitsPerSample = 16;
    private int channels = 2;
    private AudioTrack track;
    private int minBufferSize;
    private byte[] chunk;
    private Thread feeder;
    private volatile boolean playing;
    private volatile boolean seeking;
    /**
     * Position in ms at the last seek or reset, which the frame count is added to.
     */
    private volatile int basePositionMs;
    /**
     * Playback-head frame count taken at the same moment as basePositionMs, so only frames played
     * after it are counted.
     */
    private volatile long headAtBase;

    public AudioTrackPlayer(LearnPlayer source) {
        this.source = source;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setBitsPerSample(int bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    private int bytesPerMs() {
        // Bytes per millisecond, rounded down and never below 1 so divisions cannot be by zero;
        // 44100 Hz stereo 16-bit gives 176400 / 1000 = 176.
        return Math.max(1, sampleRate * channels * (bitsPerSample / 8) / 1000);
    }

    public void prepare() {
        int channelMask = channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        int encoding = bitsPerSample == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelMask, encoding);
        if (minBufferSize <= 0) {
            // When the device reports no usable minimum (an error value), fall back to 100 ms of
            // audio, e.g. 17600 bytes at 176 bytes per ms.
            minBufferSize = bytesPerMs() * 100;
        }
        // The track gets twice the minimum buffer, which leaves room for a chunk to be queued
        // while another plays.
        track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelMask, encoding,
                minBufferSize * 2, AudioTrack.MODE_STREAM);
        // 20 ms of audio, e.g. 176 * 20 = 3520 bytes.
        chunk = new byte[bytesPerMs() * CHUNK_MS];
        basePositionMs = 0;
        headAtBase = 0;
    }

    public synchronized void start() {
        // Ignored before prepare() and while already playing, so two feeders never run at once.
        if (track == null || playing) return;
        playing = true;
        track.play();
        feeder = new Thread(() -> {
            while (playing) {
                // While a seek is pending the engine is not asked for data, and the loop only
                // sleeps.
                int n = seeking ? 0 : source.getRenderBuffer(chunk, 0);
                if (n > 0) {
                    // The count is capped at the buffer length so a larger reported size cannot
                    // overrun the chunk.
                    track.write(chunk, 0, Math.min(n, chunk.length));
                } else {
                    try {
                        // Sleeps 10 ms when nothing came back; an interrupt from stopFeeder ends
                        // the thread at once.
                        Thread.sleep(CHUNK_MS / 2);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "AudioTrackPlayer");
        feeder.start();
    }

    public synchronized void pause() {
        stopFeeder();
        if (track != null && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            track.pause();
        }
    }

    private void stopFeeder() {
        playing = false;
        // A thread cannot join itself, so when called on the feeder thread only the flag is
        // cleared and the loop ends on its next check.
        if (feeder != null && feeder != Thread.currentThread()) {
            feeder.interrupt();
            try {
                // Waits at most 500 ms so the caller is not blocked if a write is stuck.
                feeder.join(500);
            } catch (InterruptedException ignored) {
            }
        }
        feeder = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        if (track == null) return 0;
        // The head position is an unsigned 32-bit frame count, hence the mask; e.g. 44100 frames
        // since the base at 44100 Hz adds 1000 ms.
        long frames = (track.getPlaybackHeadPosition() & 0xffffffffL) - headAtBase;
        return basePositionMs + (int) (frames * 1000 / Math.max(1, sampleRate));
    }

    public synchronized void seekTo(int msec) {
        boolean wasPlaying = playing;
        // Set before pausing so a feeder restarted below does not pull audio from the old
        // position.
        seeking = true;
        pause();
        if (track != null) {
            // Drops audio queued from the old position and re-reads the head so counting restarts
            // from the new base.
            track.flush();
            headAtBase = track.getPlaybackHeadPosition() & 0xffffffffL;
        }
        basePositionMs = Math.max(0, msec);
        // Resumes only if it was playing; the new feeder still waits until OnseekComplete clears
        // seeking.
        if (wasPlaying) start();
    }

    /** 引擎完成 seek 后恢复取数据 */
    public void OnseekComplete(boolean success) {
        seeking = false;
    }

    public void OnPlayComplete() {
        stopFeeder();
        if (track != null && track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
            track.stop();
        }
    }

    /**
     * Same flush and rebase as a seek, but to 0 and without waiting for the engine.
     */
    public synchronized void reset() {
        pause();
        seeking = false;
        if (track != null) {
            track.flush();
            headAtBase = track.getPlaybackHeadPosition() & 0xffffffffL;
        }
        basePositionMs = 0;
    }

    public synchronized void release() {
        stopFeeder();
        if (track != null) {
            track.release();
            track = null;
        }
    }

    /** 设备最小缓冲对应的时长(ms) */
    public int getDeviceMinbufferMS() {
        // Example: a 7040-byte minimum at 176 bytes per ms gives 40 ms.
        return minBufferSize / bytesPerMs();
    }

    /** 每次写入 AudioTrack 的数据块时长(ms) */
    public int getMiniBufferMS() {
        return CHUNK_MS;
    }
}

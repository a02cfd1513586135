/*
 * Draws a waveform as one vertical bar per amplitude, scaled to the largest amplitude. Bars up to
 * the progress fraction are dark gray and the rest light gray. setWaveData and setProgress store
 * their input and request a redraw.
 */
package com.ralnozo.fans.view.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 语音波形：一个振幅一根竖条，已播放的部分用深色
 */
public class WavePlayView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> mWave = new ArrayList<>();
    private float mProgress = 0;

    public WavePlayView(Context context) {
        super(context);
    }

    public WavePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param wave 振幅数据，数字之间用任意分隔符（如 "12,40,7" 或 JSON 数组）
     */
    public void setWaveData(String wave) {
        mWave.clear();
        if (wave != null) {
            // Every unsigned decimal number is taken, so "[12, 40.5, 7]" gives 12, 40.5 and 7;
            // minus signs are ignored.
            Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(wave);
            while (m.find()) mWave.add(Float.parseFloat(m.group()));
        }
        invalidate();
    }

    /**
     * @param progress 0 到 1
     */
    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mWave.size();
        if (count == 0) return;
        // Starting at 1 keeps the division below from using zero when every amplitude is 0.
        float max = 1;
        for (float v : mWave) max = Math.max(max, v);
        float step = (float) getWidth() / count;
        float centerY = getHeight() / 2f;
        mPaint.setStrokeWidth(Math.max(1, step / 2));
        for (int i = 0; i < count; i++) {
            float half = Math.max(1, mWave.get(i) / max * getHeight() / 2);
            float x = i * step + step / 2;
            // Bar i is dark when (i + 1) / count is at most the progress: with 4 bars and progress
            // 0.5, bars 0 and 1 are dark.
            mPaint.setColor((i + 1f) / count <= mProgress ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawLine(x, centerY - half, x, centerY + half, mPaint);
        }
    }
}

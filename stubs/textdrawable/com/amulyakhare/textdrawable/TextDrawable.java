// Replacement for TextDrawable: a round rect in one colour with centred text on it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Draws a rounded rectangle of one colour with the text centred on it. Unlike the library's
 * builder, which starts with white text, a sans-serif-light font and a size worked out from the
 * bounds, this builder starts with colour 0 (fully transparent), no font and size 0, so callers
 * must set each one in beginConfig.
 */
public class TextDrawable extends Drawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    private TextDrawable(Builder builder, String text, int color) {
        this.text = text;
        radius = builder.radius;
        shapePaint.setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(builder.fontSize);
        textPaint.setTypeface(builder.font);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static IShapeBuilder builder() {
        return new Builder();
    }

    public interface IConfigBuilder {
        IConfigBuilder textColor(int color);

        IConfigBuilder fontSize(int size);

        IConfigBuilder useFont(Typeface font);

        IShapeBuilder endConfig();
    }

    public interface IShapeBuilder {
        IConfigBuilder beginConfig();

        IBuilder roundRect(int radius);
    }

    public interface IBuilder {
        TextDrawable build(String text, int color);
    }

    private static class Builder implements IConfigBuilder, IShapeBuilder, IBuilder {
        private int textColor;
        private int fontSize;
        private Typeface font;
        private int radius;

        @Override
        public IConfigBuilder textColor(int color) {
            textColor = color;
            return this;
        }

        @Override
        public IConfigBuilder fontSize(int size) {
            fontSize = size;
            return this;
        }

        @Override
        public IConfigBuilder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        @Override
        public IConfigBuilder beginConfig() {
            return this;
        }

        @Override
        public IShapeBuilder endConfig() {
            return this;
        }

        @Override
        public IBuilder roundRect(int radius) {
            this.radius = radius;
            return this;
        }

        @Override
        public TextDrawable build(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawRoundRect(new RectF(r), radius, radius, shapePaint);
        float y = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shapePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shapePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

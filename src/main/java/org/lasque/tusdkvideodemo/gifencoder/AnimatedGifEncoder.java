/*
 * Writes an animated GIF to a caller's stream in one pass. The first addFrame fixes the canvas
 * size and writes the header, global palette and optional loop block. Each frame then adds a
 * graphic control block and an LZW-compressed image quantized to the fixed palette. finish writes
 * the trailer and detaches the stream without closing it, so later addFrame calls return false
 * until start runs again.
 */
package org.lasque.tusdkvideodemo.gifencoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * GIF89a 动图编码：第一帧决定画面尺寸，所有帧用同一个 6x7x6 的固定调色板（全局颜色表），
 * 像素经 LZW 压缩写入。用法：start -> setRepeat/setDelay -> addFrame... -> finish。
 */
public class AnimatedGifEncoder {

    /**
     * 6 x 7 x 6 = 252 palette entries, with one more green level than red or blue.
     */
    private static final int R_LEVELS = 6, G_LEVELS = 7, B_LEVELS = 6;

    private OutputStream out;
    private int width;
    private int height;
    /**
     * The default of -1 leaves out the loop block.
     */
    private int repeat = -1;
    private int delay = 0;
    private boolean firstFrame = true;

    public boolean start(OutputStream os) {
        if (os == null) return false;
        out = os;
        firstFrame = true;
        return true;
    }

    /** 循环次数，0 为无限循环，-1 不循环 */
    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    /** 每帧显示时长（毫秒） */
    public void setDelay(int ms) {
        // GIF delays are in hundredths of a second, so 125 ms becomes 13.
        delay = Math.round(ms / 10.0f);
    }

    public boolean addFrame(Bitmap frame) {
        if (out == null || frame == null) return false;
        try {
            if (firstFrame) {
                width = frame.getWidth();
                height = frame.getHeight();
                writeHeader();
                firstFrame = false;
            }
            writeGraphicControl();
            writeImage(indexPixels(frame));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean finish() {
        if (out == null) return false;
        try {
            out.write(0x3b);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            out = null;
        }
    }

    private void writeHeader() throws IOException {
        out.write("GIF89a".getBytes("US-ASCII"));
        writeShort(width);
        writeShort(height);
        // 0xF7: global table present, 8-bit color resolution, table size 2^(7+1) = 256 entries.
        out.write(0x80 | 0x70 | 7); // 全局颜色表，256 色
        out.write(0);
        out.write(0);
        for (int i = 0; i < 256; i++) {
            int r = 0, g = 0, b = 0;
            // Index i splits into red, green and blue levels, and entries 252 to 255 stay black.
            // For example, 251 gives levels 5, 6 and 5, which is white.
            if (i < R_LEVELS * G_LEVELS * B_LEVELS) {
                r = (i / (G_LEVELS * B_LEVELS)) * 255 / (R_LEVELS - 1);
                g = (i / B_LEVELS % G_LEVELS) * 255 / (G_LEVELS - 1);
                b = (i % B_LEVELS) * 255 / (B_LEVELS - 1);
            }
            out.write(r);
            out.write(g);
            out.write(b);
        }
        // Application extension that sets the loop count; it is written only for repeat 0 or more.
        if (repeat >= 0) {
            out.write(new byte[]{0x21, (byte) 0xff, 11});
            out.write("NETSCAPE2.0".getBytes("US-ASCII"));
            out.write(3);
            out.write(1);
            writeShort(repeat);
            out.write(0);
        }
    }

    private void writeGraphicControl() throws IOException {
        // Graphic control extension with packed flags 0, meaning no transparency and no disposal
        // method.
        out.write(new byte[]{0x21, (byte) 0xf9, 4, 0});
        writeShort(delay);
        out.write(0);
        out.write(0);
    }

    private byte[] indexPixels(Bitmap frame) {
        int w = Math.min(width, frame.getWidth());
        int h = Math.min(height, frame.getHeight());
        int[] argb = new int[w * h];
        frame.getPixels(argb, 0, w, 0, 0, w, h);
        // Sized by the first frame; pixels that a smaller frame does not cover stay at index 0,
        // which is black.
        byte[] indexed = new byte[width * height];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[y * w + x];
                int r = ((c >> 16) & 0xff) * R_LEVELS / 256;
                int g = ((c >> 8) & 0xff) * G_LEVELS / 256;
                int b = (c & 0xff) * B_LEVELS / 256;
                // White (255,255,255) quantizes to levels 5, 6 and 5, giving index (5*7+6)*6+5 =
                // 251.
                indexed[y * width + x] = (byte) ((r * G_LEVELS + g) * B_LEVELS + b);
            }
        }
        return indexed;
    }

    private void writeImage(byte[] pixels) throws IOException {
        out.write(0x2c);
        writeShort(0);
        writeShort(0);
        writeShort(width);
        writeShort(height);
        // Flags 0 mean no local color table and no interlacing; the 8 that follows is the LZW
        // minimum code size.
        out.write(0);
        out.write(8);
        new LzwWriter(out).write(pixels);
    }

    private void writeShort(int value) throws IOException {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    /** GIF 变长 LZW，输出按 255 字节分块 */
    private static class LzwWriter {
        /**
         * With minimum code size 8, codes 0-255 are literal pixels, 256 clears and 257 ends; the
         * 12-bit limit caps codes at 4095.
         */
        private static final int CLEAR = 256, END = 257, MAX_CODE = 4096;
        private final OutputStream out;
        private final ByteArrayOutputStream block = new ByteArrayOutputStream();
        private int bits;
        private int bitCount;
        private int codeSize = 9;

        LzwWriter(OutputStream out) {
            this.out = out;
        }

        void write(byte[] pixels) throws IOException {
            Map<Integer, Integer> table = new HashMap<>();
            int nextCode = END + 1;
            emit(CLEAR);
            int prefix = pixels.length > 0 ? pixels[0] & 0xff : 0;
            for (int i = 1; i < pixels.length; i++) {
                int k = pixels[i] & 0xff;
                // The key packs the prefix code with the next byte; prefixes fit in 12 bits, so
                // keys stay below 2^20.
                Integer code = table.get((prefix << 8) | k);
                if (code != null) {
                    prefix = code;
                    continue;
                }
                emit(prefix);
                if (nextCode < MAX_CODE) {
                    table.put((prefix << 8) | k, nextCode++);
                    // Code width grows when the next code to assign exceeds 2^codeSize, up to 12
                    // bits.
                    if (nextCode > (1 << codeSize) && codeSize < 12) codeSize++;
                } else {
                    // When the table is full, a clear code resets the dictionary and the code
                    // width so compression restarts.
                    emit(CLEAR);
                    table.clear();
                    nextCode = END + 1;
                    codeSize = 9;
                }
                prefix = k;
            }
            emit(prefix);
            emit(END);
            // Pads the last partial byte with zero bits.
            if (bitCount > 0) addByte(bits & 0xff);
            flushBlock();
            out.write(0);
        }

        private void emit(int code) throws IOException {
            // Codes pack least significant bit first. bitCount is below 8 on entry, so a 12-bit
            // code fits in the int.
            bits |= code << bitCount;
            bitCount += codeSize;
            while (bitCount >= 8) {
                addByte(bits & 0xff);
                bits >>>= 8;
                bitCount -= 8;
            }
        }

        private void addByte(int b) throws IOException {
            block.write(b);
            // Data sub-blocks hold at most 255 bytes, and flushBlock writes a length byte before
            // each one.
            if (block.size() == 255) flushBlock();
        }

        private void flushBlock() throws IOException {
            if (block.size() == 0) return;
            out.write(block.size());
            block.writeTo(out);
            block.reset();
        }
    }
}

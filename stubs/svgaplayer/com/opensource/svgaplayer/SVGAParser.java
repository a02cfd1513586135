// Stand-in for SVGAPlayer's parser: reads the file it is given and answers on the main thread;
// the animation itself isn't decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        try {
            decodeFromInputStream(context.getAssets().open(name), name, callback, true);
        } catch (IOException | RuntimeException e) {
            mainHandler.post(callback::onError);
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        try {
            while (inputStream.read(new byte[8192]) != -1) {
                // Read through to the end, as a parse would.
            }
            if (closeInputStream) {
                inputStream.close();
            }
            mainHandler.post(() -> callback.onComplete(new SVGAVideoEntity()));
        } catch (IOException e) {
            mainHandler.post(callback::onError);
        }
    }
}

/*
 * Reads the asset named model fully into memory in 1024-byte chunks; on an IOException the stack
 * trace is printed and whatever bytes were read so far are returned, possibly none.
 */
package com.ralnozo.fans.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {
    public static byte[] readModel(Context context) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("model");
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Still valid after close, because closing a ByteArrayOutputStream has no effect on its
        // buffer.
        return baos.toByteArray();
    }
}

/*
 * Turns a list of bitmaps into an animated GIF that loops forever and writes it to the given path,
 * which it then returns. Each bitmap is resized to width by height and added as a frame with one
 * shared delay. The encoder writes into a memory buffer, and that buffer is copied to the file
 * only after finish().
 */
package org.lasque.tusdkvideodemo.gifencoder;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import photoselector.util.ImageDeal;

public class GifMaker {

    public static String createGif(String file, List<Bitmap> listbit, int delay, int width, int height) throws IOException {
        ByteArrayOutputStream bos;
        bos = new ByteArrayOutputStream();
        AnimatedGifEncoder localAnimatedGifEncoder = new AnimatedGifEncoder();
        localAnimatedGifEncoder.start(bos);//start
        localAnimatedGifEncoder.setRepeat(0);//0为无限循环播放
        // The same delay applies to every frame; GifUtils passes 1000 / fps, the milliseconds
        // between the frames it took.
        localAnimatedGifEncoder.setDelay(delay);
        // With an empty list no frames are added, but finish() still runs and a file is still
        // written.
        if(listbit.size()>0){
            for(int i=0;i<listbit.size();i++){
                Bitmap b = listbit.get(i);
                localAnimatedGifEncoder.addFrame(ImageDeal.INSTANCE.resizeImage(b, width, height));//保证每帧图片大小相同

            }
        }
        localAnimatedGifEncoder.finish();//finish
        // The output file is only created once the whole GIF is in memory; an IOException here
        // goes straight to the caller.
        FileOutputStream outputStream =new FileOutputStream(file);
        try {
            bos.writeTo(outputStream);
            bos.flush();
            outputStream.flush();
            bos.close();
        } finally {
            // The finally block closes the file stream even if writeTo or a flush throws.
            outputStream.close();
        }
        return file;
    }


}

/*
 * Wraps an OkHttp request body so that the bytes it writes are counted and reported to a
 * FileProgressListener as a whole-number percentage. Content length and type come straight from
 * the delegate. writeTo sends the delegate's output through a ForwardingSink that adds up each
 * write and calls the listener only when the percentage changes.
 */
package com.ralnozo.fans.http.upload

import com.ralnozo.fans.http.download.FileProgressListener

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Okio
import okio.buffer
import okio.Sink

class ProgressRequestBody(private val mDelegate: RequestBody, progressListener: FileProgressListener) : RequestBody() {
    protected val progressListener: FileProgressListener

    init {
        this.progressListener = progressListener
    }

    override fun contentLength(): Long {
        return mDelegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return mDelegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // When the target is an in-memory okio Buffer, the delegate writes to it directly with no
        // progress callbacks, so only writes to other sinks are counted.
        if (sink is Buffer) {
            mDelegate.writeTo(sink)
            return
        }
        val bufferedSink: BufferedSink = wrapSink(sink).buffer()
        mDelegate.writeTo(bufferedSink)
        // Flushing pushes the bytes still held in the buffered wrapper into the forwarding sink,
        // which is where the final chunk gets counted and its progress reported.
        bufferedSink.flush()
    }

    /**
     * 包装 sink，写入时回调上传进度
     */
    private fun wrapSink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            private var totalBytesSend: Long = 0
            /**
             * Starting at -1 ensures the first write is always reported, even when it still
             * computes to 0%.
             */
            private var progress = -1

            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                val totalBytes: Long = contentLength()
                val sendBytes = if (byteCount == -1L) 0L else byteCount
                totalBytesSend += sendBytes
                // Integer math truncates, so with a 1000-byte body and 255 bytes sent so far this
                // gives 25.
                val newProgress = (100 * totalBytesSend / totalBytes).toInt()

                //接口调用
                if (progress != newProgress) {
                    progress = newProgress
                    progressListener.progress(progress, totalBytesSend, sendBytes, totalBytes, totalBytesSend == totalBytes)
                }
            }
        }
    }
}

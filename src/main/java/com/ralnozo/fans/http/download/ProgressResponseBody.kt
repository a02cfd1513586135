/*
 * Delegates length and type to the wrapped body. On each read of its source, it counts bytes and
 * reports whole-percent progress to progressListener. The listener fires only when the percentage
 * changes or the stream ends, and never when the length is unknown.
 */
package com.ralnozo.fans.http.download

import java.io.IOException

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.BufferedSource
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.buffer

/**
 * 包装 ResponseBody
 */
@Suppress("MemberVisibilityCanBePrivate")
class ProgressResponseBody private constructor(val responseBody: ResponseBody, val progressListener: (currProgress: Int, currLength: Long, readLength: Long, progressLength: Long, isDone: Boolean) -> Unit) : ResponseBody() {

    companion object {
        fun create(responseBody: ResponseBody, progressListener: (currProgress: Int, currLength: Long, readLength: Long, progressLength: Long, isDone: Boolean) -> Unit): ProgressResponseBody {
            return ProgressResponseBody(responseBody, progressListener)
        }
    }

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // The wrapped source is built once and cached, so repeated source() calls share one byte
        // count.
        return bufferedSource ?: source(responseBody.source()).buffer().also { bufferedSource = it }
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            private var totalBytesRead: Long = 0L
            /**
             * Starting at -1 makes the first read with a known length always report, even at 0%.
             */
            private var progress: Int = -1

            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                val contentLength = contentLength()
                // A non-positive length, such as -1 for unknown, turns off all reporting,
                // including the end signal.
                if (contentLength > 0) {
                    totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                    // For example, 2,500 of 10,000 bytes gives 100*2500/10000 = 25. Integer
                    // division truncates, so 99.9% reports 99.
                    val v = (100 * totalBytesRead / contentLength).toInt()
                    if (progress != v || bytesRead == -1L) {
                        progress = v
                        // The third argument is the requested byteCount, not bytesRead. isDone is
                        // true only on the end-of-stream read that returns -1.
                        progressListener(progress, totalBytesRead, byteCount, contentLength, bytesRead == -1L)
                    }
                }
                return bytesRead
            }
        }
    }
}

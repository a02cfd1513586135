/*
 * Streams a file through MessageDigest in 8192-byte chunks and formats the 16-byte result as hex.
 */
package photoselector.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object Utils {

    /**
     * 文件内容的 MD5（32 位小写十六进制），读不到文件时为 ""
     */
    fun getFileMD5(file: File): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(8192)
                var n = input.read(buffer)
                while (n > 0) {
                    digest.update(buffer, 0, n)
                    n = input.read(buffer)
                }
            }
            // Each byte becomes two lowercase hex digits, negative bytes included, giving 32
            // characters.
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}

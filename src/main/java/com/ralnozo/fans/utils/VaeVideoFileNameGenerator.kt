/*
 * Names cached video files by the MD5 of their URL.
 */
package com.ralnozo.fans.utils

import com.danikula.videocache.ProxyCacheUtils
import com.danikula.videocache.file.FileNameGenerator

/**
 * 生成缓存的文件名称
 */
class VaeVideoFileNameGenerator : FileNameGenerator {
    private val ifNone = "Ihds32dsdho"
    override fun generate(url: String?): String {
        // For a null url, the fallback adds the current time, so each such call gives a different
        // file name.
        val tag = url ?: ifNone +"_"+ System.currentTimeMillis()
        return ProxyCacheUtils.computeMD5(tag)
    }
}

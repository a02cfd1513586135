/*
 * Swaps a song for its short-audio version when video recording uses music, and hands back the
 * given song on any failure. getMusicShortAudioPath first gets a resource id for the song's TSID
 * from getMusicSource. It then requests the short track at rate 128 with that id and parses the
 * reply into a new MusicFile. Each failure along the way is added to one message, which is logged
 * once before the original song is returned.
 */
package com.ralnozo.fans.tools.shortaudio

import android.text.TextUtils
import com.ralnozo.fans.utils.LogUtils
import com.ralnozo.music.api.DMHNetRequest
import com.ralnozo.music.model.MusicFile
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

/**
 * 小视频，使用短音频
 */
object ShortAudio {

    /**
     * 录制视频是否使用音乐
     */
    var isRecordVideoUseMusic: Boolean = false

    /**
     * 获取歌曲的短音频
     * 如果获取失败，则继续使用原来的音频连接播放
     */
    fun getMusicShortAudioPath(music: MusicFile): MusicFile {
        // With the flag off, no network request is made.
        if (!isRecordVideoUseMusic) {
            return music
        }

        val TSID = music.TSID
        val source= getMusicSource(TSID)
        var msg = "歌曲TSID：" + music.TSID + " 获取短音频出错"
        // An empty id from getMusicSource means the lookup failed, so the short-track request is
        // skipped.
        if (!TextUtils.isEmpty(source)){
            try {
                val param = HashMap<String, String>()
                param["TSID"] = music.TSID
                param["resourceId"] = source
                param["rate"] = "128"
                val net = DMHNetRequest.request("/TRACKSHORT/selectShortRate.json", param)
                if (net.isSuccess) {
                    val jo = JSONObject(net.data)
                    // The result is a fresh MusicFile filled only from the reply, not a changed
                    // copy of the passed one.
                    val sMusic = MusicFile()
                    sMusic.isSuccess = true
                    sMusic.parseResult(jo)
                    return sMusic
                } else {
                    msg = "$msg--->获取短音频连接出错-->${net.errorCode}----${net.errorMsg}"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                msg = "$msg--->解析短音频数据出错-->${e.message}"
            }
        }else{
            msg = msg + "--->获取资源id出错"
        }
        LogUtils.e("短音频",msg+"，继续用原连接")
        return music
    }

    /**
     * 获取歌曲的短音频id
     */
    private fun getMusicSource(tSID: String): String {
        try {
            val param: HashMap<String, String> = HashMap()
            param["TSID"] = tSID
            param["type"] = "0"//0固定，获取id
            val net = DMHNetRequest.request("/TRACKSHORT/getResourceByTSID.json", param)
            if (net.isSuccess) {
                val ary = JSONArray(net.data)
                // Only the first array element is used, and an empty array, a non-object first
                // item or any exception ends in "".
                if (ary.length() > 0) {
                    val item = ary.get(0)
                    if (item != null && item is JSONObject) {
                        // optString gives "" when the key is absent, which the caller treats as a
                        // failed lookup.
                        return item.optString("resourceId")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}

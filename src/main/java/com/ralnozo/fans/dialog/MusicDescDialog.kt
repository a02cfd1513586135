/*
 * Fills a dialog with an album's introduction and a track's lyric text, and hides each titled
 * section whose source is empty. initView only reads what setData stored, so setData has to be
 * called first. For lyrics, initView looks up a cached file path stored under the lyric URL. If
 * that file exists its content is shown directly; otherwise downloadLyric fetches it, records the
 * new path under the same URL and passes the content to setLrcText.
 */
package com.ralnozo.fans.dialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.ralnozo.fans.SharePrefrenceHelper
import com.ralnozo.fans.able.OnDownloadListener
import com.ralnozo.fans.databinding.DialogMusicDescBinding
import com.ralnozo.fans.utils.DownloadUtils
import com.ralnozo.fans.view.LyricView
import com.ralnozo.music.model.Album
import com.ralnozo.music.model.Music
import com.umeng.commonsdk.statistics.common.MLog

import java.io.File

class MusicDescDialog(act: AppCompatActivity? = null) : NormalUIDialogFragment(act) {
    private lateinit var binding: DialogMusicDescBinding
    private var album: Album? = null
    private var music: Music? = null
    /**
     * binding is assigned only here, and initView and setLrcText both read it, so neither may run
     * before this.
     */
    override fun getDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogMusicDescBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        if (album != null && !TextUtils.isEmpty(album?.introduce)) {
            binding.tvTitleDesc.visibility = View.VISIBLE

            binding.tvDesce.visibility = View.VISIBLE
            binding.tvDesce.text = album?.introduce ?: ""
        } else {
            binding.tvTitleDesc.visibility = View.GONE
            binding.tvDesce.visibility = View.GONE
        }
        val currentMusic = music
        // A null or empty lyric URL hides both lyric views without any lookup or download.
        if (currentMusic != null && !TextUtils.isEmpty(currentMusic.lyric)) {
            binding.tvTitleLyric.visibility = View.VISIBLE
            binding.tvLyric.visibility = View.VISIBLE

            // The lyric URL is the key of the locally cached lyric file path
            val stringValue = SharePrefrenceHelper.getInstance().getString(currentMusic.lyric, "")
            val f = File(stringValue)
            // When nothing was cached, or the cached file has since been removed, this check fails
            // and the lyric is downloaded again.
            if (f.exists()) {
                MLog.v("LRC:  文件已存在=" + f.absolutePath)
                setLrcText(LyricView.getContent(f))
            } else {
                MLog.v("LRC:  文件不存在，开始下载")
                downloadLyric(currentMusic.lyric)
            }

        } else {
            binding.tvTitleLyric.visibility = View.GONE
            binding.tvLyric.visibility = View.GONE
        }
    }

    fun setData(album: Album?, music: Music?) {
        this.album = album
        this.music = music
    }

    private fun downloadLyric(url: String?) {
        MLog.v("LRC:  url=$url")
        DownloadUtils.fileDownload(
            ctx,
            url,
            true,
            true,
            false,
            object : OnDownloadListener {
                override fun onProgress(progress: Int) {}
                override fun onFailure(errMsg: String, errNo: String) {
                    // A failed download hides the lyric section instead of leaving an empty titled
                    // block visible.
                    setLrcText(null)
                }
                override fun onSuccess(path: String, file_All: File) {
                    MLog.v("LRC: path=$path")
                    // Storing the path under the URL lets a later initView read the file instead
                    // of downloading it again.
                    SharePrefrenceHelper.getInstance().putString(url, path)
                    setLrcText(LyricView.getContent(file_All))
                }
            })
    }

    /**
     * Despite its name, path receives the lyric content, not a file path; a null or empty value
     * hides both the title and the lyric view.
     */
    fun setLrcText(path: String?) {
        binding.tvLyric.visibility = if (TextUtils.isEmpty(path)) View.GONE else View.VISIBLE
        binding.tvTitleLyric.visibility = if (TextUtils.isEmpty(path)) View.GONE else View.VISIBLE
        binding.tvLyric.text = path ?: ""
    }
}

/*
 * Dialog fragment that shows one album's introduce text in a single text view. setData must run
 * before initView, because the text is read only once, there.
 */
package com.ralnozo.fans.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.ralnozo.fans.databinding.DialogAlbumDescBinding
import com.ralnozo.fans.utils.DisplayUtil
import com.ralnozo.music.model.Album

class AlbumDescDialog : NormalUIDialogFragment {
    private var album: Album? = null
    private lateinit var binding:DialogAlbumDescBinding

    @JvmOverloads constructor(act: AppCompatActivity? = null) : super(act) {}

    override fun getDialogView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding= DialogAlbumDescBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        val screenHeight = DisplayUtil.getDensity_Height(ctx)
        // The sheet starts halfway down the screen. For example, a screen 1920 pixels high gives
        // an offset of 960.
        topOffset = screenHeight / 2
        // A null album or a null introduce shows an empty string.
        binding.tvDesce.text=album?.introduce?:""
    }

    fun setData(album: Album?) {
        this.album = album
    }
}

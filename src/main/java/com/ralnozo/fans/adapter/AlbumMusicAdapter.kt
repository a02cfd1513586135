/*
 * Lists an album's tracks as numbered rows. Each bind writes a 1-based index and the title, and
 * gives the row's play button the whole track list. It also marks the row whose TSID equals the
 * media session's current media id, and shows a discussion count looked up by row position.
 * Tapping a row opens MusicTopicActivity for the album and that track.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnozo.fans.Constants
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.ui.home.MusicTopicActivity
import com.ralnozo.fans.utils.TextNumUtils
import com.ralnozo.fans.view.AutoScrollTextView
import com.ralnozo.fans.view.MusicPlayButton
import com.ralnozo.music.model.Album
import com.ralnozo.music.model.Music

class AlbumMusicAdapter(
        val context: Context,
        val album: Album?
) : NewBaseRecycleAdapter<Music>(context) {
    /**
     * Discussion counts are keyed by list position, not by track id, so a count belongs to the row
     * index rather than to a particular track.
     */
    val tipicCountMap = hashMapOf<Int, String>()

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return Holder(LayoutInflater.from(ctx).inflate(R.layout.item_album_music, parent, false))
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        val item = getItemData(real_position) as Music

        // Row numbers are 1-based: position 0 shows 1.
        setText(holder.tv_num, (real_position + 1).toString())

        setText(holder.tv_Music_Name, item.title)

        // The button gets the full list plus this index rather than a single track.
        holder.btn_music_play.setData(list, real_position)

        // Highlight the row of the track that is currently loaded in the media session
        val currentMusicId = Constants.controller?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ?: ""
        holder.tv_Music_Name.setEnableFocus(item.TSID == currentMusicId)
        val count = TextNumUtils.getString(tipicCountMap[real_position])
        // A blank or "0" count hides the label. Any other value, e.g. "12", is shown followed by a
        // fixed suffix.
        holder.tv_person_num.text = if (TextUtils.isEmpty(count) || count == "0") "" else "${count}人讨论"

        holder.itemView.setOnClickListener { MusicTopicActivity.open(ctx, album, item) }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_num: TextView = view.findViewById(R.id.tv_num)
        val tv_Music_Name: AutoScrollTextView = view.findViewById(R.id.tv_Music_Name)
        val btn_music_play: MusicPlayButton = view.findViewById(R.id.btn_music_play)
        val tv_person_num: TextView = view.findViewById(R.id.tv_person_num)
    }
}

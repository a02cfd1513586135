/*
 * Keeps an ordered list of queue items plus a current index into it, and reports changes to the
 * listener given at construction. The index moves by lookup of a queue id or media id, or by a
 * relative skip that wraps around the ends, and the whole list can be replaced from metadata.
 * updateMetadata builds MediaMetadataCompat either from a DMHPlayback player's current Music or
 * from the current queue item, then sends it to the listener. The synchronized list created in
 * init is used only until setCurrentQueue stores the caller's list in its place.
 */
package com.ralnozo.fans.view.audio.media.playback

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import com.ralnozo.fans.view.audio.media.utils.LogHelper
import com.ralnozo.fans.view.audio.media.utils.MediaMetaHelper
import com.ralnozo.fans.view.audio.media.utils.QueueHelper
import com.ralnozo.music.model.Music
import java.util.Collections

class QueueManager(private val mListener: MetadataUpdateListener) {

    companion object {

        private val TAG = LogHelper.makeLogTag(QueueManager::class.java)
    }

    private var mPlayingQueue: MutableList<QueueItem>?=null
    private var mCurrentIndex: Int = 0

    init {
        mPlayingQueue = Collections.synchronizedList(ArrayList())
    }


    /**
     * Out-of-range values, including a negative lookup result, are ignored, so both the index and
     * the listener stay untouched.
     */
    private fun setCurrentQueueIndex(index: Int) {
        if (index >= 0 && index < mPlayingQueue!!.size) {
            mCurrentIndex = index
            mListener.onCurrentQueueIndexUpdated(mCurrentIndex)
        }
    }

    fun setCurrentQueueItem(queueId: Long): Boolean {
        // set the current index on queue from the queue Id:
        val index = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, queueId)
        setCurrentQueueIndex(index)
        // A negative lookup result gives false while mCurrentIndex keeps its previous value,
        // because setCurrentQueueIndex rejected it.
        return index >= 0
    }

    fun setCurrentQueueItem(mediaId: String): Boolean {
        // set the current index on queue from the music Id:
        val index = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, mediaId)
        setCurrentQueueIndex(index)
        return index >= 0
    }

    fun skipQueuePosition(amount: Int): Boolean {
        // Example with 5 items: current 4 and amount 1 gives 5 % 5 = 0, the first item. Any
        // negative sum, such as current 1 and amount -3, lands on the last item, 4, however far
        // back it went.
        var index = mCurrentIndex + amount
        if (index < 0) {
            // skip backwards before the first song will keep you on the last song
            // loop style
            index = mPlayingQueue!!.size - 1
        } else if (mPlayingQueue!!.size > 0) {
            index %= mPlayingQueue!!.size
        }
        // No listener call is made on this path; the caller learns the outcome only from the
        // returned boolean.
        if (!QueueHelper.isIndexPlayable(index, mPlayingQueue)) {
            LogHelper.e(TAG, "Cannot increment queue index by ", amount,
                    ". Current=", mCurrentIndex, " queue length=", mPlayingQueue!!.size)
            return false
        }
        mCurrentIndex = index
        return true
    }

    fun setQueueFromUri(playback: Playback?, metadata: MediaMetadataCompat) {
        // The display title of the metadata becomes the queue title, QueueHelper builds the items,
        // and the metadata for the new current item is pushed at once.
        setCurrentQueue(metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE), QueueHelper.getPlayingQueue(metadata))
        updateMetadata(playback)
    }

    val currentMusic: QueueItem?
        get() = if (!QueueHelper.isIndexPlayable(mCurrentIndex, mPlayingQueue)) {
            null
        } else mPlayingQueue!![mCurrentIndex]

    val currentQueueSize: Int
        get() = if (mPlayingQueue == null) {
            0
        } else mPlayingQueue!!.size

    protected fun setCurrentQueue(title: String?, newQueue: MutableList<QueueItem>?) {
        setCurrentQueue(title, newQueue, null)
    }

    protected fun setCurrentQueue(title: String?, newQueue: MutableList<QueueItem>?, initialMediaId: String?) {
        // The given list reference is stored as is, and the index resets to 0 unless
        // initialMediaId is found.
        mPlayingQueue = newQueue
        var index = 0
        if (initialMediaId != null) {
            index = QueueHelper.getMusicIndexOnQueue(mPlayingQueue, initialMediaId)
        }
        // Clamps a negative lookup result to 0, so an unknown initialMediaId starts at the first
        // item.
        mCurrentIndex = Math.max(index, 0)
        mListener.onQueueUpdated(title, newQueue)
    }

    fun updateMetadata(playback: Playback?) {
        // Any exception thrown while building metadata or inside the listener is printed here and
        // never reaches the caller.
        try {
            // A DMHPlayback takes metadata from its player; every other playback, including null,
            // uses the current queue item.
            when(playback){
                is DMHPlayback -> {
                    mListener.onMetadataChanged(getMetadataByDMHMusic(playback))
                }
                else ->{
                    mListener.onMetadataChanged(MediaMetaHelper.converTo(currentMusic))
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getMetadataByDMHMusic(playback: DMHPlayback):MediaMetadataCompat{
        val musicObj: Music? = playback.player.getCurrentPlayMusic()
        // With no current music, the listener gets metadata holding only an empty media id and a
        // zero duration.
        if(musicObj == null) {
            return MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
                    .build()
        }else {
            val metaBuilder = MediaMetadataCompat.Builder()
            metaBuilder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, playback.player.duration().toLong())
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, musicObj.TSID)
            // Null titles and artist names fall back to fixed placeholder strings, both here and
            // in the display fields below.
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, musicObj.title ?: "歌曲标题")
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, musicObj.getArtist().name ?: "艺人名")
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, musicObj.albumAssetCode)
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_GENRE, musicObj.genre)
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, musicObj.musicFile?.path ?: "")
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, musicObj.pic)
            // The listen count is stored under the track-count key.
            metaBuilder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, musicObj.listenNum.toLong())
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, musicObj.title
                    ?: "歌曲标题")
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, musicObj.getArtist().name ?: "艺人名")
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, musicObj.albumTitle)
            // The display icon gets a fixed suffix appended to pic, while the album art URI keeps
            // pic unchanged.
            metaBuilder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, musicObj.pic + "@w_300")
            return metaBuilder.build()
        }
    }

    /**
     * Receives metadata changes, index moves made through setCurrentQueueIndex, and whole-queue
     * replacements.
     */
    interface MetadataUpdateListener {
        fun onMetadataChanged(metadata: MediaMetadataCompat)

        fun onCurrentQueueIndexUpdated(queueIndex: Int)

        fun onQueueUpdated(title: String?, newQueue: MutableList<QueueItem>?)
    }
}

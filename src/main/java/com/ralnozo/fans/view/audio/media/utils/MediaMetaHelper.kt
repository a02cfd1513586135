/*
 * Turns Music lists, bundles and queue items into play requests and MediaMetadataCompat objects.
 * PlayDMHMusic filters a song list, packs it into a Bundle and passes it to decidePlayStatus.
 * decidePlayStatus either starts new playback through playFromMediaId or toggles pause and play on
 * the same song. getMediaPlayData writes the same bundle keys that getMeta reads back, and
 * converTo maps a queue item's description onto metadata.
 */
package com.ralnozo.fans.view.audio.media.utils

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import com.ralnozo.fans.Constants
import com.ralnozo.fans.utils.GsonUtils
import com.ralnozo.fans.utils.ToastUtil
import com.ralnozo.fans.view.audio.media.playback.PlaybackManager
import com.ralnozo.music.model.Music

object MediaMetaHelper {


    /**歌曲列表
     * @param playIndex  开始播放位置
     * @param needGlobalView 是否需要打开播放详情界面
     */
    fun PlayDMHMusic(musics:MutableList<Music>?,playIndex:Int=0,needGlobalView:Boolean = false){
        // A null or empty list only shows a toast; nothing is sent to the controller.
        if(null==musics||musics.size==0){
            ToastUtil.showToast("音乐数据有错误")
        }else {

            //要播放的歌曲是版权不支持歌曲时，提示后不播放
            val musicCurrent = musics[playIndex]
            if("74" == musicCurrent.cpId){
                ToastUtil.showToast("该资源暂时无法收听，我们会继续争取的~")
                return
            }

            var isHave74musicFile = false
            // Removes matching songs in place through the iterator, so the caller's list is
            // changed. Example: [A, B(74), C] with playIndex 2 plays C and leaves [A, C].
            val iterator: MutableIterator<Music> = musics.iterator()
            while (iterator.hasNext()) {
                val musicItem = iterator.next()
                if("74" != musicItem.cpId){
                    continue
                }else{
                    isHave74musicFile = true
                    iterator.remove()
                }
            }
            if(isHave74musicFile) {
                ToastUtil.showToast("检测到有音频资源无法收听，已为您自动移除")
            }

            var bundle = Bundle()
            bundle.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, musicCurrent.TSID)
            // The whole filtered list travels as JSON in the bundle, together with the index of the
            // chosen song in that list.
            bundle.putString(PlaybackManager.BUNDLE_MUSIC_LIST_JSON,GsonUtils.toJson(musics))
            // An identity search finds the chosen song's new position after removal; in the
            // example above this gives 1, not the original 2.
            bundle.putInt(PlaybackManager.BUNDLE_PLAY_INDEX,musics.indexOfFirst { it === musicCurrent })
            bundle.putBoolean(PlaybackManager.BUNDLE_NEED_GLOBAL_VIEW,needGlobalView)

            // When Constants.controller is null, decidePlayStatus returns without doing anything.
            decidePlayStatus(Constants.controller,bundle)
        }
    }

    @JvmStatic
    fun decidePlayStatus(controller: MediaControllerCompat?,bundle:Bundle) {
        if(null==controller)return
        val metadata = controller.metadata
        val state = controller.playbackState.state
        // New playback starts when there is no metadata, the state is none or stopped, or the
        // bundle's media id differs from the current one.
        if (metadata == null ||state == PlaybackStateCompat.STATE_NONE|| state  == PlaybackStateCompat.STATE_STOPPED ||
                !TextUtils.equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), bundle.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                ) {
            // Active playback is stopped before the new request is sent.
            if(state == PlaybackStateCompat.STATE_PLAYING || state==PlaybackStateCompat.STATE_BUFFERING){
                controller.transportControls.stop()
            }
            var songTSID = bundle.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
            // An empty or missing id is replaced by a fixed id before the request is made.
            if(TextUtils.isEmpty(songTSID)) songTSID = "2321"//播放默认的歌曲
            controller.transportControls.playFromMediaId(songTSID, bundle)
            return
        }

        // Same song and active session: paused resumes, playing pauses, and any other state, such
        // as buffering, does nothing.
        when (state) {
            PlaybackStateCompat.STATE_PAUSED -> {
                controller.transportControls.play()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                controller.transportControls.pause()
            }
            else -> {
            }
        }
    }



   @JvmStatic
   fun getMediaPlayData(songid:String?,url:String?,title:String?, subtitle:String?, pic:String?):Bundle{
        // These keys match the ones getMeta reads, so the bundle can be turned back into metadata.
        // The description is always empty.
        val bundle = Bundle()
        bundle.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, songid)
        bundle.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI,url)
        // 歌曲的标题
        bundle.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, title)
        // 副标题（歌手名-专辑名）
        bundle.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, subtitle)
        // 音乐描述(歌词)
        bundle.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "")
        // 图片
        bundle.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, pic)
        return bundle
   }

    @JvmStatic
    fun converTo(item: QueueItem?): MediaMetadataCompat {
        // Without an item or a media URI, the result is empty metadata.
        if(null==item||null==item.description.mediaUri)return MediaMetadataCompat.Builder().build()
        val description = item.description
        // Appending "" turns the URI's toString result into a non-null string. A null title, subtitle or
        // icon is stored as null.
        val builder = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, description.mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, description.mediaUri.toString() + "")

                // 歌曲的标题
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, description.title?.toString())
                // 副标题（歌手名-专辑名）
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, description.subtitle?.toString())
                // 音乐描述(歌词)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "" + description.description)
                // 图片
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, description.iconUri?.toString())
        return builder.build()
    }

    @JvmStatic
    fun getMeta(bundle:Bundle?): MediaMetadataCompat {
        // A null bundle gives empty metadata, and keys missing from the bundle come back as null
        // strings.
        if(null==bundle)return MediaMetadataCompat.Builder().build()
        val builder = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, bundle.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, bundle.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))

                // 歌曲的标题
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
                // 副标题（歌手名-专辑名）
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE))
                // 音乐描述(歌词)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION))
                // 图片
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI))
        return builder.build()
    }



}

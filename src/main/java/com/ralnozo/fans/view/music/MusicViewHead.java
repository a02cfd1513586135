/*
 * Shows a song's cover with a play/pause icon and a loading view on top, inflated from a layout by
 * every constructor. XML attributes can resize the cover and the action icon, hide the cover, and
 * swap the play and pause images. setMusicData stores the song id as the cover's tag, loads the
 * cover, and makes a click on the whole view pass the song to MediaMetaHelper together with the
 * shared controller from Constants. The icon and loading state come from comparing that tag with
 * the controller's current metadata, so playbackChanged has to be called after each playback
 * change for the view to stay current.
 */
package com.ralnozo.fans.view.music;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.Constants;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.MusicSearchBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.RxJavaUtil;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.view.audio.media.utils.MediaMetaHelper;

public class MusicViewHead extends FrameLayout {

    private SimpleDraweeView musicIcon;
    private ImageView musicAction;
    private View loading;
    private int size = 0;
    private boolean showMusicConver = true;
    private int icon_play = R.mipmap.icon_music_play;
    private int icon_pause = R.mipmap.icon_music_pause;

    public MusicViewHead(Context context) {
        super(context);
        init(context, null);
    }

    public MusicViewHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MusicViewHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View inflate = inflate(context, R.layout.item_music_action, this);
        musicIcon = UI.findViewById(inflate, R.id.musicIcon);
        // Seeds the tag so playbackChanged has a non-null value to compare before any song is
        // bound.
        musicIcon.setTag("");
        musicAction = UI.findViewById(inflate, R.id.musicAction);
        loading = UI.findViewById(inflate, R.id.loading);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MusicViewHead);
            // 0 means the cover size is not set, and the layout size is kept.
            int musicIconSize = ta.getDimensionPixelSize(R.styleable.MusicViewHead_mvh_musicIconSize, 0);
            if (musicIconSize != 0) {
                setSize(musicIcon, musicIconSize);
            }
            // This size applies to both the action icon and the loading view, so they stay the same
            // size and overlap.
            int musicActionSize = ta.getDimensionPixelSize(R.styleable.MusicViewHead_mvh_musicActionSize, 0);
            if (musicActionSize != 0) {
                setSize(musicAction, musicActionSize);
                setSize(loading, musicActionSize);
            }
            // Unset, the cover shows and the default pause and play icons are used.
            showMusicConver = ta.getBoolean(R.styleable.MusicViewHead_mvh_showMusicCover, true);
            icon_pause = ta.getResourceId(R.styleable.MusicViewHead_mvh_iconPause, R.mipmap.icon_music_pause);
            icon_play = ta.getResourceId(R.styleable.MusicViewHead_mvh_iconPlay, R.mipmap.icon_music_play);
            ta.recycle();
        }
        // This fixed 60dp size is only the target width and height used when loading the cover
        // image. It does not follow mvh_musicIconSize or setSize.
        size = DisplayUtil.dipToPixels(60, getResources());
        musicIcon.setVisibility(showMusicConver ? VISIBLE : GONE);
    }

    /**
     * Unlike the XML attributes, these arguments are in dp and are converted here. The loading
     * view gets the action size so that it keeps covering the icon.
     */
    public void setSize(int musicIconSize, int musicActionSize) {
        setSize(musicIcon, DisplayUtil.dipToPixels(musicIconSize, getContext().getResources()));
        setSize(musicAction, DisplayUtil.dipToPixels(musicActionSize, getContext().getResources()));
        setSize(loading, DisplayUtil.dipToPixels(musicActionSize, getContext().getResources()));
    }

    /**
     * The cast requires the view's layout params to be FrameLayout params, or it throws
     * ClassCastException. level is used in pixels for both width and height, so the view becomes
     * square.
     */
    private void setSize(View view, int level) {
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        layoutParams.height = layoutParams.width = level;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The controller is a shared static and may be null; setMusicActionState checks for that
     * before reading it.
     */
    private MediaControllerCompat getMediaController() {
        return Constants.controller;
    }

    public void setMusicData(MusicSearchBean bean) {
        if (bean == null) {
            return;
        }
        try {
            // The tag keeps the song id so that playbackChanged can later match it against the
            // playing media id without needing the bean.
            musicIcon.setTag(bean.getSong_id());
            ImageLoader.loadImage(getContext(), musicIcon, bean.getPic_big(), size, size);
            setMusicActionState(bean.getSong_id());
            // The lambda captures this bean, so a click sends the song from this call, built from
            // its id, file link, title, desc and cover.
            RxJavaUtil.click(MusicViewHead.this,
                    v -> MediaMetaHelper.decidePlayStatus(getMediaController(),
                            MediaMetaHelper.getMediaPlayData(bean.getSong_id(), bean.getFile_link(),
                                    bean.getSong_title(), bean.getDesc(), bean.getPic_big())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playbackChanged() {
        // Reads the id stored by setMusicData; if the tag is null, the empty string is used for
        // the comparison.
        String mediaId = musicIcon.getTag() != null ? musicIcon.getTag().toString() : "";
        setMusicActionState(mediaId);
    }

    /**
     * The view is reset to the play icon with loading hidden first, so any row whose id differs
     * from the playing one shows idle. Example: tag "42" with metadata id "42" and STATE_PLAYING
     * shows the pause icon; STATE_BUFFERING shows the play icon with loading visible; metadata id
     * "7" leaves the reset state.
     */
    private void setMusicActionState(String mediaId) {
        musicAction.setImageResource(icon_play);
        loading.setVisibility(View.INVISIBLE);
        MediaControllerCompat controller = getMediaController();
        if (controller != null && controller.getPlaybackState() != null) {
            // With no published playback state yet, the row stays idle.
            final int state = controller.getPlaybackState().getState();
            final MediaMetadataCompat metadata = controller.getMetadata();
            if (metadata != null) {
                if (TextUtils.equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID), mediaId)) {
                    musicAction.setImageResource(state == PlaybackStateCompat.STATE_PLAYING ? icon_pause : icon_play);
                    loading.setVisibility(state == PlaybackStateCompat.STATE_BUFFERING ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }
    }
}

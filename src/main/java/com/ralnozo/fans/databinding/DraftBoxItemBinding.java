/*
 * Gives typed access to the views of the draft_box_item layout, so callers can reach each child
 * without looking it up themselves. Both inflate overloads build the layout and pass its root to
 * bind. bind can also be called on a root inflated elsewhere. bind looks up every required child
 * by ID and throws on the first one that is absent. The root must be a RelativeLayout, and the
 * same object is returned by getRoot and held in itemDraft.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ArticleRaiseView;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.music.MusicViewPlay;
import com.ralnozo.fans.view.textview.CustomTextView;

/**
  * draft_box_item  布局与数据绑定类
  *
  */
public final class DraftBoxItemBinding implements ViewBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final CustomTextView content;
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Refers to the same RelativeLayout as rootView; bind takes it from the root itself rather
     * than finding it by ID.
     */
    @NonNull
    public final RelativeLayout itemDraft;
    /**
     * line and topDivider are typed only as View, so any widget-specific call on them needs a
     * cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final MusicViewPlay musicPlay;
    @NonNull
    public final PhotoGridLayout photoGridLayout;
    @NonNull
    public final ArticleRaiseView raiseContent;
    @NonNull
    public final TextView saveTime;
    @NonNull
    public final TextView title;
    @NonNull
    public final View topDivider;
    @NonNull
    public final SimpleDraweeView videoConver;
    @NonNull
    public final VolumePlayView volumePlay;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument was
     * found.
     */
    private DraftBoxItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDelete,
            @NonNull CustomTextView content, @NonNull RelativeLayout itemDraft,
            @NonNull View line, @NonNull MusicViewPlay musicPlay, @NonNull PhotoGridLayout photoGridLayout,
            @NonNull ArticleRaiseView raiseContent, @NonNull TextView saveTime,
            @NonNull TextView title, @NonNull View topDivider, @NonNull SimpleDraweeView videoConver,
            @NonNull VolumePlayView volumePlay) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.content = content;
        this.itemDraft = itemDraft;
        this.line = line;
        this.musicPlay = musicPlay;
        this.photoGridLayout = photoGridLayout;
        this.raiseContent = raiseContent;
        this.saveTime = saveTime;
        this.title = title;
        this.topDivider = topDivider;
        this.videoConver = videoConver;
        this.volumePlay = volumePlay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static DraftBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DraftBoxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so that inflate returns the new root rather than the parent, and
        // attaching is done by hand below; a non-null parent is required whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.draft_box_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in declaration order, storing each ID in id before the lookup. When a
     * lookup returns null, the labeled block is left with id still naming the view that was
     * missing.
     */
    @NonNull
    public static DraftBoxItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.content;
            CustomTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The cast happens before the later lookups, so a root that is not a RelativeLayout
            // throws ClassCastException even when line or a later view is also absent.
            RelativeLayout itemDraft = (RelativeLayout) rootView;

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.musicPlay;
            MusicViewPlay musicPlay = ViewBindings.findChildViewById(rootView, id);
            if (musicPlay == null) {
                break missingId;
            }

            id = R.id.photoGridLayout;
            PhotoGridLayout photoGridLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoGridLayout == null) {
                break missingId;
            }

            id = R.id.raiseContent;
            ArticleRaiseView raiseContent = ViewBindings.findChildViewById(rootView, id);
            if (raiseContent == null) {
                break missingId;
            }

            id = R.id.saveTime;
            TextView saveTime = ViewBindings.findChildViewById(rootView, id);
            if (saveTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.video_conver;
            SimpleDraweeView videoConver = ViewBindings.findChildViewById(rootView, id);
            if (videoConver == null) {
                break missingId;
            }

            id = R.id.volumePlay;
            VolumePlayView volumePlay = ViewBindings.findChildViewById(rootView, id);
            if (volumePlay == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView slot, so rootView and itemDraft end
            // up as the same object.
            return new DraftBoxItemBinding((RelativeLayout) rootView, btnDelete, content, itemDraft,
                    line, musicPlay, photoGridLayout, raiseContent, saveTime, title, topDivider,
                    videoConver, volumePlay);
        }
        // Only reached through a break. For example, if btn_delete is found but content is not, id
        // still holds R.id.content, and getResourceName turns it into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

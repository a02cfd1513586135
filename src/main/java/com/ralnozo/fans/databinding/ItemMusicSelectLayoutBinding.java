/*
 * Gives typed access to the nine required child views of the item_music_select_layout row, whose
 * root is a RelativeLayout. That includes a loading image, author and name texts, nested
 * containers, a play icon, a cover image and a use label. Callers obtain a binding either by
 * inflating through inflate or by passing an existing tree to bind. Every path ends in bind, which
 * either returns a binding with all nine views found or throws, naming the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class ItemMusicSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView musicAuthor;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final RelativeLayout musicP;

  @NonNull
  public final View musicPan;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout removeP;

  @NonNull
  public final SimpleDraweeView topicPic;

  @NonNull
  public final TextView useMusic;

  /**
   * Kept private so an instance only comes from bind, which guarantees each argument is non-null.
   */
  private ItemMusicSelectLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loading,
      @NonNull TextView musicAuthor, @NonNull TextView musicName, @NonNull RelativeLayout musicP,
      @NonNull View musicPan, @NonNull ImageView playIcon, @NonNull LinearLayout removeP,
      @NonNull SimpleDraweeView topicPic, @NonNull TextView useMusic) {
    this.rootView = rootView;
    this.loading = loading;
    this.musicAuthor = musicAuthor;
    this.musicName = musicName;
    this.musicP = musicP;
    this.musicPan = musicPan;
    this.playIcon = playIcon;
    this.removeP = removeP;
    this.topicPic = topicPic;
    this.useMusic = useMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form always yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind. The addView below
    // then attaches that root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSelectLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups follow the constructor's parameter order: loading first, use_music last. Whichever
    // required view is found missing first decides the reported id. If both music_p and topicPic
    // were absent, music_p would be named.
    missingId: {
      id = R.id.loading;
      ImageView loading = (ImageView) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.music_author;
      TextView musicAuthor = (TextView) rootView.findViewById(id);
      if (musicAuthor == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = (TextView) rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_p;
      RelativeLayout musicP = (RelativeLayout) rootView.findViewById(id);
      if (musicP == null) {
        break missingId;
      }

      id = R.id.music_pan;
      // No cast here, so any view type with this id is accepted, and only its absence fails.
      View musicPan = rootView.findViewById(id);
      if (musicPan == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = (ImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.remove_p;
      // Throws ClassCastException instead of the missing-view error if remove_p exists but is not
      // a LinearLayout.
      LinearLayout removeP = (LinearLayout) rootView.findViewById(id);
      if (removeP == null) {
        break missingId;
      }

      id = R.id.topicPic;
      SimpleDraweeView topicPic = (SimpleDraweeView) rootView.findViewById(id);
      if (topicPic == null) {
        break missingId;
      }

      id = R.id.use_music;
      TextView useMusic = (TextView) rootView.findViewById(id);
      if (useMusic == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast still throws if the
      // layout root is not a RelativeLayout.
      return new ItemMusicSelectLayoutBinding((RelativeLayout) rootView, loading, musicAuthor,
          musicName, musicP, musicPan, playIcon, removeP, topicPic, useMusic);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_post_music_display layout, giving typed access to two TextViews and a
 * MusicViewHead inside a RelativeLayout root. inflate creates the tree and passes its root to
 * bind. bind resolves musicDesc, musicHead and musicTitle in that order and returns a holder only
 * when every one is present.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.music.MusicViewHead;

public final class ItemPostMusicDisplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView musicDesc;

  @NonNull
  public final MusicViewHead musicHead;

  @NonNull
  public final TextView musicTitle;

  private ItemPostMusicDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView musicDesc, @NonNull MusicViewHead musicHead,
      @NonNull TextView musicTitle) {
    this.rootView = rootView;
    this.musicDesc = musicDesc;
    this.musicHead = musicHead;
    this.musicTitle = musicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMusicDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMusicDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's RelativeLayout, which bind casts. parent is
    // used here only for layout params, and later for addView when requested.
    View root = inflater.inflate(R.layout.item_post_music_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMusicDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.musicDesc;
      TextView musicDesc = ViewBindings.findChildViewById(rootView, id);
      if (musicDesc == null) {
        break missingId;
      }

      id = R.id.musicHead;
      // findChildViewById returns the found view cast to the declared type, so the view with id
      // musicHead has to be a MusicViewHead or this assignment fails with ClassCastException.
      MusicViewHead musicHead = ViewBindings.findChildViewById(rootView, id);
      if (musicHead == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      return new ItemPostMusicDisplayBinding((RelativeLayout) rootView, musicDesc, musicHead,
          musicTitle);
    }
    // id still holds the failed lookup's value here; for example, it is musicTitle when the first
    // two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

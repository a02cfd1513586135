/*
 * Holds typed references to the three required child views of the item_music layout, with the
 * RelativeLayout root returned by getRoot. Both inflate overloads build the view tree and pass it
 * to bind. bind can also wrap a view tree that already exists; it returns a binding or throws,
 * naming the first view it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView musicIvSelected;

  @NonNull
  public final TextView musicTvDuration;

  @NonNull
  public final TextView musicTvName;

  /**
   * Private, so bind is the only way to get an instance, and every field is set once here.
   */
  private ItemMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView musicIvSelected,
      @NonNull TextView musicTvDuration, @NonNull TextView musicTvName) {
    this.rootView = rootView;
    this.musicIvSelected = musicIvSelected;
    this.musicTvDuration = musicTvDuration;
    this.musicTvName = musicTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the inflated layout itself, because
    // inflating with attach set to true would return the parent instead. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id still naming the failed lookup. If music_tv_duration is
    // absent, music_tv_name is never searched and the duration id is the one reported.
    missingId: {
      id = R.id.music_iv_selected;
      ImageView musicIvSelected = (ImageView) rootView.findViewById(id);
      if (musicIvSelected == null) {
        break missingId;
      }

      id = R.id.music_tv_duration;
      TextView musicTvDuration = (TextView) rootView.findViewById(id);
      if (musicTvDuration == null) {
        break missingId;
      }

      id = R.id.music_tv_name;
      TextView musicTvName = (TextView) rootView.findViewById(id);
      if (musicTvName == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMusicBinding((RelativeLayout) rootView, musicIvSelected, musicTvDuration,
          musicTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

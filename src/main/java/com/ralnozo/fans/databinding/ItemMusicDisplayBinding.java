/*
 * Binds the item_music_display layout, whose LinearLayout root holds a play button, two text
 * views, a cover image and a check label. inflate creates the tree and hands it to bind. bind
 * looks up five children by id in order and throws at the first one absent. The root itself is
 * exposed twice: through getRoot and as viewMusicItem.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MusicPlayButton;

public final class ItemMusicDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MusicPlayButton musicBtn;

  @NonNull
  public final TextView musicDesc;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final SimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final LinearLayout viewMusicItem;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemMusicDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull MusicPlayButton musicBtn, @NonNull TextView musicDesc, @NonNull TextView musicTitle,
      @NonNull SimpleDraweeView sdvConver, @NonNull TextView tvCheck,
      @NonNull LinearLayout viewMusicItem) {
    this.rootView = rootView;
    this.musicBtn = musicBtn;
    this.musicDesc = musicDesc;
    this.musicTitle = musicTitle;
    this.sdvConver = sdvConver;
    this.tvCheck = tvCheck;
    this.viewMusicItem = viewMusicItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root without parent layout params and not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, because an
    // attached inflate returns the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_music_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicDisplayBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip construction and fall through to the error
    // with id set. For example, if tv_check is missing, id holds R.id.tv_check when the block
    // exits.
    missingId: {
      id = R.id.musicBtn;
      MusicPlayButton musicBtn = (MusicPlayButton) rootView.findViewById(id);
      if (musicBtn == null) {
        break missingId;
      }

      id = R.id.musicDesc;
      TextView musicDesc = (TextView) rootView.findViewById(id);
      if (musicDesc == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      TextView musicTitle = (TextView) rootView.findViewById(id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      // viewMusicItem is the root view itself, so it needs no findViewById and cannot be missing.
      // It and rootView refer to the same object.
      LinearLayout viewMusicItem = (LinearLayout) rootView;

      return new ItemMusicDisplayBinding((LinearLayout) rootView, musicBtn, musicDesc, musicTitle,
          sdvConver, tvCheck, viewMusicItem);
    }
    // Only reached by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the three required views of layout_music_chose: a title TextView, a search Button and a
 * MusicListView, all under a LinearLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up the three ids in order and throws, naming the first one missing, and the
 * private constructor only stores what bind found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

import tencent.qcloud.xiaozhibo.anchor.music.MusicListView;

public final class LayoutMusicChoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView musicAcTitle;

  @NonNull
  public final Button musicBtnSearch;

  @NonNull
  public final MusicListView musicListView;

  private LayoutMusicChoseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView musicAcTitle, @NonNull Button musicBtnSearch,
      @NonNull MusicListView musicListView) {
    this.rootView = rootView;
    this.musicAcTitle = musicAcTitle;
    this.musicBtnSearch = musicBtnSearch;
    this.musicListView = musicListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicChoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so bind receives the LinearLayout
    // root rather than the parent; the addView below does any attaching.
    View root = inflater.inflate(R.layout.layout_music_chose, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicChoseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.music_ac_title;
      TextView musicAcTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicAcTitle == null) {
        break missingId;
      }

      id = R.id.music_btn_search;
      Button musicBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnSearch == null) {
        break missingId;
      }

      id = R.id.music_list_view;
      // If the layout puts a different view class under this id, the assignment throws
      // ClassCastException instead of reaching the null check.
      MusicListView musicListView = ViewBindings.findChildViewById(rootView, id);
      if (musicListView == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root, matching the type getRoot returns.
      return new LayoutMusicChoseBinding((LinearLayout) rootView, musicAcTitle, musicBtnSearch,
          musicListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_publish_music. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up five children: a number view, a music player view, a bottom bar,
 * a title view and a content editor. It stops at the first one that is absent, and it exposes them
 * only if all are present. Callers get either a fully populated binding or a NullPointerException
 * naming the missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.view.EditNumTextView;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.TieZiTitleView;
import com.ralnozo.fans.view.music.MusicViewPlay;

public final class ActivityPublishMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditNumTextView entvNumView;

  @NonNull
  public final MusicViewPlay mvpMusicView;

  @NonNull
  public final PostBottomView postBottomView;

  @NonNull
  public final TieZiTitleView titleBar;

  @NonNull
  public final TieZiContentView tzevTieZiEdittextView;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ActivityPublishMusicBinding(@NonNull LinearLayout rootView,
      @NonNull EditNumTextView entvNumView, @NonNull MusicViewPlay mvpMusicView,
      @NonNull PostBottomView postBottomView, @NonNull TieZiTitleView titleBar,
      @NonNull TieZiContentView tzevTieZiEdittextView) {
    this.rootView = rootView;
    this.entvNumView = entvNumView;
    this.mvpMusicView = mvpMusicView;
    this.postBottomView = postBottomView;
    this.titleBar = titleBar;
    this.tzevTieZiEdittextView = tzevTieZiEdittextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // container without adding the view. The optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishMusicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.entv_numView;
      // findChildViewById takes its return type from this variable. A child with this ID but an
      // unrelated class fails with ClassCastException at this assignment instead of yielding null.
      EditNumTextView entvNumView = ViewBindings.findChildViewById(rootView, id);
      if (entvNumView == null) {
        break missingId;
      }

      id = R.id.mvp_musicView;
      MusicViewPlay mvpMusicView = ViewBindings.findChildViewById(rootView, id);
      if (mvpMusicView == null) {
        break missingId;
      }

      id = R.id.postBottomView;
      PostBottomView postBottomView = ViewBindings.findChildViewById(rootView, id);
      if (postBottomView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TieZiTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tzev_tieZiEdittextView;
      TieZiContentView tzevTieZiEdittextView = ViewBindings.findChildViewById(rootView, id);
      if (tzevTieZiEdittextView == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed but the content editor is absent, id still
      // holds R.id.tzev_tieZiEdittextView when the break reaches the throw. The message then names
      // that ID.
      return new ActivityPublishMusicBinding((LinearLayout) rootView, entvNumView, mvpMusicView,
          postBottomView, titleBar, tzevTieZiEdittextView);
    }
    // This line is reached only through a break. id is the last value assigned, which is the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_music_topic_top, whose root is a MotionCollapsibleToolbar holding a
 * SimpleDraweeView, a MusicViewPlay, a TopBarEmptyView and a TopicTabView. bind looks up those
 * four children by id in order and throws, naming the first one absent. The toolbar itself is
 * taken from the root rather than looked up, so getRoot() and layoutToolbar return the same
 * object.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fans.lib_common.view.TopBarEmptyView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TopicTabView;
import com.ralnozo.fans.view.music.MusicViewPlay;
import com.ralnozo.fans.view.nest.MotionCollapsibleToolbar;

public final class LayoutMusicTopicTopBinding implements ViewBinding {
  @NonNull
  private final MotionCollapsibleToolbar rootView;

  @NonNull
  public final SimpleDraweeView ivZoomImageBgl;

  /**
   * The same instance as rootView, exposed under its layout id name as well.
   */
  @NonNull
  public final MotionCollapsibleToolbar layoutToolbar;

  @NonNull
  public final MusicViewPlay mvpMusicView;

  @NonNull
  public final TopBarEmptyView topEmptyView;

  @NonNull
  public final TopicTabView ttvTabView;

  private LayoutMusicTopicTopBinding(@NonNull MotionCollapsibleToolbar rootView,
      @NonNull SimpleDraweeView ivZoomImageBgl, @NonNull MotionCollapsibleToolbar layoutToolbar,
      @NonNull MusicViewPlay mvpMusicView, @NonNull TopBarEmptyView topEmptyView,
      @NonNull TopicTabView ttvTabView) {
    this.rootView = rootView;
    this.ivZoomImageBgl = ivZoomImageBgl;
    this.layoutToolbar = layoutToolbar;
    this.mvpMusicView = mvpMusicView;
    this.topEmptyView = topEmptyView;
    this.ttvTabView = ttvTabView;
  }

  @Override
  @NonNull
  public MotionCollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the toolbar root, which both casts in bind
    // require.
    View root = inflater.inflate(R.layout.layout_music_topic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicTopicTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_zoomImageBgl;
      SimpleDraweeView ivZoomImageBgl = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomImageBgl == null) {
        break missingId;
      }

      // The toolbar is the root itself, and findChildViewById searches only the root's children,
      // so a lookup would not find it. The cast throws ClassCastException if the root is another
      // class. id is not updated here, so no error message can name this view.
      MotionCollapsibleToolbar layoutToolbar = (MotionCollapsibleToolbar) rootView;

      id = R.id.mvp_musicView;
      MusicViewPlay mvpMusicView = ViewBindings.findChildViewById(rootView, id);
      if (mvpMusicView == null) {
        break missingId;
      }

      id = R.id.top_empty_view;
      TopBarEmptyView topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView == null) {
        break missingId;
      }

      id = R.id.ttv_tab_view;
      TopicTabView ttvTabView = ViewBindings.findChildViewById(rootView, id);
      if (ttvTabView == null) {
        break missingId;
      }

      // rootView is cast a second time; it is the same object already stored as layoutToolbar.
      return new LayoutMusicTopicTopBinding((MotionCollapsibleToolbar) rootView, ivZoomImageBgl,
          layoutToolbar, mvpMusicView, topEmptyView, ttvTabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

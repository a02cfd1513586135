/*
 * Binds R.layout.activity_root_view, whose root is a FrameLayout. bind finds three children under
 * the root: a MusicPlayParentView, a content FrameLayout and a TitleBar. The root itself is
 * exposed twice, as getRoot() and as viewRoot. Both inflate overloads go through bind, which
 * throws naming the first missing child.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MusicPlayParentView;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityRootViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MusicPlayParentView mppvMusicPlayView;

  @NonNull
  public final FrameLayout rootContent;

  @NonNull
  public final TitleBar rootTitleBar;

  /**
   * Holds the same object as rootView, so it is the layout root rather than a child.
   */
  @NonNull
  public final FrameLayout viewRoot;

  private ActivityRootViewBinding(@NonNull FrameLayout rootView,
      @NonNull MusicPlayParentView mppvMusicPlayView, @NonNull FrameLayout rootContent,
      @NonNull TitleBar rootTitleBar, @NonNull FrameLayout viewRoot) {
    this.rootView = rootView;
    this.mppvMusicPlayView = mppvMusicPlayView;
    this.rootContent = rootContent;
    this.rootTitleBar = rootTitleBar;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterwards, so bind always gets the inflated FrameLayout root.
    View root = inflater.inflate(R.layout.activity_root_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mppv_musicPlayView;
      MusicPlayParentView mppvMusicPlayView = ViewBindings.findChildViewById(rootView, id);
      if (mppvMusicPlayView == null) {
        break missingId;
      }

      id = R.id.root_content;
      FrameLayout rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.root_titleBar;
      TitleBar rootTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleBar == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by a cast
      // instead of a lookup. As a result viewRoot can never be the missing ID.
      FrameLayout viewRoot = (FrameLayout) rootView;

      // The first and last arguments are the same FrameLayout instance.
      return new ActivityRootViewBinding((FrameLayout) rootView, mppvMusicPlayView, rootContent,
          rootTitleBar, viewRoot);
    }
    // Example: if the music view and R.id.root_content exist but R.id.root_titleBar does not, id
    // is left at R.id.root_titleBar and that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

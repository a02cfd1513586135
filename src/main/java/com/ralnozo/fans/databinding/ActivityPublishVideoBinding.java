/*
 * Binds R.layout.activity_publish_video, whose LinearLayout root must contain seven children. The
 * children are a ScrollView, a Fresco SimpleDraweeView, a RelativeLayout, a bottom bar, a
 * PostShowSquare, a title view and a content editor. Both inflate overloads end in bind. bind
 * fills the fields only when every lookup succeeds and otherwise throws with the first missing
 * resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.PostBottomView;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.TieZiTitleView;

public final class ActivityPublishVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ScrollView, so the view with this ID must be a ScrollView or a subclass of it.
   */
  @NonNull
  public final ScrollView VolumScroll;

  /**
   * SimpleDraweeView is the Fresco library's image view, so the layout depends on Fresco being on
   * the classpath.
   */
  @NonNull
  public final SimpleDraweeView ivConver;

  @NonNull
  public final RelativeLayout layoutContentVideo;

  @NonNull
  public final PostBottomView postBottomView;

  @NonNull
  public final PostShowSquare postShowSquare;

  @NonNull
  public final TieZiTitleView tiezititleview;

  @NonNull
  public final TieZiContentView tzevTieZiEdittextView;

  private ActivityPublishVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView VolumScroll, @NonNull SimpleDraweeView ivConver,
      @NonNull RelativeLayout layoutContentVideo, @NonNull PostBottomView postBottomView,
      @NonNull PostShowSquare postShowSquare, @NonNull TieZiTitleView tiezititleview,
      @NonNull TieZiContentView tzevTieZiEdittextView) {
    this.rootView = rootView;
    this.VolumScroll = VolumScroll;
    this.ivConver = ivConver;
    this.layoutContentVideo = layoutContentVideo;
    this.postBottomView = postBottomView;
    this.postShowSquare = postShowSquare;
    this.tiezititleview = tiezititleview;
    this.tzevTieZiEdittextView = tzevTieZiEdittextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens separately, so
    // the result is always the inflated root.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.VolumScroll;
      // ViewBindings.findChildViewById searches the root's descendants, not the root view itself.
      // A root that happened to carry this ID would not satisfy the lookup.
      ScrollView VolumScroll = ViewBindings.findChildViewById(rootView, id);
      if (VolumScroll == null) {
        break missingId;
      }

      id = R.id.iv_conver;
      SimpleDraweeView ivConver = ViewBindings.findChildViewById(rootView, id);
      if (ivConver == null) {
        break missingId;
      }

      id = R.id.layout_content_video;
      RelativeLayout layoutContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentVideo == null) {
        break missingId;
      }

      id = R.id.postBottomView;
      PostBottomView postBottomView = ViewBindings.findChildViewById(rootView, id);
      if (postBottomView == null) {
        break missingId;
      }

      id = R.id.postShowSquare;
      PostShowSquare postShowSquare = ViewBindings.findChildViewById(rootView, id);
      if (postShowSquare == null) {
        break missingId;
      }

      // This title view is found by R.id.tiezititleview, not the R.id.title_bar used by the music
      // and text publish bindings.
      id = R.id.tiezititleview;
      TieZiTitleView tiezititleview = ViewBindings.findChildViewById(rootView, id);
      if (tiezititleview == null) {
        break missingId;
      }

      id = R.id.tzev_tieZiEdittextView;
      TieZiContentView tzevTieZiEdittextView = ViewBindings.findChildViewById(rootView, id);
      if (tzevTieZiEdittextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found.
      return new ActivityPublishVideoBinding((LinearLayout) rootView, VolumScroll, ivConver,
          layoutContentVideo, postBottomView, postShowSquare, tiezititleview, tzevTieZiEdittextView);
    }
    // Example: if the ScrollView and the cover image are present but R.id.layout_content_video is
    // not, the third check breaks out. The message then names that ID, and the later four are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

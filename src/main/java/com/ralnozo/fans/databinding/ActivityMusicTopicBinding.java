/*
 * Binds the activity_music_topic layout, a RelativeLayout root, to typed children plus two nested
 * bindings for included sub-layouts. bind looks up each child by id in a fixed order and throws
 * naming the first one missing. For the layout_Square and layout_top includes, it finds the
 * include's root as a plain View and wraps it with the matching binding's own bind. The root also
 * serves as rootPersionView, so that field and getRoot return the same object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.EmptyView;
import com.ralnozo.fans.view.nest.ZoomFixAppBarLayout;

public final class ActivityMusicTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZoomFixAppBarLayout appBarLayout;

  @NonNull
  public final EmptyView layoutEmpty;

  @NonNull
  public final ScrollView layoutEmptyParent;

  @NonNull
  public final LinearLayout layoutPublish;

  /**
   * This holds a binding over the included square layout, not the View itself. Its children are
   * reached through this object.
   */
  @NonNull
  public final ContentTopicSquareBinding layoutSquare;

  /**
   * This is a nested binding for the top include, built from the view found under layout_top.
   */
  @NonNull
  public final LayoutMusicTopicTopBinding layoutTop;

  /**
   * This is the same RelativeLayout instance as rootView, assigned directly in bind rather than
   * found by id.
   */
  @NonNull
  public final RelativeLayout rootPersionView;

  @NonNull
  public final SimpleDraweeView uhvUserHeadView;

  private ActivityMusicTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomFixAppBarLayout appBarLayout, @NonNull EmptyView layoutEmpty,
      @NonNull ScrollView layoutEmptyParent, @NonNull LinearLayout layoutPublish,
      @NonNull ContentTopicSquareBinding layoutSquare, @NonNull LayoutMusicTopicTopBinding layoutTop,
      @NonNull RelativeLayout rootPersionView, @NonNull SimpleDraweeView uhvUserHeadView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyParent = layoutEmptyParent;
    this.layoutPublish = layoutPublish;
    this.layoutSquare = layoutSquare;
    this.layoutTop = layoutTop;
    this.rootPersionView = rootPersionView;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated RelativeLayout itself, and a non-null parent only lends
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_music_topic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each id is stored before its lookup, so a break reports the one that failed. If both
    // layout_empty and uhv_UserHeadView are missing, only layout_empty is named, because it is
    // checked earlier.
    missingId: {
      id = R.id.appBarLayout;
      ZoomFixAppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      EmptyView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty_parent;
      ScrollView layoutEmptyParent = rootView.findViewById(id);
      if (layoutEmptyParent == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.layout_Square;
      // The include is fetched as a generic View, because its type is whatever root the included
      // layout declares. It is converted to a typed binding on the next step.
      View layoutSquare = rootView.findViewById(id);
      if (layoutSquare == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it always receives a non-null
      // view.
      ContentTopicSquareBinding binding_layoutSquare = ContentTopicSquareBinding.bind(layoutSquare);

      id = R.id.layout_top;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      LayoutMusicTopicTopBinding binding_layoutTop = LayoutMusicTopicTopBinding.bind(layoutTop);

      // No lookup or null check is done here, because the root itself plays this role. id is left
      // unchanged, so a later miss still reports the correct id.
      RelativeLayout rootPersionView = (RelativeLayout) rootView;

      id = R.id.uhv_UserHeadView;
      SimpleDraweeView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      // By this point every direct child and both nested bindings exist.
      return new ActivityMusicTopicBinding((RelativeLayout) rootView, appBarLayout, layoutEmpty,
          layoutEmptyParent, layoutPublish, binding_layoutSquare, binding_layoutTop,
          rootPersionView, uhvUserHeadView);
    }
    // The last recorded id becomes its full resource name, such as package:id/layout_publish, in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

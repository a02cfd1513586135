/*
 * Holds typed references to the six views of the item_hot_topic_more layout: a ConstraintLayout
 * root, an image, a frame and four text views. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or call bind on a view they already have. bind
 * looks each child up by id in a fixed order and builds the binding only when every lookup
 * succeeds, so the public fields are never null once an instance exists.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemHotTopicMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final FrameLayout layoutRight;

  @NonNull
  public final TextView tvHotRecommend;

  @NonNull
  public final TextView tvLeftIcon;

  @NonNull
  public final TextView tvTopicHot;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemHotTopicMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull FrameLayout layoutRight, @NonNull TextView tvHotRecommend,
      @NonNull TextView tvLeftIcon, @NonNull TextView tvTopicHot, @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.layoutRight = layoutRight;
    this.tvHotRecommend = tvHotRecommend;
    this.tvLeftIcon = tvLeftIcon;
    this.tvTopicHot = tvTopicHot;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes get no parent to build params from, so
    // rows that rely on their size attributes should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, even when attachToParent is true, and added
    // afterwards; the parent is still passed so the root's layout params are built for it. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_topic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_New;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.layout_right;
      FrameLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.tv_hotRecommend;
      TextView tvHotRecommend = rootView.findViewById(id);
      if (tvHotRecommend == null) {
        break missingId;
      }

      id = R.id.tv_left_icon;
      TextView tvLeftIcon = rootView.findViewById(id);
      if (tvLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_topic_hot;
      TextView tvTopicHot = rootView.findViewById(id);
      if (tvTopicHot == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The view passed to bind must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException even when all six children were found.
      return new ItemHotTopicMoreBinding((ConstraintLayout) rootView, ivNew, layoutRight,
          tvHotRecommend, tvLeftIcon, tvTopicHot, tvTopicTitle);
    }
    // Only a break reaches this point, so id still holds the lookup that failed; if layout_right
    // is absent, the message ends in its resource name, such as id/layout_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

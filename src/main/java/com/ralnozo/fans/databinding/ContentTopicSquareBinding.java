/*
 * Binds the content_topic_square layout: a FrameLayout root with a topic container, a
 * BottomOperationLayout and an included refresh layout. inflate builds the tree, and bind resolves
 * the two plain children by id. bind then finds the include's root and hands it to
 * ItemRefreshLayoutBinding.bind, so the nested children are resolved by that class. The resulting
 * holder nests the child binding instead of exposing the included view directly.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BottomOperationLayout;

public final class ContentTopicSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerTopic;

  @NonNull
  public final BottomOperationLayout operationView;

  /**
   * A binding, not a view; the included view is reached through refrshLayout.getRoot().
   */
  @NonNull
  public final ItemRefreshLayoutBinding refrshLayout;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ContentTopicSquareBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerTopic, @NonNull BottomOperationLayout operationView,
      @NonNull ItemRefreshLayoutBinding refrshLayout) {
    this.rootView = rootView;
    this.containerTopic = containerTopic;
    this.operationView = operationView;
    this.refrshLayout = refrshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.content_topic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopicSquareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.containerTopic;
      LinearLayout containerTopic = ViewBindings.findChildViewById(rootView, id);
      if (containerTopic == null) {
        break missingId;
      }

      id = R.id.operationView;
      BottomOperationLayout operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.refrshLayout;
      // Fetched as a plain View because only the include's root is needed here; its typed children
      // come from the nested bind.
      View refrshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refrshLayout == null) {
        break missingId;
      }
      // Any checks on the included layout's own children happen inside
      // ItemRefreshLayoutBinding.bind, after the outer lookups have succeeded.
      ItemRefreshLayoutBinding binding_refrshLayout = ItemRefreshLayoutBinding.bind(refrshLayout);

      // The root must be a FrameLayout for this cast to succeed.
      return new ContentTopicSquareBinding((FrameLayout) rootView, containerTopic, operationView,
          binding_refrshLayout);
    }
    // id names the outer child that was missing, for example refrshLayout when the include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds content_topic_square_listview. Its FrameLayout root holds a topic container, a
 * SwipeRefreshLoadMore, a BottomOperationLayout, a PagingListView and an included refresh layout.
 * inflate builds the tree, and bind looks up the five children in a fixed order. The include's
 * root is passed to ItemRefreshLayoutBinding.bind, so the holder stores a nested binding for it.
 * If a child is absent, binding stops with a NullPointerException that names the first missing id.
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
import com.ralnozo.fans.view.more.PagingListView;
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore;

public final class ContentTopicSquareListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerTopic;

  /**
   * Named listview but typed SwipeRefreshLoadMore; the list itself is pagingListView.
   */
  @NonNull
  public final SwipeRefreshLoadMore listview;

  @NonNull
  public final BottomOperationLayout operationView;

  @NonNull
  public final PagingListView pagingListView;

  /**
   * Nested binding for the include; call getRoot() on it to reach the view.
   */
  @NonNull
  public final ItemRefreshLayoutBinding refrshLayout;

  /**
   * Reached only through bind, once all five lookups have succeeded.
   */
  private ContentTopicSquareListviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerTopic, @NonNull SwipeRefreshLoadMore listview,
      @NonNull BottomOperationLayout operationView, @NonNull PagingListView pagingListView,
      @NonNull ItemRefreshLayoutBinding refrshLayout) {
    this.rootView = rootView;
    this.containerTopic = containerTopic;
    this.listview = listview;
    this.operationView = operationView;
    this.pagingListView = pagingListView;
    this.refrshLayout = refrshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTopicSquareListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTopicSquareListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps attaching under manual control below, where a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_topic_square_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTopicSquareListviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    // Lookups follow constructor order, so containerTopic is reported before any later child that
    // is also absent.
    missingId: {
      id = R.id.containerTopic;
      LinearLayout containerTopic = ViewBindings.findChildViewById(rootView, id);
      if (containerTopic == null) {
        break missingId;
      }

      id = R.id.listview;
      // The generic lookup casts implicitly, so a view with this id but of another class throws
      // ClassCastException here.
      SwipeRefreshLoadMore listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.operationView;
      BottomOperationLayout operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.pagingListView;
      PagingListView pagingListView = ViewBindings.findChildViewById(rootView, id);
      if (pagingListView == null) {
        break missingId;
      }

      id = R.id.refrshLayout;
      // Taken as a plain View; only its existence is checked at this level before delegating.
      View refrshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refrshLayout == null) {
        break missingId;
      }
      // The included layout's own children are bound by ItemRefreshLayoutBinding, only after the
      // four earlier lookups pass.
      ItemRefreshLayoutBinding binding_refrshLayout = ItemRefreshLayoutBinding.bind(refrshLayout);

      // The root cast needs a FrameLayout root.
      return new ContentTopicSquareListviewBinding((FrameLayout) rootView, containerTopic, listview,
          operationView, pagingListView, binding_refrshLayout);
    }
    // id still holds the last id tried, which is the missing child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one item of the lsq_filter_recycler_item_view layout: a parameter ImageView, an image
 * RelativeLayout, a none ImageView, a title TextView and two FrameLayouts, under a LinearLayout
 * root. Both inflate overloads create a fresh tree per call and pass it to bind, while bind alone
 * can wrap a tree that already exists. bind checks the six children in a fixed order and throws a
 * NullPointerException naming the first absent id. The holder keeps only final references and adds
 * no behaviour.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqFilterRecyclerItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lsqFilterParameter;

  @NonNull
  public final RelativeLayout lsqImageLayout;

  @NonNull
  public final ImageView lsqItemNone;

  @NonNull
  public final TextView lsqItemTitle;

  @NonNull
  public final FrameLayout lsqNoneLayout;

  @NonNull
  public final FrameLayout lsqSelectLayout;

  private LsqFilterRecyclerItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lsqFilterParameter, @NonNull RelativeLayout lsqImageLayout,
      @NonNull ImageView lsqItemNone, @NonNull TextView lsqItemTitle,
      @NonNull FrameLayout lsqNoneLayout, @NonNull FrameLayout lsqSelectLayout) {
    this.rootView = rootView;
    this.lsqFilterParameter = lsqFilterParameter;
    this.lsqImageLayout = lsqImageLayout;
    this.lsqItemNone = lsqItemNone;
    this.lsqItemTitle = lsqItemTitle;
    this.lsqNoneLayout = lsqNoneLayout;
    this.lsqSelectLayout = lsqSelectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqFilterRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqFilterRecyclerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false sizes the root's layout params for that container
    // while still returning the item root itself, which bind needs as its argument.
    View root = inflater.inflate(R.layout.lsq_filter_recycler_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqFilterRecyclerItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Six lookups follow, each setting id first; a tree with lsq_filter_parameter present but
      // lsq_image_layout absent fails on the second, with that name in the message.
      id = R.id.lsq_filter_parameter;
      ImageView lsqFilterParameter = rootView.findViewById(id);
      if (lsqFilterParameter == null) {
        break missingId;
      }

      id = R.id.lsq_image_layout;
      RelativeLayout lsqImageLayout = rootView.findViewById(id);
      if (lsqImageLayout == null) {
        break missingId;
      }

      id = R.id.lsq_item_none;
      ImageView lsqItemNone = rootView.findViewById(id);
      if (lsqItemNone == null) {
        break missingId;
      }

      id = R.id.lsq_item_title;
      TextView lsqItemTitle = rootView.findViewById(id);
      if (lsqItemTitle == null) {
        break missingId;
      }

      id = R.id.lsq_none_layout;
      FrameLayout lsqNoneLayout = rootView.findViewById(id);
      if (lsqNoneLayout == null) {
        break missingId;
      }

      id = R.id.lsq_select_layout;
      FrameLayout lsqSelectLayout = rootView.findViewById(id);
      if (lsqSelectLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every child was found, so a wrong root type
      // surfaces as ClassCastException only for otherwise complete trees.
      return new LsqFilterRecyclerItemViewBinding((LinearLayout) rootView, lsqFilterParameter,
          lsqImageLayout, lsqItemNone, lsqItemTitle, lsqNoneLayout, lsqSelectLayout);
    }
    // Reached only through a break, with id left at the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

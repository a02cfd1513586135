/*
 * Gives typed access to the views of the activity_hot_topic layout, whose root is a LinearLayout
 * holding an ImageView, a RecyclerView and a TitleBar found by id. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each child and builds the binding only when all
 * three are present, otherwise throwing with the resource name of the first one missing. The
 * binding keeps no state beyond these final references, so one instance serves for as long as its
 * view tree lives.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityHotTopicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelp,
      @NonNull RecyclerView rvList, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.rvList = rvList;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params for the
    // root, while attaching, if asked, is done by hand in the next step, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the cast requires the inflated root to
      // be a LinearLayout.
      return new ActivityHotTopicBinding((LinearLayout) rootView, ivHelp, rvList, tbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_mine_my_account layout: a LinearLayout root holding a TextView, a
 * LinearLayout, a LoadListView, a SwipeRefreshLayoutExtend and an ImageView. Both inflate
 * overloads end in bind. bind finds the five children in a set order and returns the holder only
 * if all of them are present.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LoadListView;
import com.ralnozo.fans.view.more.SwipeRefreshLayoutExtend;

public final class ActivityMineMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID iv_help is bound as a TextView, and the one with tv_back as an ImageView. A
   * different view type under either ID makes bind throw ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final TextView ivHelp;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LoadListView lvLoadView;

  @NonNull
  public final SwipeRefreshLayoutExtend srlSwipeRefreshLayout;

  @NonNull
  public final ImageView tvBack;

  private ActivityMineMyAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView ivHelp,
      @NonNull LinearLayout layoutBack, @NonNull LoadListView lvLoadView,
      @NonNull SwipeRefreshLayoutExtend srlSwipeRefreshLayout, @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.layoutBack = layoutBack;
    this.lvLoadView = lvLoadView;
    this.srlSwipeRefreshLayout = srlSwipeRefreshLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_help;
      TextView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.lv_loadView;
      LoadListView lvLoadView = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadView == null) {
        break missingId;
      }

      id = R.id.srl_SwipeRefreshLayout;
      // Each lookup is null-checked before the next. If lv_loadView is found but
      // srl_SwipeRefreshLayout is absent, id stays on srl_SwipeRefreshLayout and tv_back is never
      // searched.
      SwipeRefreshLayoutExtend srlSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // All five references are known to be non-null here. The root cast requires the layout's
      // top-level view to be a LinearLayout.
      return new ActivityMineMyAccountBinding((LinearLayout) rootView, ivHelp, layoutBack,
          lvLoadView, srlSwipeRefreshLayout, tvBack);
    }
    // Reached only through a break, with id on the first ID that had no matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

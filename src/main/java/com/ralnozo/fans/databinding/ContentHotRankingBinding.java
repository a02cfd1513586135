/*
 * Binds the content_hot_ranking layout, a LinearLayout root holding a ViewPager and a TabTitleBar,
 * to two typed fields. inflate builds the tree and passes it to bind. bind finds both children by
 * ID and throws, naming the first one absent, so an instance always holds both views.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TabTitleBar;

public final class ContentHotRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager communicationViewPager;

  @NonNull
  public final TabTitleBar ttbTitleBar;

  private ContentHotRankingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager communicationViewPager, @NonNull TabTitleBar ttbTitleBar) {
    this.rootView = rootView;
    this.communicationViewPager = communicationViewPager;
    this.ttbTitleBar = ttbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHotRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params fit the parent while the
    // returned root stays the inflated view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.content_hot_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHotRankingBinding bind(@NonNull View rootView) {
    int id;
    // On a miss the break skips the constructor while id still names the failed lookup, e.g.
    // communication_viewPager if the pager is absent.
    missingId: {
      id = R.id.communication_viewPager;
      ViewPager communicationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (communicationViewPager == null) {
        break missingId;
      }

      id = R.id.ttb_title_bar;
      TabTitleBar ttbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ttbTitleBar == null) {
        break missingId;
      }

      return new ContentHotRankingBinding((LinearLayout) rootView, communicationViewPager,
          ttbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

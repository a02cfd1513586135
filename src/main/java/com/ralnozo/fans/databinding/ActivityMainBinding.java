/*
 * Binds the activity_main layout, a RelativeLayout root with ten child views found by id: two
 * ImageViews, two LinearLayouts, a FrameLayout and five MainTabView instances. inflate builds the
 * tree, adds it to a parent if asked, and passes it to bind. bind looks up each id in order and
 * fails on the first one missing with a NullPointerException naming it. The returned binding holds
 * only the final references; it sets no listeners and keeps no other state.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MainTabView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attention;

  @NonNull
  public final ImageView attentionMine;

  @NonNull
  public final LinearLayout backRefresh;

  @NonNull
  public final MainTabView homeCom;

  /**
   * Typed as a FrameLayout, so it can hold child views that callers add to it.
   */
  @NonNull
  public final FrameLayout homeContainer;

  @NonNull
  public final MainTabView homeFound;

  @NonNull
  public final MainTabView homeMe;

  @NonNull
  public final MainTabView homeMsg;

  @NonNull
  public final MainTabView homeVae;

  @NonNull
  public final LinearLayout maintTab;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attention,
      @NonNull ImageView attentionMine, @NonNull LinearLayout backRefresh,
      @NonNull MainTabView homeCom, @NonNull FrameLayout homeContainer,
      @NonNull MainTabView homeFound, @NonNull MainTabView homeMe, @NonNull MainTabView homeMsg,
      @NonNull MainTabView homeVae, @NonNull LinearLayout maintTab) {
    this.rootView = rootView;
    this.attention = attention;
    this.attentionMine = attentionMine;
    this.backRefresh = backRefresh;
    this.homeCom = homeCom;
    this.homeContainer = homeContainer;
    this.homeFound = homeFound;
    this.homeMe = homeMe;
    this.homeMsg = homeMsg;
    this.homeVae = homeVae;
    this.maintTab = maintTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater; the explicit
    // addView below attaches it when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if only maintTab is missing, all nine earlier lookups succeed, id ends as
    // R.id.maintTab, and the exception message carries that id's resource name.
    missingId: {
      id = R.id.attention;
      ImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_mine;
      ImageView attentionMine = ViewBindings.findChildViewById(rootView, id);
      if (attentionMine == null) {
        break missingId;
      }

      id = R.id.backRefresh;
      LinearLayout backRefresh = ViewBindings.findChildViewById(rootView, id);
      if (backRefresh == null) {
        break missingId;
      }

      // The five MainTabView lookups run in the order homeCom, homeFound, homeMe, homeMsg,
      // homeVae, with homeContainer checked between the first two.
      id = R.id.homeCom;
      MainTabView homeCom = ViewBindings.findChildViewById(rootView, id);
      if (homeCom == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      FrameLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeFound;
      MainTabView homeFound = ViewBindings.findChildViewById(rootView, id);
      if (homeFound == null) {
        break missingId;
      }

      id = R.id.homeMe;
      MainTabView homeMe = ViewBindings.findChildViewById(rootView, id);
      if (homeMe == null) {
        break missingId;
      }

      id = R.id.homeMsg;
      MainTabView homeMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeMsg == null) {
        break missingId;
      }

      id = R.id.homeVae;
      MainTabView homeVae = ViewBindings.findChildViewById(rootView, id);
      if (homeVae == null) {
        break missingId;
      }

      id = R.id.maintTab;
      LinearLayout maintTab = ViewBindings.findChildViewById(rootView, id);
      if (maintTab == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, and getRoot then returns it with that
      // type.
      return new ActivityMainBinding((RelativeLayout) rootView, attention, attentionMine,
          backRefresh, homeCom, homeContainer, homeFound, homeMe, homeMsg, homeVae, maintTab);
    }
    // id here is always the id whose lookup returned null, since every break follows a
    // reassignment of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the page_medal_level layout, whose FrameLayout root also serves as layoutPageBg, together
 * with one MedalDetalView found by id. bind throws a NullPointerException naming
 * mdv_medalDetalView_page when that view is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MedalDetalView;

public final class PageMedalLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, not a separate child, so changes made through either reference affect
   * the one view.
   */
  @NonNull
  public final FrameLayout layoutPageBg;

  @NonNull
  public final MedalDetalView mdvMedalDetalViewPage;

  private PageMedalLevelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutPageBg,
      @NonNull MedalDetalView mdvMedalDetalViewPage) {
    this.rootView = rootView;
    this.layoutPageBg = layoutPageBg;
    this.mdvMedalDetalViewPage = mdvMedalDetalViewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMedalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMedalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_medal_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMedalLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never be missing. This cast
      // runs first, so a root that is not a FrameLayout fails with a ClassCastException before any
      // id is checked.
      FrameLayout layoutPageBg = (FrameLayout) rootView;

      id = R.id.mdv_medalDetalView_page;
      MedalDetalView mdvMedalDetalViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mdvMedalDetalViewPage == null) {
        break missingId;
      }

      return new PageMedalLevelBinding((FrameLayout) rootView, layoutPageBg,
          mdvMedalDetalViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

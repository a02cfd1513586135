/*
 * Holds the views of the activity_mine_my_shou_yi layout: a LinearLayout root and one TitleBar.
 * inflate creates the tree, and bind resolves the TitleBar or throws if it is absent. As a result,
 * every instance carries a non-null title bar.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMineMyShouYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityMineMyShouYiBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineMyShouYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineMyShouYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params to the inflated root. The root is attached only
    // on request, and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mine_my_shou_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineMyShouYiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // The only success path. The cast requires the layout root to be a LinearLayout.
      return new ActivityMineMyShouYiBinding((LinearLayout) rootView, tbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

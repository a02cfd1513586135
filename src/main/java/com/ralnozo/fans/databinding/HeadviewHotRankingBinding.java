/*
 * Binds the headview_hot_ranking layout, whose LinearLayout root holds one required
 * SimpleDraweeView. inflate creates the view unattached, adds it to parent only when asked, and
 * calls bind. bind either returns the binding or throws a NullPointerException naming
 * R.id.sdv_life_circle.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

/**
 * Holds one child reference, so bind's labelled block has a single exit check.
 */
public final class HeadviewHotRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvLifeCircle;

  private HeadviewHotRankingBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sdvLifeCircle) {
    this.rootView = rootView;
    this.sdvLifeCircle = sdvLifeCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewHotRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewHotRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; a null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.headview_hot_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewHotRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only required view; if it is absent, this is the ID the exception reports.
      id = R.id.sdv_life_circle;
      SimpleDraweeView sdvLifeCircle = rootView.findViewById(R.id.sdv_life_circle);
      if (sdvLifeCircle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after the lookup has
      // already succeeded.
      return new HeadviewHotRankingBinding((LinearLayout) rootView, sdvLifeCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_loading_animl layout, exposing its LinearLayout root and one SVGAImageView from
 * the svgaplayer library under the loading_animal id. Callers reach bind directly with an existing
 * root or through the inflate methods, and bind throws a NullPointerException naming the id if
 * that view is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ralnozo.fans.R;

public final class ViewLoadingAnimlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView loadingAnimal;

  private ViewLoadingAnimlBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView loadingAnimal) {
    this.rootView = rootView;
    this.loadingAnimal = loadingAnimal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingAnimlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingAnimlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; the parent, when given, is used
    // only for layout params until the addView call below attaches it.
    View root = inflater.inflate(R.layout.view_loading_animl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingAnimlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_animal;
      SVGAImageView loadingAnimal = rootView.findViewById(id);
      if (loadingAnimal == null) {
        break missingId;
      }

      return new ViewLoadingAnimlBinding((LinearLayout) rootView, loadingAnimal);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

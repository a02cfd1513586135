/*
 * Binds the view_icon_list layout, a LinearLayout root holding one required LinearLayout with the
 * id layout. bind finds that child, throws if it is absent, and wraps both views; callers reach
 * the inner container through the layout field.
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

public final class ViewIconListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private ViewIconListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it, not parent, is bound; with attachToParent true, a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_icon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconListBinding bind(@NonNull View rootView) {
    LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
    if (layout == null) {
      // Example: without a child carrying the id layout, the message ends with
      // com.ralnozo.fans:id/layout.
      String missingId = rootView.getResources().getResourceName(R.id.layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast needs a LinearLayout at the top of view_icon_list, separate from the inner
    // layout found above.
    return new ViewIconListBinding((LinearLayout) rootView, layout);
  }
}

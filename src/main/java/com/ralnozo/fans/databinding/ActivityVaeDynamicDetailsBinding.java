/*
 * Gives typed access to the views of the activity_vae_dynamic_details layout: a LinearLayout root
 * holding a BottomOperationLayout, a RelativeLayout and a second LinearLayout. Both inflate
 * overloads inflate the layout and pass its root to bind, which can also be called on a view tree
 * inflated elsewhere. bind looks up each child by id and returns a binding only when all three are
 * found; at the first miss it throws a NullPointerException naming that view's resource.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.BottomOperationLayout;

public final class ActivityVaeDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOperationLayout bolBottomOperationLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layoutEmpty;

  private ActivityVaeDynamicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOperationLayout bolBottomOperationLayout,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layoutEmpty) {
    this.rootView = rootView;
    this.bolBottomOperationLayout = bolBottomOperationLayout;
    this.layout = layout;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaeDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaeDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is done by the check below, which calls addView on parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vae_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVaeDynamicDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the id that was not found.
      id = R.id.bol_BottomOperationLayout;
      BottomOperationLayout bolBottomOperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bolBottomOperationLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityVaeDynamicDetailsBinding((LinearLayout) rootView, bolBottomOperationLayout,
          layout, layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

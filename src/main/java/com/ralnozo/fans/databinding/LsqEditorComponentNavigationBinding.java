/*
 * Binds a RelativeLayout-rooted layout to an ImageView and a TextView found by id. inflate
 * produces the tree, then bind looks up lsq_back and lsq_next_bottom in that order and builds the
 * instance, throwing if either is missing.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqEditorComponentNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lsqBack;

  @NonNull
  public final TextView lsqNextBottom;

  private LsqEditorComponentNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView lsqBack, @NonNull TextView lsqNextBottom) {
    this.rootView = rootView;
    this.lsqBack = lsqBack;
    this.lsqNextBottom = lsqNextBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams even though attachment is deferred to addView. addView runs
    // only when attachToParent is true and requires a non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If lsqBack is absent the second lookup never runs, so the message names R.id.lsq_back even
    // when both views are missing.
    missingId: {
      id = R.id.lsq_back;
      ImageView lsqBack = rootView.findViewById(id);
      if (lsqBack == null) {
        break missingId;
      }
      id = R.id.lsq_next_bottom;
      TextView lsqNextBottom = rootView.findViewById(id);
      if (lsqNextBottom == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and any other type fails this cast.
      return new LsqEditorComponentNavigationBinding((RelativeLayout) rootView, lsqBack,
          lsqNextBottom);
    }
    // This is reached only after a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

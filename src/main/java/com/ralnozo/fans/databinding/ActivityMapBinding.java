/*
 * Binds the activity_map layout, whose LinearLayout root must contain one TitleBar with id
 * tb_title_bar. inflate builds the tree and hands it to bind, which fails fast if that title bar
 * is absent, so the single public field is never null.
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

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityMapBinding(@NonNull LinearLayout rootView, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params; attaching happens separately, so the
    // same bind path serves attached and detached roots, and a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // On break, id names the first required view that was not found.
    int id;
    // With one required view, the break is taken only when tb_title_bar is not found below
    // rootView, and id then holds that id.
    missingId: {
      id = R.id.tb_title_bar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      return new ActivityMapBinding((LinearLayout) rootView, tbTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

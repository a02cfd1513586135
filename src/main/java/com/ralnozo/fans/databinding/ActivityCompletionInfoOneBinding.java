/*
 * Gives typed access to the activity_completion_info_one layout, whose LinearLayout root is the
 * only view exposed. Both inflate overloads build the tree and pass it to bind, which checks the
 * root for null and casts it; getRoot returns that same LinearLayout for the binding's life.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ActivityCompletionInfoOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCompletionInfoOneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionInfoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionInfoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. A true attachToParent then needs parent to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_completion_info_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletionInfoOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new ActivityCompletionInfoOneBinding((LinearLayout) rootView);
  }
}

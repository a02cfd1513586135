/*
 * Wraps the layout_task_lingqu view tree, whose root is a LinearLayout, in an object holding its
 * four TextView children. The three-argument inflate builds the tree and passes the root to bind.
 * bind finds each TextView by id and constructs the binding only if all four exist. getRoot
 * returns the root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LayoutTaskLingquBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLingQu;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYiLingQu;

  /**
   * Private, so every instance comes from bind. All four view parameters are TextViews, so
   * argument order alone decides which view lands in which field.
   */
  private LayoutTaskLingquBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLingQu,
      @NonNull TextView tvProgress, @NonNull TextView tvTime, @NonNull TextView tvYiLingQu) {
    this.rootView = rootView;
    this.tvLingQu = tvLingQu;
    this.tvProgress = tvProgress;
    this.tvTime = tvTime;
    this.tvYiLingQu = tvYiLingQu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskLingquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskLingquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.layout_task_lingqu, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskLingquBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to the id that failed. If tv_Time is missing,
    // tv_LingQu and tv_progress pass, and tv_YiLingQu is never searched.
    missingId: {
      id = R.id.tv_LingQu;
      TextView tvLingQu = ViewBindings.findChildViewById(rootView, id);
      if (tvLingQu == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_YiLingQu;
      TextView tvYiLingQu = ViewBindings.findChildViewById(rootView, id);
      if (tvYiLingQu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so another root type throws
      // ClassCastException.
      return new LayoutTaskLingquBinding((LinearLayout) rootView, tvLingQu, tvProgress, tvTime,
          tvYiLingQu);
    }
    // Turns the failed id into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_time_map view tree, whose root is a LinearLayout, in an object holding a child
 * LinearLayout and four TextViews, split into start and end pairs by id. The three-argument
 * inflate creates the tree and hands the root to bind. bind requires all five children and builds
 * the binding only when each is found. On the first one absent it throws and names that id.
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

public final class LayoutTimeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so unlike a binding whose layoutTime is the root itself, this is a
   * separate view inside the tree.
   */
  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvEndTimeHhmm;

  @NonNull
  public final TextView tvEndTimeYyMMdd;

  @NonNull
  public final TextView tvStartTimeHhmm;

  @NonNull
  public final TextView tvStartTimeYyMMdd;

  /**
   * Private, reached only from bind. The four TextView parameters share a type, so their order
   * must match the call in bind or start and end fields would be crossed.
   */
  private LayoutTimeMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTime, @NonNull TextView tvEndTimeHhmm,
      @NonNull TextView tvEndTimeYyMMdd, @NonNull TextView tvStartTimeHhmm,
      @NonNull TextView tvStartTimeYyMMdd) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.tvEndTimeHhmm = tvEndTimeHhmm;
    this.tvEndTimeYyMMdd = tvEndTimeYyMMdd;
    this.tvStartTimeHhmm = tvStartTimeHhmm;
    this.tvStartTimeYyMMdd = tvStartTimeYyMMdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_time_map, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missed lookup control leaves the block with id holding the failing id. If
    // tv_end_time_yyMMdd is missing, layout_time and tv_end_time_hhmm pass and both start-time ids
    // go unsearched.
    missingId: {
      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hhmm;
      TextView tvEndTimeHhmm = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeHhmm == null) {
        break missingId;
      }

      id = R.id.tv_end_time_yyMMdd;
      TextView tvEndTimeYyMMdd = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeYyMMdd == null) {
        break missingId;
      }

      id = R.id.tv_start_time_hhmm;
      TextView tvStartTimeHhmm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeHhmm == null) {
        break missingId;
      }

      id = R.id.tv_start_time_yyMMdd;
      TextView tvStartTimeYyMMdd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeYyMMdd == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException after all
      // lookups pass.
      return new LayoutTimeMapBinding((LinearLayout) rootView, layoutTime, tvEndTimeHhmm,
          tvEndTimeYyMMdd, tvStartTimeHhmm, tvStartTimeYyMMdd);
    }
    // Produces the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_title_time view tree in an object holding its root LinearLayout twice, as
 * rootView and as layoutTime, plus one TextView child. The three-argument inflate builds the tree
 * and passes its root to bind. bind finds the TextView by id and throws, naming the id, if it is
 * absent.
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

public final class LayoutTitleTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvTime;

  private LayoutTitleTimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than the parent, so bind gets the view it casts.
    View root = inflater.inflate(R.layout.layout_title_time, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout layoutTime = (LinearLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before tv_time is ever searched.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutTime, so both fields hold the same
      // view.
      return new LayoutTitleTimeBinding((LinearLayout) rootView, layoutTime, tvTime);
    }
    // Only tv_time is looked up, so when this line runs, id always names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

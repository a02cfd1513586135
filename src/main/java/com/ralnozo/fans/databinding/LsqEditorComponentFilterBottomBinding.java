/*
 * Gives typed access to a LinearLayout-rooted layout holding two ImageButtons and a RecyclerView.
 * inflate builds the tree and defers to bind, which fetches lsq_filter_close, lsq_filter_list_view
 * and lsq_filter_sure by id in that order and fails fast if one is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class LsqEditorComponentFilterBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lsqFilterClose;

  @NonNull
  public final RecyclerView lsqFilterListView;

  @NonNull
  public final ImageButton lsqFilterSure;

  private LsqEditorComponentFilterBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton lsqFilterClose, @NonNull RecyclerView lsqFilterListView,
      @NonNull ImageButton lsqFilterSure) {
    this.rootView = rootView;
    this.lsqFilterClose = lsqFilterClose;
    this.lsqFilterListView = lsqFilterListView;
    this.lsqFilterSure = lsqFilterSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take LayoutParams from it. The
    // later addView attaches the root only on request.
    View root = inflater.inflate(R.layout.lsq_editor_component_filter_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentFilterBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if lsqFilterSure is absent, the two earlier
    // finds succeed and id ends as R.id.lsq_filter_sure.
    missingId: {
      id = R.id.lsq_filter_close;
      ImageButton lsqFilterClose = rootView.findViewById(id);
      if (lsqFilterClose == null) {
        break missingId;
      }
      id = R.id.lsq_filter_list_view;
      RecyclerView lsqFilterListView = rootView.findViewById(id);
      if (lsqFilterListView == null) {
        break missingId;
      }
      id = R.id.lsq_filter_sure;
      ImageButton lsqFilterSure = rootView.findViewById(id);
      if (lsqFilterSure == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new LsqEditorComponentFilterBottomBinding((LinearLayout) rootView, lsqFilterClose,
          lsqFilterListView, lsqFilterSure);
    }
    // Builds the message from the resource name of the id that failed, so it shows a readable name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the default_loading_view layout to typed fields so callers can use them
 * without repeated lookups. An instance comes from one of the inflate overloads, which build the
 * view tree and pass its root to bind, or from bind on an already inflated view. bind requires all
 * four child views to be present and fails on the first one it cannot find. The root and the four
 * children are final, so a binding stays tied to the one tree it was built from.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.ralnozo.fans.R;

public final class DefaultLoadingViewBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it is given to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivDefaultFooterProgressbar;

  @NonNull
  public final LinearLayout loadMoreView;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView tvDefaultFooter;

  private DefaultLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView ivDefaultFooterProgressbar, @NonNull LinearLayout loadMoreView,
      @NonNull LinearLayout noDataView, @NonNull TextView tvDefaultFooter) {
    this.rootView = rootView;
    this.ivDefaultFooterProgressbar = ivDefaultFooterProgressbar;
    this.loadMoreView = loadMoreView;
    this.noDataView = noDataView;
    this.tvDefaultFooter = tvDefaultFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent, which
    // bind needs; parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.default_loading_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultLoadingViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_default_footer_progressbar;
      SVGAImageView ivDefaultFooterProgressbar = rootView.findViewById(id);
      if (ivDefaultFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.loadMoreView;
      LinearLayout loadMoreView = rootView.findViewById(id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.noDataView;
      LinearLayout noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.tv_default_footer;
      TextView tvDefaultFooter = rootView.findViewById(id);
      if (tvDefaultFooter == null) {
        break missingId;
      }

      return new DefaultLoadingViewBinding((LinearLayout) rootView, ivDefaultFooterProgressbar,
          loadMoreView, noDataView, tvDefaultFooter);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName turns
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the load-more footer layout, whose LinearLayout root holds a progress bar and a text view.
 * The inflate overloads produce that root and hand it to bind. bind looks up both children by id,
 * progress bar first, and returns the binding only when both exist. A missing child raises a
 * NullPointerException naming its id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LoadmoreDefaultFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadmoreDefaultFooterProgressbar;

  @NonNull
  public final TextView loadmoreDefaultFooterTv;

  /**
   * Private; reached only from bind, after both lookups have returned non-null views.
   */
  private LoadmoreDefaultFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadmoreDefaultFooterProgressbar,
      @NonNull TextView loadmoreDefaultFooterTv) {
    this.rootView = rootView;
    this.loadmoreDefaultFooterProgressbar = loadmoreDefaultFooterProgressbar;
    this.loadmoreDefaultFooterTv = loadmoreDefaultFooterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadmoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the footer comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadmoreDefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loadmore_default_footer, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadmoreDefaultFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children are missing, only the progress bar id is reported, because its lookup runs
    // first and breaks out.
    missingId: {
      id = R.id.loadmore_default_footer_progressbar;
      ProgressBar loadmoreDefaultFooterProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreDefaultFooterProgressbar == null) {
        break missingId;
      }

      id = R.id.loadmore_default_footer_tv;
      TextView loadmoreDefaultFooterTv = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreDefaultFooterTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new LoadmoreDefaultFooterBinding((LinearLayout) rootView,
          loadmoreDefaultFooterProgressbar, loadmoreDefaultFooterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

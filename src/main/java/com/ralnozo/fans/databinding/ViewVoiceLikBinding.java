/*
 * Wraps the view_voice_lik layout so callers get its RecyclerView as a typed field instead of
 * calling findViewById themselves. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It looks up the list, casts the
 * root to LinearLayout, and throws if the list is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewVoiceLikBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVocieLikList;

  private ViewVoiceLikBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVocieLikList) {
    this.rootView = rootView;
    this.rvVocieLikList = rvVocieLikList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceLikBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceLikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens through addView below, so
    // the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.view_voice_lik, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceLikBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block at the first missing view, and id still holds the id of
    // that failed lookup.
    missingId: {
      id = R.id.rv_vocie_lik_list;
      RecyclerView rvVocieLikList = rootView.findViewById(id);
      if (rvVocieLikList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error.
      return new ViewVoiceLikBinding((LinearLayout) rootView, rvVocieLikList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pull_loading_animl layout, holding its RelativeLayout root and the SVGAImageView found
 * by the left_iamge id. Callers can inflate the layout through inflate, which ends in bind. They
 * can also hand an already inflated root straight to bind. Either way the result is an instance
 * whose fields never change.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ralnozo.fans.R;

public final class PullLoadingAnimlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView leftIamge;

  private PullLoadingAnimlBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView leftIamge) {
    this.rootView = rootView;
    this.leftIamge = leftIamge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullLoadingAnimlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullLoadingAnimlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops the inflater
    // from attaching, so attaching happens only in the next step, when asked.
    View root = inflater.inflate(R.layout.pull_loading_animl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullLoadingAnimlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.left_iamge;
      SVGAImageView leftIamge = rootView.findViewById(id);
      if (leftIamge == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's RelativeLayout root; a view of any other
      // type fails here with ClassCastException.
      return new PullLoadingAnimlBinding((RelativeLayout) rootView, leftIamge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

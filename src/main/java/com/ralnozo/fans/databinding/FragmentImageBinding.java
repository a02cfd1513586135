/*
 * Binds the fragment_image layout, whose root is a RelativeLayout, and exposes a single
 * SimpleDraweeView from it. inflate builds the tree from the resource and hands the root to bind.
 * bind looks up sdv_conver and either returns a holder with both references set or throws a
 * NullPointerException that names the missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvConver;

  private FragmentImageBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvConver) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one lookup, a missing sdv_conver is the only way to reach the error path, so the
      // message always names that id.
      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = rootView.findViewById(R.id.sdv_conver);
      if (sdvConver == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here rather than
      // the missing-view error.
      return new FragmentImageBinding((RelativeLayout) rootView, sdvConver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

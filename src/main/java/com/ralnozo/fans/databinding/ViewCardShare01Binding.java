/*
 * Wraps view_card_share_01, a LinearLayout root holding a CardSharePopView and a
 * LoadSimpleDraweeView. bind resolves the two children by ID and stops with a NullPointerException
 * naming the first one that is absent. inflate only supplies bind with a freshly inflated root.
 * The fields are final and set once in the private constructor, so a binding always refers to the
 * tree it was built from.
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
import com.ralnozo.fans.view.CardSharePopView;
import com.ralnozo.fans.view.LoadSimpleDraweeView;

public final class ViewCardShare01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardSharePopView cspvCardSharePopView;

  @NonNull
  public final LoadSimpleDraweeView psdvConverDanzhang;

  private ViewCardShare01Binding(@NonNull LinearLayout rootView,
      @NonNull CardSharePopView cspvCardSharePopView,
      @NonNull LoadSimpleDraweeView psdvConverDanzhang) {
    this.rootView = rootView;
    this.cspvCardSharePopView = cspvCardSharePopView;
    this.psdvConverDanzhang = psdvConverDanzhang;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardShare01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardShare01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the LinearLayout root that bind casts, never
    // the parent.
    View root = inflater.inflate(R.layout.view_card_share_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardShare01Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cspv_CardSharePopView is looked up first, so if both children are missing the message
      // names this ID.
      id = R.id.cspv_CardSharePopView;
      CardSharePopView cspvCardSharePopView = rootView.findViewById(id);
      if (cspvCardSharePopView == null) {
        break missingId;
      }

      id = R.id.psdv_conver_danzhang;
      LoadSimpleDraweeView psdvConverDanzhang = rootView.findViewById(id);
      if (psdvConverDanzhang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ViewCardShare01Binding((LinearLayout) rootView, cspvCardSharePopView,
          psdvConverDanzhang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

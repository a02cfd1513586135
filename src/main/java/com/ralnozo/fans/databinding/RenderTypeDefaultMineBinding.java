/*
 * Binds the render_type_default_mine layout. inflate creates it, and bind checks that the root
 * holds a SimpleDraweeView with id daimajia_slider_image, storing that view beside the root. The
 * root must be a RelativeLayout for the cast in bind to succeed.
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

public final class RenderTypeDefaultMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView daimajiaSliderImage;

  private RenderTypeDefaultMineBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView daimajiaSliderImage) {
    this.rootView = rootView;
    this.daimajiaSliderImage = daimajiaSliderImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderTypeDefaultMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderTypeDefaultMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // params, and addView then attaches only when asked.
    View root = inflater.inflate(R.layout.render_type_default_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderTypeDefaultMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first one not found.
    int id;
    missingId: {
      id = R.id.daimajia_slider_image;
      SimpleDraweeView daimajiaSliderImage = rootView.findViewById(id);
      if (daimajiaSliderImage == null) {
        break missingId;
      }

      // With a single lookup, reaching here means the image was found; a root of another type
      // fails this cast with ClassCastException.
      return new RenderTypeDefaultMineBinding((RelativeLayout) rootView, daimajiaSliderImage);
    }
    // id can only be R.id.daimajia_slider_image here, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

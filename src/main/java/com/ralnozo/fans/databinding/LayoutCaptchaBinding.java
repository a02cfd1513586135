/*
 * Binds a captcha dialog layout: a CaptchaTextView, a loading ImageView, a SimpleDraweeView for
 * the code image and the containers around them. bind looks up five children by ID and takes the
 * sixth reference, layoutDialogMain, straight from the root, so that field and getRoot return the
 * same object. A missing child aborts with a NullPointerException naming its resource.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CaptchaTextView;

public final class LayoutCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaptchaTextView capTextView;

  @NonNull
  public final ImageView imageLoading;

  @NonNull
  public final LinearLayout layoutDialogContent;

  @NonNull
  public final LinearLayout layoutDialogMain;

  @NonNull
  public final RelativeLayout layoutImage;

  /**
   * A Fresco SimpleDraweeView; the binding only holds it, and loading an image into it is left to
   * the caller.
   */
  @NonNull
  public final SimpleDraweeView sdvCodeImage;

  private LayoutCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaTextView capTextView,
      @NonNull ImageView imageLoading,
      @NonNull LinearLayout layoutDialogContent, @NonNull LinearLayout layoutDialogMain,
      @NonNull RelativeLayout layoutImage, @NonNull SimpleDraweeView sdvCodeImage) {
    this.rootView = rootView;
    this.capTextView = capTextView;
    this.imageLoading = imageLoading;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutDialogMain = layoutDialogMain;
    this.layoutImage = layoutImage;
    this.sdvCodeImage = sdvCodeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get layout params but never attached by the inflater; attaching
    // is the separate step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so the error path reports whichever view was missing
    // first.
    missingId: {
      id = R.id.cap_textView;
      CaptchaTextView capTextView = rootView.findViewById(id);
      if (capTextView == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      ImageView imageLoading = rootView.findViewById(id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.layout_dialog_content;
      LinearLayout layoutDialogContent = rootView.findViewById(id);
      if (layoutDialogContent == null) {
        break missingId;
      }

      // The root view itself is the dialog's main layout
      LinearLayout layoutDialogMain = (LinearLayout) rootView;

      // Lookups resume after the root cast; a root that is not a LinearLayout throws
      // ClassCastException in the step above, before this point, not the missing-ID error.
      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.sdv_code_image;
      SimpleDraweeView sdvCodeImage = rootView.findViewById(id);
      if (sdvCodeImage == null) {
        break missingId;
      }

      // The root appears twice here, once as rootView and once as layoutDialogMain, both pointing
      // at one LinearLayout.
      return new LayoutCaptchaBinding((LinearLayout) rootView, capTextView, imageLoading,
          layoutDialogContent, layoutDialogMain, layoutImage, sdvCodeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the record_preview_image_layout, exposing its RelativeLayout root, an action wrap
 * RelativeLayout and the camera preview ImageView. bind looks up the two children by id and casts
 * the root into lsqPreviewImageLayout. It then returns the binding, or throws with the name of the
 * first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class RecordPreviewImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lsqCameraPreviewActionWrap;

  @NonNull
  public final ImageView lsqCameraPreviewImageView;

  /**
   * The same object as the private root view, since bind fills it by casting rootView rather than
   * searching by id.
   */
  @NonNull
  public final RelativeLayout lsqPreviewImageLayout;

  private RecordPreviewImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lsqCameraPreviewActionWrap,
      @NonNull ImageView lsqCameraPreviewImageView,
      @NonNull RelativeLayout lsqPreviewImageLayout) {
    this.rootView = rootView;
    this.lsqCameraPreviewActionWrap = lsqCameraPreviewActionWrap;
    this.lsqCameraPreviewImageView = lsqCameraPreviewImageView;
    this.lsqPreviewImageLayout = lsqPreviewImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordPreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordPreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attach set to false here, the view joins parent
    // only through the addView below.
    View root = inflater.inflate(R.layout.record_preview_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordPreviewImageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.lsq_camera_preview_actionWrap;
      RelativeLayout lsqCameraPreviewActionWrap = rootView.findViewById(id);
      if (lsqCameraPreviewActionWrap == null) {
        break missingId;
      }

      id = R.id.lsq_cameraPreviewImageView;
      ImageView lsqCameraPreviewImageView = rootView.findViewById(id);
      if (lsqCameraPreviewImageView == null) {
        break missingId;
      }

      // The root gets no lookup or null check; passing a view that is not a RelativeLayout fails
      // here with ClassCastException before the binding is made.
      RelativeLayout lsqPreviewImageLayout = (RelativeLayout) rootView;

      return new RecordPreviewImageLayoutBinding((RelativeLayout) rootView,
          lsqCameraPreviewActionWrap, lsqCameraPreviewImageView, lsqPreviewImageLayout);
    }
    // If lsq_cameraPreviewImageView is absent while the action wrap was found, id holds the image
    // view's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

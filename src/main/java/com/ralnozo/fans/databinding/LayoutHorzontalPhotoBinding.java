/*
 * Wraps the layout_horzontal_photo view tree in a binding holding its LinearLayout root and the
 * rcSelectPhoto RecyclerView. inflate builds the tree from the layout resource, optionally adds it
 * to the given parent, and passes the root to bind, which finds the list by id and builds the
 * binding.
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

/**
 * 横向的图片选择
 */
public final class LayoutHorzontalPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcSelectPhoto;

  private LayoutHorzontalPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcSelectPhoto) {
    this.rootView = rootView;
    this.rcSelectPhoto = rcSelectPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorzontalPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorzontalPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it without attaching; a null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_horzontal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorzontalPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and reports the id held in id, which here can
    // only be rc_select_photo.
    missingId: {
      id = R.id.rc_select_photo;
      RecyclerView rcSelectPhoto = rootView.findViewById(id);
      if (rcSelectPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutHorzontalPhotoBinding((LinearLayout) rootView, rcSelectPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

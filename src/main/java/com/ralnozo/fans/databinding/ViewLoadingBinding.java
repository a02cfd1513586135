/*
 * Binds the view_loading layout: a LinearLayout root holding two ImageViews and a TextView, all
 * found by id. The inflate overloads produce a root view and hand it to bind. bind checks the
 * three ids in a fixed order, blue image, then green image, then text, and stops at the first
 * missing one.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoadCircleBlue;

  @NonNull
  public final ImageView imgLoadCircleGreen;

  @NonNull
  public final TextView tvContent;

  private ViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLoadCircleBlue, @NonNull ImageView imgLoadCircleGreen,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgLoadCircleBlue = imgLoadCircleBlue;
    this.imgLoadCircleGreen = imgLoadCircleGreen;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and id keeps the
    // last id tried. For example, if the blue image is found but the green one is not, the message
    // names img_load_circle_green.
    missingId: {
      id = R.id.img_load_circle_blue;
      ImageView imgLoadCircleBlue = rootView.findViewById(id);
      if (imgLoadCircleBlue == null) {
        break missingId;
      }

      id = R.id.img_load_circle_green;
      ImageView imgLoadCircleGreen = rootView.findViewById(id);
      if (imgLoadCircleGreen == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewLoadingBinding((LinearLayout) rootView, imgLoadCircleBlue,
          imgLoadCircleGreen, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

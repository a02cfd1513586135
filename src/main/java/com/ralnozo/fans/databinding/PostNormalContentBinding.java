/*
 * Binds the post_normal_content layout. inflate creates the tree and bind fetches three children
 * by id: a delete ImageView, a PercentSimpleDraweeView and a RatioLayout. These are then held
 * together with the RelativeLayout root. A missing id, or a root of another type, ends the bind
 * with an exception instead of a partial binding.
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

import com.fans.lib_common.view.RatioLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class PostNormalContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeletePhoto;

  @NonNull
  public final PercentSimpleDraweeView imgSelectPhoto;

  @NonNull
  public final RatioLayout layoutAddImage;

  private PostNormalContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeletePhoto, @NonNull PercentSimpleDraweeView imgSelectPhoto,
      @NonNull RatioLayout layoutAddImage) {
    this.rootView = rootView;
    this.imgDeletePhoto = imgDeletePhoto;
    this.imgSelectPhoto = imgSelectPhoto;
    this.layoutAddImage = layoutAddImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNormalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its own layout_ attributes take effect only
    // once a caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNormalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView so that bind always receives this layout's root,
    // not the parent.
    View root = inflater.inflate(R.layout.post_normal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNormalContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Each failed lookup jumps past the return to the exception code, and the order of the checks
    // decides which id is reported when several views are missing.
    missingId: {
      id = R.id.img_delete_photo;
      ImageView imgDeletePhoto = rootView.findViewById(id);
      if (imgDeletePhoto == null) {
        break missingId;
      }

      id = R.id.img_select_photo;
      PercentSimpleDraweeView imgSelectPhoto = rootView.findViewById(id);
      if (imgSelectPhoto == null) {
        break missingId;
      }

      id = R.id.layout_add_Image;
      RatioLayout layoutAddImage = rootView.findViewById(id);
      if (layoutAddImage == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new PostNormalContentBinding((RelativeLayout) rootView, imgDeletePhoto, imgSelectPhoto,
          layoutAddImage);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

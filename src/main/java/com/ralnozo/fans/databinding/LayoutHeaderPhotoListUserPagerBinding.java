/*
 * Binds the layout_header_photo_list_user_pager layout, holding its RelativeLayout root, a
 * MyHorizontalScrollView and three TextViews. Callers either inflate, which creates the view tree
 * and hands it to bind, or call bind on a tree they already have. bind searches under the root for
 * each child in a fixed order and stops at the first one that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyHorizontalScrollView;

public final class LayoutHeaderPhotoListUserPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyHorizontalScrollView hsHorizontalScrollView;

  @NonNull
  public final TextView tvMorePhoto;

  @NonNull
  public final TextView tvPostImage;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeaderPhotoListUserPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull MyHorizontalScrollView hsHorizontalScrollView, @NonNull TextView tvMorePhoto,
      @NonNull TextView tvPostImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hsHorizontalScrollView = hsHorizontalScrollView;
    this.tvMorePhoto = tvMorePhoto;
    this.tvPostImage = tvPostImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderPhotoListUserPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderPhotoListUserPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attach off; the explicit addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_photo_list_user_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderPhotoListUserPagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip construction; id then still holds the constant
    // that failed, and the code after the block turns it into a resource name for the message.
    missingId: {
      id = R.id.hs_HorizontalScrollView;
      MyHorizontalScrollView hsHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hsHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.tv_more_photo;
      TextView tvMorePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePhoto == null) {
        break missingId;
      }

      id = R.id.tv_post_image;
      TextView tvPostImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPostImage == null) {
        break missingId;
      }

      // This lookup uses the id constant from io.rong.imkit.R instead of the app's own R, so the
      // title view in the layout must carry that id for the search to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHeaderPhotoListUserPagerBinding((RelativeLayout) rootView,
          hsHorizontalScrollView, tvMorePhoto, tvPostImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

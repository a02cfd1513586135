/*
 * Binds the view_card_list layout, a LinearLayout root with one ImageView and two TextViews, to
 * public fields. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind can also be called on its own with a view inflated elsewhere, as long as that view has the
 * same IDs and a LinearLayout root.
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

public final class ViewCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final TextView tvText01;

  @NonNull
  public final TextView tvText02;

  private ViewCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftImage,
      @NonNull TextView tvText01, @NonNull TextView tvText02) {
    this.rootView = rootView;
    this.ivLeftImage = ivLeftImage;
    this.tvText01 = tvText01;
    this.tvText02 = tvText02;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams by the
    // inflater, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardListBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_left_image, then tv_text_01, then tv_text_02. If tv_text_01 is missing, id holds
    // tv_text_01 when the block is left, and tv_text_02 is never looked up.
    missingId: {
      id = R.id.iv_left_image;
      ImageView ivLeftImage = rootView.findViewById(id);
      if (ivLeftImage == null) {
        break missingId;
      }

      id = R.id.tv_text_01;
      TextView tvText01 = rootView.findViewById(id);
      if (tvText01 == null) {
        break missingId;
      }

      id = R.id.tv_text_02;
      TextView tvText02 = rootView.findViewById(id);
      if (tvText02 == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null, which is what keeps
      // the @NonNull fields valid.
      return new ViewCardListBinding((LinearLayout) rootView, ivLeftImage, tvText01, tvText02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

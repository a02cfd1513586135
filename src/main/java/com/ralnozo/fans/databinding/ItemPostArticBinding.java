/*
 * Binds the item_post_artic layout, holding an ImageView and two TextViews under a LinearLayout
 * root. Inflation always runs through bind, which resolves the three children in order and throws
 * on the first one that cannot be found. As a result, a returned holder has every field set.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ItemPostArticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvText;

  private ItemPostArticBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBig,
      @NonNull TextView tvFlag, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.tvFlag = tvFlag;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostArticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostArticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind receives the layout root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_post_artic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostArticBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      // The tv_Flag id is taken from the com.tencent.qcloud.tim.uikit R class rather than the
      // app's own, so the layout's view must carry that id. If it is missing, the error message
      // reports that id's resource name.
      id = com.tencent.qcloud.tim.uikit.R.id.tv_Flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemPostArticBinding((LinearLayout) rootView, ivBig, tvFlag, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

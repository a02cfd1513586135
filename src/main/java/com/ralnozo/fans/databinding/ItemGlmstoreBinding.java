/*
 * Inflates or wraps the item_glmstore layout and exposes its name text, two image views and price
 * text as typed, non-null fields. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each child by id and throws if any one is absent, so a returned binding always
 * holds every view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

/**
 * Holds the LinearLayout root and its four child views; instances are made only through bind.
 */
public final class ItemGlmstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final SimpleDraweeView productPic;

  @NonNull
  public final SimpleDraweeView productPicBottom;

  @NonNull
  public final TextView tvPrice;

  private ItemGlmstoreBinding(@NonNull LinearLayout rootView, @NonNull TextView productName,
      @NonNull SimpleDraweeView productPic, @NonNull SimpleDraweeView productPicBottom,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.productName = productName;
    this.productPic = productPic;
    this.productPicBottom = productPicBottom;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlmstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlmstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by hand below, so parent only supplies
    // layout params during inflation; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_glmstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlmstoreBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, and the remaining lookups are skipped.
    missingId: {
      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPic;
      SimpleDraweeView productPic = ViewBindings.findChildViewById(rootView, id);
      if (productPic == null) {
        break missingId;
      }

      id = R.id.productPicBottom;
      SimpleDraweeView productPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (productPicBottom == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemGlmstoreBinding((LinearLayout) rootView, productName, productPic,
          productPicBottom, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates dialog_gift_card_use and binds three required views under a LinearLayout root: a
 * PercentSimpleDraweeView, a SimpleDraweeView and a TextView. Callers use either inflate overload
 * or call bind on an existing view. All three paths end in bind, which looks the views up in order
 * and throws NullPointerException naming the first missing ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class DialogGiftCardUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentSimpleDraweeView sdvConver;

  /**
   * Typed as the Fresco SimpleDraweeView, not the percent subclass used for sdv_conver.
   */
  @NonNull
  public final SimpleDraweeView sdvConverBlur;

  @NonNull
  public final TextView tvContent;

  private DialogGiftCardUseBinding(@NonNull LinearLayout rootView,
      @NonNull PercentSimpleDraweeView sdvConver, @NonNull SimpleDraweeView sdvConverBlur,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
    this.sdvConverBlur = sdvConverBlur;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_card_use, parent, false);
    // The layout is inflated with attachToRoot false and only then added, so the view handed to
    // bind is the inflated root itself, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardUseBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips construction and reaches the throw below with id still
    // holding the failed lookup's ID. Lookups run in the order sdv_conver, sdv_conver_blur,
    // tv_content.
    missingId: {
      id = R.id.sdv_conver;
      // The cast throws ClassCastException if the view with this ID is not a
      // PercentSimpleDraweeView.
      PercentSimpleDraweeView sdvConver = (PercentSimpleDraweeView) rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.sdv_conver_blur;
      SimpleDraweeView sdvConverBlur = (SimpleDraweeView) rootView.findViewById(id);
      if (sdvConverBlur == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogGiftCardUseBinding((LinearLayout) rootView, sdvConver, sdvConverBlur,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_vae_linkmic layout: a SimpleDraweeView header and three TextViews, for cancel,
 * OK and title, under a LinearLayout root. inflate feeds the inflated view to bind, which looks up
 * all four views before constructing the instance. The title id is taken from io.rong.imkit.R
 * rather than the app's own R class.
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

public final class DialogVaeLinkmicBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final SimpleDraweeView sdvHeader;
  @NonNull
  public final TextView tvCancle;
  @NonNull
  public final TextView tvOK;
  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private DialogVaeLinkmicBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView sdvHeader,
      @NonNull TextView tvCancle, @NonNull TextView tvOK, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sdvHeader = sdvHeader;
    this.tvCancle = tvCancle;
    this.tvOK = tvOK;
    this.tvTitle = tvTitle;
  }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogVaeLinkmicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root comes back detached.
    return DialogVaeLinkmicBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogVaeLinkmicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag means root, not parent, is returned and bound. addView does the attaching
    // when requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_vae_linkmic, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogVaeLinkmicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup so that a break reports the right one. If tv_OK is
    // missing, id equals R.id.tv_OK at the break and tv_title is never searched.
    missingId: {
      id = R.id.sdv_header;
      SimpleDraweeView sdvHeader = rootView.findViewById(id);
      if (sdvHeader == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_OK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The title lookup uses the id constant from io.rong.imkit.R, so the title view in this
      // layout must carry that library's tv_title id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new DialogVaeLinkmicBinding((LinearLayout) rootView, sdvHeader, tvCancle, tvOK,
          tvTitle);
    }
    // The id from whichever step broke out is rendered as a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}

/*
 * Binds dialog_audience_detail, whose root is a RelativeLayout, so getRoot returns that type and
 * bind casts to it. The root holds four TextViews and two Fresco SimpleDraweeViews. inflate builds
 * the tree and hands the root to bind, which looks up the six children in field order and throws
 * on the first one missing. A successful bind keeps final references to the root and all six
 * children, so the binding always reflects that one tree.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class DialogAudienceDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anchorBtnCancel;

  @NonNull
  public final SimpleDraweeView sdvConverBig;

  @NonNull
  public final SimpleDraweeView sdvConverEnd;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMyContribution;

  private DialogAudienceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anchorBtnCancel, @NonNull SimpleDraweeView sdvConverBig,
      @NonNull SimpleDraweeView sdvConverEnd, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvHot, @NonNull TextView tvMyContribution) {
    this.rootView = rootView;
    this.anchorBtnCancel = anchorBtnCancel;
    this.sdvConverBig = sdvConverBig;
    this.sdvConverEnd = sdvConverEnd;
    this.tvDialogTitle = tvDialogTitle;
    this.tvHot = tvHot;
    this.tvMyContribution = tvMyContribution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudienceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudienceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; with true it would return parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_audience_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudienceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // Order matters for the error: anchor_btn_cancel is checked first, so with several ids
      // missing the message names it.
      id = R.id.anchor_btn_cancel;
      TextView anchorBtnCancel = rootView.findViewById(id);
      if (anchorBtnCancel == null) {
        break missingId;
      }

      // Both SimpleDraweeView lookups rely on the generic findViewById cast; a view of another
      // class under these ids throws ClassCastException on assignment.
      id = R.id.sdv_conver_big;
      SimpleDraweeView sdvConverBig = rootView.findViewById(id);
      if (sdvConverBig == null) {
        break missingId;
      }

      id = R.id.sdv_conver_end;
      SimpleDraweeView sdvConverEnd = rootView.findViewById(id);
      if (sdvConverEnd == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_my_contribution;
      TextView tvMyContribution = rootView.findViewById(id);
      if (tvMyContribution == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so no field is null.
      return new DialogAudienceDetailBinding((RelativeLayout) rootView, anchorBtnCancel, sdvConverBig,
          sdvConverEnd, tvDialogTitle, tvHot, tvMyContribution);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

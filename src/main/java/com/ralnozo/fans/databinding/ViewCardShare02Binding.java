/*
 * Gives typed access to the eight named children of view_card_share_02, which has a RelativeLayout
 * root: one ImageView, two LoadSimpleDraweeViews and five TextViews. Callers get an instance from
 * inflate, which inflates the layout and optionally attaches it, or from bind on an existing tree.
 * Both paths end in the same ordered lookup. Construction is all or nothing: either every field is
 * non-null or bind throws. tv_title is again taken from the io.rong.imkit R class.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LoadSimpleDraweeView;

public final class ViewCardShare02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZhang;

  @NonNull
  public final LoadSimpleDraweeView psdvConver;

  @NonNull
  public final LoadSimpleDraweeView psdvIcon;

  @NonNull
  public final TextView tvHaoshi;

  @NonNull
  public final TextView tvPaiming;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserAddtime;

  @NonNull
  public final TextView tvUserName;

  private ViewCardShare02Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZhang,
      @NonNull LoadSimpleDraweeView psdvConver, @NonNull LoadSimpleDraweeView psdvIcon,
      @NonNull TextView tvHaoshi, @NonNull TextView tvPaiming, @NonNull TextView tvTitle,
      @NonNull TextView tvUserAddtime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivZhang = ivZhang;
    this.psdvConver = psdvConver;
    this.psdvIcon = psdvIcon;
    this.tvHaoshi = tvHaoshi;
    this.tvPaiming = tvPaiming;
    this.tvTitle = tvTitle;
    this.tvUserAddtime = tvUserAddtime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardShare02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardShare02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_share_02, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardShare02Binding bind(@NonNull View rootView) {
    int id;
    // IDs are checked in the order iv_zhang, psdv_conver, psdv_icon, tv_haoshi, tv_paiming,
    // tv_title, tv_user_addtime, tv_user_name. For example, if tv_haoshi and tv_user_name are both
    // absent, the exception names tv_haoshi because the block is left at the fourth lookup.
    missingId: {
      id = R.id.iv_zhang;
      ImageView ivZhang = rootView.findViewById(id);
      if (ivZhang == null) {
        break missingId;
      }

      id = R.id.psdv_conver;
      LoadSimpleDraweeView psdvConver = rootView.findViewById(id);
      if (psdvConver == null) {
        break missingId;
      }

      id = R.id.psdv_icon;
      LoadSimpleDraweeView psdvIcon = rootView.findViewById(id);
      if (psdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_haoshi;
      TextView tvHaoshi = rootView.findViewById(id);
      if (tvHaoshi == null) {
        break missingId;
      }

      id = R.id.tv_paiming;
      TextView tvPaiming = rootView.findViewById(id);
      if (tvPaiming == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one belongs to io.rong.imkit's R class, so the lookup
      // depends on that library ID being present in the layout.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_addtime;
      TextView tvUserAddtime = rootView.findViewById(id);
      if (tvUserAddtime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ViewCardShare02Binding((RelativeLayout) rootView, ivZhang, psdvConver, psdvIcon,
          tvHaoshi, tvPaiming, tvTitle, tvUserAddtime, tvUserName);
    }
    // getResourceName turns the stored id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

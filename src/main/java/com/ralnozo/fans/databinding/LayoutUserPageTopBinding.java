/*
 * Wraps a layout whose root is a MotionCollapsibleToolbar and exposes its child views as typed
 * fields. The inflate overloads build the view tree, then hand it to bind. bind looks up every
 * required child by id and builds the instance through the private constructor. The lookup stops
 * at the first id that has no view and throws an exception naming that id's resource. The root
 * itself fills both rootView and layoutToolbar, so those two references are the same object.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.nest.MotionCollapsibleToolbar;

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class LayoutUserPageTopBinding implements ViewBinding {
  /**
   * Held with its concrete toolbar type so getRoot can return it without a cast.
   */
  @NonNull
  private final MotionCollapsibleToolbar rootView;

  @NonNull
  public final ImageView iconSex;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final SimpleDraweeView ivV;

  @NonNull
  public final SimpleDraweeView ivZoomImageBgl;

  @NonNull
  public final SimpleDraweeView ivZoomImageBglBlur;

  @NonNull
  public final LinearLayout layoutAttentFans;

  @NonNull
  public final LinearLayout layoutAttention;

  @NonNull
  public final RelativeLayout layoutFans;

  @NonNull
  public final LinearLayout layoutSexLevelVip;

  /**
   * Never looked up by id: bind fills it by casting the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MotionCollapsibleToolbar layoutToolbar;

  @NonNull
  public final RelativeLayout layoutUserHeader;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final SlidingTabLayout tabTopUser;

  @NonNull
  public final TextView tvAddressAge;

  @NonNull
  public final TextView tvAttentNum;

  @NonNull
  public final TextView tvChangeInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNameSex;

  @NonNull
  public final View vBackgroundWhite;

  @NonNull
  public final View vLayer;

  /**
   * Private so that the only way in is through bind, which checks that each view exists before
   * calling this.
   */
  private LayoutUserPageTopBinding(@NonNull MotionCollapsibleToolbar rootView,
      @NonNull ImageView iconSex, @NonNull ImageView iconVip, @NonNull ImageView ivRed,
      @NonNull SimpleDraweeView ivV, @NonNull SimpleDraweeView ivZoomImageBgl,
      @NonNull SimpleDraweeView ivZoomImageBglBlur, @NonNull LinearLayout layoutAttentFans,
      @NonNull LinearLayout layoutAttention, @NonNull RelativeLayout layoutFans,
      @NonNull LinearLayout layoutSexLevelVip, @NonNull MotionCollapsibleToolbar layoutToolbar,
      @NonNull RelativeLayout layoutUserHeader, @NonNull SimpleDraweeView sdvIcon,
      @NonNull SlidingTabLayout tabTopUser, @NonNull TextView tvAddressAge,
      @NonNull TextView tvAttentNum, @NonNull TextView tvChangeInfo, @NonNull TextView tvFansNum,
      @NonNull TextView tvLevel, @NonNull TextView tvLikeNum, @NonNull TextView tvNameSex,
      @NonNull View vBackgroundWhite, @NonNull View vLayer) {
    this.rootView = rootView;
    this.iconSex = iconSex;
    this.iconVip = iconVip;
    this.ivRed = ivRed;
    this.ivV = ivV;
    this.ivZoomImageBgl = ivZoomImageBgl;
    this.ivZoomImageBglBlur = ivZoomImageBglBlur;
    this.layoutAttentFans = layoutAttentFans;
    this.layoutAttention = layoutAttention;
    this.layoutFans = layoutFans;
    this.layoutSexLevelVip = layoutSexLevelVip;
    this.layoutToolbar = layoutToolbar;
    this.layoutUserHeader = layoutUserHeader;
    this.sdvIcon = sdvIcon;
    this.tabTopUser = tabTopUser;
    this.tvAddressAge = tvAddressAge;
    this.tvAttentNum = tvAttentNum;
    this.tvChangeInfo = tvChangeInfo;
    this.tvFansNum = tvFansNum;
    this.tvLevel = tvLevel;
    this.tvLikeNum = tvLikeNum;
    this.tvNameSex = tvNameSex;
    this.vBackgroundWhite = vBackgroundWhite;
    this.vLayer = vLayer;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to the toolbar class, so callers need no cast.
   */
  @Override
  @NonNull
  public MotionCollapsibleToolbar getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to build the root's layout params from;
   * the caller must attach the root and give it params.
   */
  @NonNull
  public static LayoutUserPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static LayoutUserPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, while still passing parent so the root gets layout
    // params suited to that container; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_user_page_top, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the views are already in the parent when the binding is
      // returned; if a lookup then fails, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that already exists, and inflates nothing. rootView must be a
   * MotionCollapsibleToolbar, or the cast below throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static LayoutUserPageTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw at the end, with id still holding
    // the id that failed.
    missingId: {
      // The order of lookups decides which id is reported; only the first missing one in this
      // sequence is named.
      id = R.id.iconSex;
      ImageView iconSex = ViewBindings.findChildViewById(rootView, id);
      if (iconSex == null) {
        break missingId;
      }

      id = R.id.iconVip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_v;
      SimpleDraweeView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.iv_zoomImageBgl;
      SimpleDraweeView ivZoomImageBgl = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomImageBgl == null) {
        break missingId;
      }

      id = R.id.iv_zoomImageBgl_blur;
      SimpleDraweeView ivZoomImageBglBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomImageBglBlur == null) {
        break missingId;
      }

      id = R.id.layout_attent_fans;
      LinearLayout layoutAttentFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttentFans == null) {
        break missingId;
      }

      id = R.id.layout_attention;
      LinearLayout layoutAttention = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttention == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      RelativeLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_sex_level_vip;
      LinearLayout layoutSexLevelVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSexLevelVip == null) {
        break missingId;
      }

      // Uses the root rather than a child lookup, so this step cannot fail by id and leaves id
      // unchanged.
      MotionCollapsibleToolbar layoutToolbar = (MotionCollapsibleToolbar) rootView;

      id = R.id.layout_user_header;
      RelativeLayout layoutUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserHeader == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tab_Top_user;
      SlidingTabLayout tabTopUser = ViewBindings.findChildViewById(rootView, id);
      if (tabTopUser == null) {
        break missingId;
      }

      id = R.id.tv_address_age;
      TextView tvAddressAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAge == null) {
        break missingId;
      }

      id = R.id.tv_attent_num;
      TextView tvAttentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentNum == null) {
        break missingId;
      }

      id = R.id.tv_change_info;
      TextView tvChangeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_Like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name_sex;
      TextView tvNameSex = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSex == null) {
        break missingId;
      }

      id = R.id.v_background_white;
      View vBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundWhite == null) {
        break missingId;
      }

      id = R.id.v_layer;
      View vLayer = ViewBindings.findChildViewById(rootView, id);
      if (vLayer == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so no argument here is null.
      return new LayoutUserPageTopBinding((MotionCollapsibleToolbar) rootView, iconSex, iconVip,
          ivRed, ivV, ivZoomImageBgl, ivZoomImageBglBlur, layoutAttentFans, layoutAttention,
          layoutFans, layoutSexLevelVip, layoutToolbar, layoutUserHeader, sdvIcon, tabTopUser,
          tvAddressAge, tvAttentNum, tvChangeInfo, tvFansNum, tvLevel, tvLikeNum, tvNameSex,
          vBackgroundWhite, vLayer);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name. For example, if
    // iv_v is absent, the message ends with the app's ":id/iv_v" entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

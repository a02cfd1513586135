/*
 * Wraps the inflated activity_change_info layout and keeps direct, final references to eighteen of
 * its child views, so callers reach them without repeated lookups. A caller either inflates the
 * layout through one of the two inflate overloads or passes an already inflated tree to bind. Both
 * paths end in bind, which resolves every view id in a fixed order and hands the results to the
 * private constructor. The object keeps no other state, so the references stay the same for the
 * life of the binding.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityChangeInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is typed as LinearLayout because bind casts the given root to
   * that type, and getRoot returns it so the whole tree can be handed to whatever displays it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLingQuJiangLi;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutBirthday;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutJiangli;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutSex;

  @NonNull
  public final RelativeLayout layoutSignature;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectBirth;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureLeft;

  @NonNull
  public final TextView tvTopText;

  /**
   * Private, so the only way to get an instance is through bind, which passes an argument only
   * after finding it non-null.
   */
  private ActivityChangeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLingQuJiangLi, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout layoutAddress, @NonNull RelativeLayout layoutBirthday,
      @NonNull RelativeLayout layoutHeader, @NonNull RelativeLayout layoutJiangli,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutSex,
      @NonNull RelativeLayout layoutSignature, @NonNull SimpleDraweeView sdvIcon,
      @NonNull TitleBar tbTitleBar, @NonNull TextView tvName, @NonNull TextView tvSelectBirth,
      @NonNull TextView tvSelectCity, @NonNull TextView tvSex, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureLeft, @NonNull TextView tvTopText) {
    this.rootView = rootView;
    this.btnLingQuJiangLi = btnLingQuJiangLi;
    this.ivArrow = ivArrow;
    this.layoutAddress = layoutAddress;
    this.layoutBirthday = layoutBirthday;
    this.layoutHeader = layoutHeader;
    this.layoutJiangli = layoutJiangli;
    this.layoutName = layoutName;
    this.layoutSex = layoutSex;
    this.layoutSignature = layoutSignature;
    this.sdvIcon = sdvIcon;
    this.tbTitleBar = tbTitleBar;
    this.tvName = tvName;
    this.tvSelectBirth = tvSelectBirth;
    this.tvSelectCity = tvSelectCity;
    this.tvSex = tvSex;
    this.tvSignature = tvSignature;
    this.tvSignatureLeft = tvSignatureLeft;
    this.tvTopText = tvTopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container. It delegates to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. Passing parent still lets
    // the inflater build layout parameters suited to that container, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_change_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way the new tree goes through bind, so a layout that lacks any expected id fails here
    // rather than at first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // first view that was not found, and the return at the end is reached only if all eighteen
    // lookups succeed.
    missingId: {
      id = R.id.btn_lingQuJiangLi;
      // Searches for the id under rootView. A null result means the layout lacks that view and
      // leaves the block at once, so later ids are never searched.
      Button btnLingQuJiangLi = ViewBindings.findChildViewById(rootView, id);
      if (btnLingQuJiangLi == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_address;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_birthday;
      RelativeLayout layoutBirthday = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthday == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_jiangli;
      RelativeLayout layoutJiangli = ViewBindings.findChildViewById(rootView, id);
      if (layoutJiangli == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      RelativeLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.layout_signature;
      RelativeLayout layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tb_TitleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_birth;
      TextView tvSelectBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBirth == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_left;
      TextView tvSignatureLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureLeft == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangeInfoBinding((LinearLayout) rootView, btnLingQuJiangLi, ivArrow,
          layoutAddress, layoutBirthday, layoutHeader, layoutJiangli, layoutName, layoutSex,
          layoutSignature, sdvIcon, tbTitleBar, tvName, tvSelectBirth, tvSelectCity, tvSex,
          tvSignature, tvSignatureLeft, tvTopText);
    }
    // Reached only through a break. It turns the numeric id into its resource name: if tv_name is
    // missing, the name comes back in the form package:id/tv_name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups stop at the first missing id, so only one absent view is reported even when
    // several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

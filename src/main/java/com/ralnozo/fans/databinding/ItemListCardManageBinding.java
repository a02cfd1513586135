/*
 * Binds the item_list_card_manage layout: the inflate overloads inflate it and hand the root to
 * bind. Bind resolves fourteen child views by id, in declaration order, and wraps them with the
 * LinearLayout root in a binding whose fields are final. A missing child makes bind throw instead
 * of returning a partly filled binding, so every field can be read without a null check once
 * construction succeeds.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CardListTextView;
import com.ralnozo.fans.view.CardManageButton;
import com.ralnozo.fans.view.MedalListView;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.UserHeadView;

public final class ItemListCardManageBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is narrowed from View to
   * LinearLayout for callers that need layout methods.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardListTextView cltvLeftText;

  @NonNull
  public final CardManageButton cmbButton;

  @NonNull
  public final MedalListView iconList;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final PercentSimpleDraweeView psdvConver;

  @NonNull
  public final TextView tvBearing;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShengyuNum;

  @NonNull
  public final TextView tvStatusIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserHeadView uhvUserHeadView;

  /**
   * Private, so bind is the only way to create an instance; its argument order must match the call
   * in bind, since several parameters share the TextView type and a swap would still compile.
   */
  private ItemListCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull CardListTextView cltvLeftText, @NonNull CardManageButton cmbButton,
      @NonNull MedalListView iconList, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutImage,
      @NonNull PercentSimpleDraweeView psdvConver, @NonNull TextView tvBearing,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvShengyuNum,
      @NonNull TextView tvStatusIcon, @NonNull TextView tvTime,
      @NonNull UserHeadView uhvUserHeadView) {
    this.rootView = rootView;
    this.cltvLeftText = cltvLeftText;
    this.cmbButton = cmbButton;
    this.iconList = iconList;
    this.layout2 = layout2;
    this.layoutBottom = layoutBottom;
    this.layoutImage = layoutImage;
    this.psdvConver = psdvConver;
    this.tvBearing = tvBearing;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShengyuNum = tvShengyuNum;
    this.tvStatusIcon = tvStatusIcon;
    this.tvTime = tvTime;
    this.uhvUserHeadView = uhvUserHeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams;
   * the view is left detached and adding it to a container is up to the caller.
   */
  @NonNull
  public static ItemListCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root, not parent; attaching
    // is then done through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCardManageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, after a break, it names the view that was missing;
    // with two absent views only the earlier one in this order is reported.
    missingId: {
      id = R.id.cltv_leftText;
      CardListTextView cltvLeftText = rootView.findViewById(id);
      if (cltvLeftText == null) {
        break missingId;
      }

      id = R.id.cmb_button;
      CardManageButton cmbButton = rootView.findViewById(id);
      if (cmbButton == null) {
        break missingId;
      }

      id = R.id.iconList;
      MedalListView iconList = rootView.findViewById(id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RelativeLayout layoutImage = rootView.findViewById(id);
      if (layoutImage == null) {
        break missingId;
      }

      // findViewById searches only the root and its descendants, so reusing psdv_conver, which the
      // card item also binds, cannot pick up a view from another item.
      id = R.id.psdv_conver;
      PercentSimpleDraweeView psdvConver = rootView.findViewById(id);
      if (psdvConver == null) {
        break missingId;
      }

      id = R.id.tv_bearing;
      TextView tvBearing = rootView.findViewById(id);
      if (tvBearing == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shengyu_num;
      TextView tvShengyuNum = rootView.findViewById(id);
      if (tvShengyuNum == null) {
        break missingId;
      }

      id = R.id.tv_status_icon;
      TextView tvStatusIcon = rootView.findViewById(id);
      if (tvStatusIcon == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.uhv_UserHeadView;
      UserHeadView uhvUserHeadView = rootView.findViewById(id);
      if (uhvUserHeadView == null) {
        break missingId;
      }

      return new ItemListCardManageBinding((LinearLayout) rootView, cltvLeftText, cmbButton,
          iconList, layout2, layoutBottom, layoutImage, psdvConver, tvBearing, tvContent, tvName,
          tvShengyuNum, tvStatusIcon, tvTime, uhvUserHeadView);
    }
    // Reached only by a break; getResourceName expands the int id into its package:type/entry form
    // so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

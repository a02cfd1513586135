package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

/**
 * Gives typed access to the activity_user_sign layout, a LinearLayout root with twelve child
 * views. These are two ImageButtons, several TextViews, a ViewPager, a LinearLayout container, a
 * TitleBar and a CardView. inflate inflates the layout and calls bind. bind looks up the twelve
 * children by id in a fixed order and throws NullPointerException naming the first one it cannot
 * find. Otherwise it builds the object, whose public final fields never change afterwards.
 */
public final class ActivityUserSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnLeft;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final TextView bukuNum;

  @NonNull
  public final TextView buy;

  @NonNull
  public final ViewPager calerdarList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView monthSelect;

  @NonNull
  public final TextView signInfo;

  @NonNull
  public final TextView signInfoBig;

  @NonNull
  public final TextView tempid;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final CardView viewCalen;

  /**
   * Private, so bind is the only way to create an instance, and all twelve view fields are
   * non-null. Argument order must match bind's call exactly, because several parameters share the
   * TextView type and would not be caught if swapped.
   */
  private ActivityUserSignBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnLeft,
      @NonNull ImageButton btnRight, @NonNull TextView bukuNum, @NonNull TextView buy,
      @NonNull ViewPager calerdarList, @NonNull LinearLayout container,
      @NonNull TextView monthSelect, @NonNull TextView signInfo, @NonNull TextView signInfoBig,
      @NonNull TextView tempid, @NonNull TitleBar titleBar, @NonNull CardView viewCalen) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.bukuNum = bukuNum;
    this.buy = buy;
    this.calerdarList = calerdarList;
    this.container = container;
    this.monthSelect = monthSelect;
    this.signInfo = signInfo;
    this.signInfoBig = signInfoBig;
    this.tempid = tempid;
    this.titleBar = titleBar;
    this.viewCalen = viewCalen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not applied until the
    // view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout root is returned. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in this order and id is reassigned before each one. For example, if signInfo and
    // tempid are both missing, the break at signInfo leaves id set to R.id.signInfo, so that is
    // the name reported.
    missingId: {
      id = R.id.btnLeft;
      ImageButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.bukuNum;
      TextView bukuNum = rootView.findViewById(id);
      if (bukuNum == null) {
        break missingId;
      }

      id = R.id.buy;
      TextView buy = rootView.findViewById(id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.calerdarList;
      ViewPager calerdarList = rootView.findViewById(id);
      if (calerdarList == null) {
        break missingId;
      }

      id = R.id.container;
      // This looks up a child with the id container; the root itself is not used for this field.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.monthSelect;
      TextView monthSelect = rootView.findViewById(id);
      if (monthSelect == null) {
        break missingId;
      }

      id = R.id.signInfo;
      TextView signInfo = rootView.findViewById(id);
      if (signInfo == null) {
        break missingId;
      }

      id = R.id.signInfoBig;
      TextView signInfoBig = rootView.findViewById(id);
      if (signInfoBig == null) {
        break missingId;
      }

      id = R.id.tempid;
      TextView tempid = rootView.findViewById(id);
      if (tempid == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewCalen;
      CardView viewCalen = rootView.findViewById(id);
      if (viewCalen == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityUserSignBinding((LinearLayout) rootView, btnLeft, btnRight, bukuNum, buy,
          calerdarList, container, monthSelect, signInfo, signInfoBig, tempid, titleBar, viewCalen);
    }
    // getResourceName converts the last id tried into package:type/name form so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

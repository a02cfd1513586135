/*
 * Holds the views of the card-details layout in one object, with one field per view, so callers
 * can read them without repeated lookups. Either inflate overload builds the layout and passes the
 * new root to bind. Callers can also call bind directly on a tree they already inflated. bind
 * looks up ten child views by id in a fixed order, then stores them together with the root. A
 * missing view stops binding with a NullPointerException that names the first id not found.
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
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class FragmentCardDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; bind casts the passed view to LinearLayout, so
   * a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentSimpleDraweeView ivRightHelp;

  @NonNull
  public final RelativeLayout layoutNoGetConver;

  @NonNull
  public final PercentSimpleDraweeView psdvConver;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQiuKa;

  @NonNull
  public final TextView tvTextOne;

  @NonNull
  public final TextView tvTextTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXuanYao;

  /**
   * Private, so instances come only from bind, which passes a view it has already checked for
   * every argument; none of the fields can be null after construction.
   */
  private FragmentCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PercentSimpleDraweeView ivRightHelp, @NonNull RelativeLayout layoutNoGetConver,
      @NonNull PercentSimpleDraweeView psdvConver, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvQiuKa, @NonNull TextView tvTextOne, @NonNull TextView tvTextTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvXuanYao) {
    this.rootView = rootView;
    this.ivRightHelp = ivRightHelp;
    this.layoutNoGetConver = layoutNoGetConver;
    this.psdvConver = psdvConver;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvQiuKa = tvQiuKa;
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
    this.tvTitle = tvTitle;
    this.tvXuanYao = tvXuanYao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is what bind
    // needs. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_card_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants and returns the first match, so
   * duplicate ids elsewhere in the tree could bind the wrong view.
   */
  @NonNull
  public static FragmentCardDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Example: if tv_Money is absent, the first three lookups succeed and id is set to
    // R.id.tv_Money. That lookup returns null, and the break jumps past the return. Views after it
    // are never checked, so only the first missing id in this order is reported.
    missingId: {
      id = R.id.iv_right_help;
      PercentSimpleDraweeView ivRightHelp = rootView.findViewById(R.id.iv_right_help);
      if (ivRightHelp == null) {
        break missingId;
      }

      id = R.id.layout_no_get_conver;
      RelativeLayout layoutNoGetConver = rootView.findViewById(R.id.layout_no_get_conver);
      if (layoutNoGetConver == null) {
        break missingId;
      }

      id = R.id.psdv_conver;
      PercentSimpleDraweeView psdvConver = rootView.findViewById(R.id.psdv_conver);
      if (psdvConver == null) {
        break missingId;
      }

      id = R.id.tv_Money;
      TextView tvMoney = rootView.findViewById(R.id.tv_Money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_QiuKa;
      TextView tvQiuKa = rootView.findViewById(R.id.tv_QiuKa);
      if (tvQiuKa == null) {
        break missingId;
      }

      id = R.id.tv_text_one;
      TextView tvTextOne = rootView.findViewById(R.id.tv_text_one);
      if (tvTextOne == null) {
        break missingId;
      }

      id = R.id.tv_text_two;
      TextView tvTextTwo = rootView.findViewById(R.id.tv_text_two);
      if (tvTextTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_XuanYao;
      TextView tvXuanYao = rootView.findViewById(R.id.tv_XuanYao);
      if (tvXuanYao == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FragmentCardDetailsBinding((LinearLayout) rootView, ivRightHelp, layoutNoGetConver,
          psdvConver, tvMoney, tvNum, tvQiuKa, tvTextOne, tvTextTwo, tvTitle, tvXuanYao);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

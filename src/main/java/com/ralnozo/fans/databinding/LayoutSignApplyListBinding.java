/*
 * Binds R.layout.layout_sign_apply_list, a LinearLayout root holding a NoScollGridView, two
 * TextViews and a LineTextView. inflate builds the tree, and bind collects the four children by id
 * in field order, returning a binding only when all four exist. The first missing one is named in
 * a NullPointerException, and later lookups are skipped.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NoScollGridView;
import com.ralnozo.fans.view.textview.LineTextView;

public final class LayoutSignApplyListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each field keeps the exact type bind cast it to, so tvTitleSignUsers exposes LineTextView
   * members without a further cast.
   */
  public final NoScollGridView nsNosGridViewSignApply;

  public final TextView tvSignApplyMore;

  public final TextView tvSignApplyNum;

  public final LineTextView tvTitleSignUsers;

  private LayoutSignApplyListBinding(LinearLayout rootView,
      NoScollGridView nsNosGridViewSignApply, TextView tvSignApplyMore,
      TextView tvSignApplyNum, LineTextView tvTitleSignUsers) {
    this.rootView = rootView;
    this.nsNosGridViewSignApply = nsNosGridViewSignApply;
    this.tvSignApplyMore = tvSignApplyMore;
    this.tvSignApplyNum = tvSignApplyNum;
    this.tvTitleSignUsers = tvTitleSignUsers;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSignApplyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSignApplyListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sign_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSignApplyListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ns_NosGridView_sign_apply;
      NoScollGridView nsNosGridViewSignApply =
          (NoScollGridView) ViewBindings.findChildViewById(rootView, id);
      if (nsNosGridViewSignApply == null) {
        break missingId;
      }

      id = R.id.tv_sign_apply_more;
      TextView tvSignApplyMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignApplyMore == null) {
        break missingId;
      }

      // The resource name ends in an underscore, tv_sign_apply_num_, while the field name drops
      // it, so a search for this id must use the underscored form.
      id = R.id.tv_sign_apply_num_;
      TextView tvSignApplyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_title_sign_users;
      // If the XML element at this id is not a LineTextView, the cast throws ClassCastException
      // instead of the missing-view error.
      LineTextView tvTitleSignUsers = (LineTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSignUsers == null) {
        break missingId;
      }

      // tvSignApplyMore and tvSignApplyNum share a type, so swapping these arguments would compile
      // yet bind each field to the other view.
      return new LayoutSignApplyListBinding((LinearLayout) rootView, nsNosGridViewSignApply,
          tvSignApplyMore, tvSignApplyNum, tvTitleSignUsers);
    }
    // Reached only by a break, while id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

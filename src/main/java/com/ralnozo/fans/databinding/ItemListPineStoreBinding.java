/*
 * Binds the item_list_pine_store layout's image view and three text views to typed fields. Both
 * inflate overloads route the inflated root into bind. bind checks the four ids in order and
 * throws naming the first one absent, or else returns an immutable instance holding the views and
 * the root.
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

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class ItemListPineStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentSimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvYuban;

  @NonNull
  public final TextView vipExtStr;

  private ItemListPineStoreBinding(@NonNull LinearLayout rootView,
      @NonNull PercentSimpleDraweeView sdvConver, @NonNull TextView tvBuy,
      @NonNull TextView tvYuban, @NonNull TextView vipExtStr) {
    this.rootView = rootView;
    this.sdvConver = sdvConver;
    this.tvBuy = tvBuy;
    this.tvYuban = tvYuban;
    this.vipExtStr = vipExtStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPineStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the layout's root are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPineStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_pine_store, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPineStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sdv_conver;
      // The view under this id must be a PercentSimpleDraweeView; a view of another class there
      // throws ClassCastException on assignment.
      PercentSimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_yuban;
      TextView tvYuban = rootView.findViewById(id);
      if (tvYuban == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel case, so the layout must use it exactly as
      // written.
      id = R.id.vipExtStr;
      TextView vipExtStr = rootView.findViewById(id);
      if (vipExtStr == null) {
        break missingId;
      }

      return new ItemListPineStoreBinding((LinearLayout) rootView, sdvConver, tvBuy, tvYuban,
          vipExtStr);
    }
    // The resource name makes the exception say which id is missing. For example, a layout without
    // tv_buy yields a message ending in tv_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

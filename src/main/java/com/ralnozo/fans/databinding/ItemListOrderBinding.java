/*
 * Binds the item_list_order layout's six child views to typed fields: a goods list, a status
 * button, a status text and three plain texts. inflate creates the layout and hands the root to
 * bind. bind resolves the ids one by one, then either throws naming the first view absent or
 * builds an immutable holder keeping all six with the root.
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
import com.ralnozo.fans.view.GoodsListView;
import com.ralnozo.fans.view.OrderStatusButton;
import com.ralnozo.fans.view.OrderStatusTextView;

public final class ItemListOrderBinding implements ViewBinding {
  /**
   * Only getRoot exposes the root. The view fields are final, but the views they point to stay
   * mutable.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GoodsListView glvGoodListView;

  @NonNull
  public final OrderStatusButton osbStatusBtn;

  @NonNull
  public final OrderStatusTextView ostvStatus;

  @NonNull
  public final TextView tvHeji;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  private ItemListOrderBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsListView glvGoodListView, @NonNull OrderStatusButton osbStatusBtn,
      @NonNull OrderStatusTextView ostvStatus, @NonNull TextView tvHeji,
      @NonNull TextView tvOrderNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.glvGoodListView = glvGoodListView;
    this.osbStatusBtn = osbStatusBtn;
    this.ostvStatus = ostvStatus;
    this.tvHeji = tvHeji;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the parent, when present, only supplies layout
    // params. The addView below runs only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before every findViewById is what lets the break carry the right id to the
      // error path. If a lookup ran before its assignment, the error would report the previous
      // view's name.
      id = R.id.glv_good_list_view;
      GoodsListView glvGoodListView = rootView.findViewById(id);
      if (glvGoodListView == null) {
        break missingId;
      }

      id = R.id.osb_status_btn;
      OrderStatusButton osbStatusBtn = rootView.findViewById(id);
      if (osbStatusBtn == null) {
        break missingId;
      }

      id = R.id.ostv_status;
      OrderStatusTextView ostvStatus = rootView.findViewById(id);
      if (ostvStatus == null) {
        break missingId;
      }

      id = R.id.tv_heji;
      TextView tvHeji = rootView.findViewById(id);
      if (tvHeji == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new ItemListOrderBinding((LinearLayout) rootView, glvGoodListView, osbStatusBtn,
          ostvStatus, tvHeji, tvOrderNum, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

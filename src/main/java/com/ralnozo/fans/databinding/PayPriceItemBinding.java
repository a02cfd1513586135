/*
 * Binds the pay_price_item layout: a RelativeLayout root with a plain View, vieline, and three
 * TextViews, viewdesc, viewprice and viewtitle. Both inflate overloads pass their result to bind.
 * bind checks the four ids in that order and either returns a fully filled binding or throws,
 * naming the first id that is absent.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class PayPriceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as View, so the lookup for vieline accepts any view class; the three text fields must
   * really be TextViews.
   */
  @NonNull
  public final View vieline;

  @NonNull
  public final TextView viewdesc;

  @NonNull
  public final TextView viewprice;

  @NonNull
  public final TextView viewtitle;

  private PayPriceItemBinding(@NonNull RelativeLayout rootView, @NonNull View vieline,
      @NonNull TextView viewdesc, @NonNull TextView viewprice, @NonNull TextView viewtitle) {
    this.rootView = rootView;
    this.vieline = vieline;
    this.viewdesc = viewdesc;
    this.viewprice = viewprice;
    this.viewtitle = viewtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller is responsible for placing getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only affects layout params; attachment is decided separately by
    // attachToParent.
    View root = inflater.inflate(R.layout.pay_price_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayPriceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.vieline;
      View vieline = ViewBindings.findChildViewById(rootView, id);
      if (vieline == null) {
        break missingId;
      }

      id = R.id.viewdesc;
      // A view under this id that is not a TextView causes a ClassCastException on assignment, not
      // a missing-id error.
      TextView viewdesc = ViewBindings.findChildViewById(rootView, id);
      if (viewdesc == null) {
        break missingId;
      }

      id = R.id.viewprice;
      TextView viewprice = ViewBindings.findChildViewById(rootView, id);
      if (viewprice == null) {
        break missingId;
      }

      id = R.id.viewtitle;
      TextView viewtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewtitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so every lookup has already succeeded when a
      // wrong root type is detected.
      return new PayPriceItemBinding((RelativeLayout) rootView, vieline, viewdesc, viewprice,
          viewtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

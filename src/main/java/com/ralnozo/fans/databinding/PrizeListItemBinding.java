/*
 * Binds the prize_list_item layout: bind finds a SimpleDraweeView under id icon and a TextView
 * under id text, and keeps them with the RelativeLayout root. The first id that cannot be found is
 * named in a NullPointerException, so no instance is ever built with a null field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class PrizeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final TextView text;

  private PrizeListItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot apply the root's layout_ attributes, so this form suits
    // views that get their LayoutParams later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind receives the item root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.prize_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The checks run icon first, then text, so when both are missing the reported id is icon.
    missingId: {
      id = R.id.icon;
      SimpleDraweeView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException after both
      // lookups succeed.
      return new PrizeListItemBinding((RelativeLayout) rootView, icon, text);
    }
    // The id still holds the lookup that failed, and getResourceName turns it into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

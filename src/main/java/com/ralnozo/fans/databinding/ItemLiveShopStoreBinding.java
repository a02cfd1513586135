/*
 * Wraps the item_live_shop_store layout: inflate builds the views, then bind finds the required
 * container by id and stores it with the root, throwing if it is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemLiveShopStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout liveshopContainer;

  private ItemLiveShopStoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout liveshopContainer) {
    this.rootView = rootView;
    this.liveshopContainer = liveshopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater but by addView afterwards, so root is always the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_live_shop_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShopStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, leaving id set to the missing view's id for the error
    // message.
    missingId: {
      id = R.id.liveshopContainer;
      FrameLayout liveshopContainer = rootView.findViewById(id);
      if (liveshopContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemLiveShopStoreBinding((LinearLayout) rootView, liveshopContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

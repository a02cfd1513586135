/*
 * Binds the gift item layout. The inflate overloads build the layout and pass its root to bind,
 * which finds six child views by id in a fixed order and builds the binding from them and the
 * FrameLayout root. A binding is created only when all six are present. Otherwise bind stops at
 * the first absent id and throws a NullPointerException carrying its resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class LiveGiftItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout centerItem;

  @NonNull
  public final SimpleDraweeView giftIcon;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNeedType;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView selectBtn;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LiveGiftItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout centerItem,
      @NonNull SimpleDraweeView giftIcon, @NonNull TextView giftName,
      @NonNull TextView giftNeedType, @NonNull TextView giftNum, @NonNull TextView selectBtn) {
    this.rootView = rootView;
    this.centerItem = centerItem;
    this.giftIcon = giftIcon;
    this.giftName = giftName;
    this.giftNeedType = giftNeedType;
    this.giftNum = giftNum;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the returned root is
   * detached.
   */
  @NonNull
  public static LiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; addView below does the
    // attaching, so bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.live_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported when several are missing: if both giftName and
    // giftNum are absent, only giftName appears in the exception.
    missingId: {
      id = R.id.centerItem;
      LinearLayout centerItem = ViewBindings.findChildViewById(rootView, id);
      if (centerItem == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      SimpleDraweeView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftNeedType;
      TextView giftNeedType = ViewBindings.findChildViewById(rootView, id);
      if (giftNeedType == null) {
        break missingId;
      }

      id = R.id.giftNum;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      TextView selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new LiveGiftItemBinding((FrameLayout) rootView, centerItem, giftIcon, giftName,
          giftNeedType, giftNum, selectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_video layout: bind finds a PraiseView, a SimpleDraweeView and two TextViews under
 * the root by id, and the constructor stores them with the root. Both inflate overloads inflate
 * the layout and route through bind. They therefore share its rule that every view must exist, or
 * an exception names the first missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PraiseView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PraiseView pvPraise;

  @NonNull
  public final SimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTitle;

  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull PraiseView pvPraise,
      @NonNull SimpleDraweeView sdvConver, @NonNull TextView tvCategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pvPraise = pvPraise;
    this.sdvConver = sdvConver;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pv_praise;
      PraiseView pvPraise = rootView.findViewById(id);
      if (pvPraise == null) {
        break missingId;
      }

      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      // This id comes from the io.rong.imkit R class rather than the app's own R, so the layout's
      // title view must carry that library's tv_title id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoBinding((LinearLayout) rootView, pvPraise, sdvConver, tvCategory,
          tvTitle);
    }
    // This runs only after a break. At that point id holds the last id tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

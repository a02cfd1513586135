/*
 * Binds the view_medal_detal layout, a RelativeLayout root with seven required children: four
 * TextViews, a CardView, a ProgressBar and a SimpleDraweeView. Either inflate overload builds the
 * root and calls bind. bind looks up the children in declaration order and constructs the instance
 * only after all seven are found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

/**
 * Every field is final and set once in the private constructor, so an instance keeps referring to
 * the views of the single root it was bound to.
 */
public final class ViewMedalDetalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final TextView tvGetGuiZe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeGet;

  private ViewMedalDetalBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUse,
      @NonNull CardView cvMain, @NonNull ProgressBar pbProgressBar,
      @NonNull SimpleDraweeView sdvIcon, @NonNull TextView tvGetGuiZe, @NonNull TextView tvName,
      @NonNull TextView tvTimeGet) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.cvMain = cvMain;
    this.pbProgressBar = pbProgressBar;
    this.sdvIcon = sdvIcon;
    this.tvGetGuiZe = tvGetGuiZe;
    this.tvName = tvName;
    this.tvTimeGet = tvTimeGet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalDetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMedalDetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view comes back detached and the caller decides when to add
    // it. With a null parent, the inflater has no parent from which to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_medal_detal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMedalDetalBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btn_use, cv_main, pb_progressBar, sdv_icon, tv_getGuiZe,
    // tv_Name, tv_time_get. If both sdv_icon and tv_Name are absent, the error names sdv_icon,
    // because the first miss ends the search.
    missingId: {
      id = R.id.btn_use;
      TextView btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.cv_main;
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.pb_progressBar;
      ProgressBar pbProgressBar = rootView.findViewById(id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.sdv_icon;
      SimpleDraweeView sdvIcon = rootView.findViewById(id);
      if (sdvIcon == null) {
        break missingId;
      }

      id = R.id.tv_getGuiZe;
      TextView tvGetGuiZe = rootView.findViewById(id);
      if (tvGetGuiZe == null) {
        break missingId;
      }

      id = R.id.tv_Name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_get;
      TextView tvTimeGet = rootView.findViewById(id);
      if (tvTimeGet == null) {
        break missingId;
      }

      return new ViewMedalDetalBinding((RelativeLayout) rootView, btnUse, cvMain, pbProgressBar,
          sdvIcon, tvGetGuiZe, tvName, tvTimeGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

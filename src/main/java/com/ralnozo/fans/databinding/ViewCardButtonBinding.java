/*
 * Wraps the view_card_button layout, whose root is a LinearLayout, and keeps direct references to
 * its three TextViews so callers avoid repeated findViewById calls. Both inflate overloads lead to
 * bind, which looks each child up by ID and builds the object only when all three are found. The
 * one-argument inflate returns a detached root, and the three-argument one can add it to a parent.
 * A missing child ends bind with a NullPointerException naming that ID.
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

public final class ViewCardButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLingJiang;

  @NonNull
  public final TextView tvLingQuPaiMingJiang;

  @NonNull
  public final TextView tvXuanYao;

  private ViewCardButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLingJiang,
      @NonNull TextView tvLingQuPaiMingJiang, @NonNull TextView tvXuanYao) {
    this.rootView = rootView;
    this.tvLingJiang = tvLingJiang;
    this.tvLingQuPaiMingJiang = tvLingQuPaiMingJiang;
    this.tvXuanYao = tvXuanYao;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. Attaching is done by hand below, which lets bind receive the LinearLayout
    // itself.
    View root = inflater.inflate(R.layout.view_card_button, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before testing it. Breaking out of the labelled block leaves
    // id at the first missing view, so the error names it; for example, tv_LingQuPaiMingJiang is
    // named when only that view is absent.
    missingId: {
      id = R.id.tv_LingJiang;
      TextView tvLingJiang = rootView.findViewById(id);
      if (tvLingJiang == null) {
        break missingId;
      }

      id = R.id.tv_LingQuPaiMingJiang;
      TextView tvLingQuPaiMingJiang = rootView.findViewById(id);
      if (tvLingQuPaiMingJiang == null) {
        break missingId;
      }

      id = R.id.tv_XuanYao;
      TextView tvXuanYao = rootView.findViewById(id);
      if (tvXuanYao == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; a root of another type throws
      // ClassCastException.
      return new ViewCardButtonBinding((LinearLayout) rootView, tvLingJiang, tvLingQuPaiMingJiang,
          tvXuanYao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

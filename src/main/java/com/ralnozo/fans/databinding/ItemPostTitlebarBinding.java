/*
 * Binds the item_post_titlebar layout, exposing a back container, an SvgImageView and two
 * TextViews under a RelativeLayout root. inflate produces the tree and calls bind, which resolves
 * back_layout, iv_back, saveDraft and txt_publish in that order. The first absent id stops the
 * search and is named in the thrown exception, so a returned holder never has a null field.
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

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;

public final class ItemPostTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final SvgImageView ivBack;

  @NonNull
  public final TextView saveDraft;

  @NonNull
  public final TextView txtPublish;

  private ItemPostTitlebarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull SvgImageView ivBack,
      @NonNull TextView saveDraft, @NonNull TextView txtPublish) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.ivBack = ivBack;
    this.saveDraft = saveDraft;
    this.txtPublish = txtPublish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate leaves root as the layout's RelativeLayout. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_post_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // Because back_layout is checked first, a layout missing both it and iv_back reports
      // back_layout.
      id = R.id.iv_back;
      SvgImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.saveDraft;
      TextView saveDraft = ViewBindings.findChildViewById(rootView, id);
      if (saveDraft == null) {
        break missingId;
      }

      id = R.id.txt_publish;
      TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
      if (txtPublish == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; backLayout is a separate child found by id, not
      // the root itself.
      return new ItemPostTitlebarBinding((RelativeLayout) rootView, backLayout, ivBack, saveDraft,
          txtPublish);
    }
    // For example, a missing txt_publish yields a message ending in ":id/txt_publish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_item_article layout: a LinearLayout root containing an SvgImageView, siv_icon,
 * and a TextView, tv_name. bind looks up the icon and then the name, throws for the first one
 * missing, and otherwise creates an instance whose three final fields point into the same tree.
 * inflate creates the tree, optionally adds it to parent, and calls bind.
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
import androidx.viewbinding.ViewBindings;

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;

public final class ViewItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SvgImageView sivIcon;

  @NonNull
  public final TextView tvName;

  private ViewItemArticleBinding(@NonNull LinearLayout rootView, @NonNull SvgImageView sivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.sivIcon = sivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root detached so it reaches bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemArticleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // SvgImageView lives in the com.fans.lib_common package; the generic lookup casts to it at
      // this assignment, so a view of another class under siv_icon throws ClassCastException.
      id = R.id.siv_icon;
      SvgImageView sivIcon = ViewBindings.findChildViewById(rootView, id);
      if (sivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; both children are known non-null when this line
      // runs.
      return new ViewItemArticleBinding((LinearLayout) rootView, sivIcon, tvName);
    }
    // Example: with siv_icon present but tv_name missing, id holds R.id.tv_name and the message
    // ends with com.ralnozo.fans:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

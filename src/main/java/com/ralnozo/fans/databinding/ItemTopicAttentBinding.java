/*
 * Binds the item_topic_attent layout: a LinearLayout root with an SvgImageView icon, a second
 * TextView also named for the left icon, and a topic title. inflate creates the tree and hands its
 * root to bind. bind checks the three ids in a fixed order and builds the binding only when all
 * are present.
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

import com.fans.lib_common.view.SvgImageView;
import com.ralnozo.fans.R;

public final class ItemTopicAttentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Icon drawn by the project's SvgImageView. It has its own id, separate from tvLeftIcon.
   */
  @NonNull
  public final SvgImageView sivLeftIcon;

  @NonNull
  public final TextView tvLeftIcon;

  @NonNull
  public final TextView tvTopicTitle;

  private ItemTopicAttentBinding(@NonNull LinearLayout rootView,
      @NonNull SvgImageView sivLeftIcon, @NonNull TextView tvLeftIcon,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.sivLeftIcon = sivLeftIcon;
    this.tvLeftIcon = tvLeftIcon;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicAttentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicAttentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_topic_attent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicAttentBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups are ordered icon, left text, then title, and that order decides which id the
      // error reports.
      id = R.id.siv_left_icon;
      SvgImageView sivLeftIcon = rootView.findViewById(id);
      if (sivLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_left_icon;
      TextView tvLeftIcon = rootView.findViewById(id);
      if (tvLeftIcon == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTopicAttentBinding((LinearLayout) rootView, sivLeftIcon, tvLeftIcon,
          tvTopicTitle);
    }
    // For example, if both tv_left_icon and tv_topic_title are absent, id stops at
    // R.id.tv_left_icon, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

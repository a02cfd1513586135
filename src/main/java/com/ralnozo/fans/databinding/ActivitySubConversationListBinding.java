/*
 * Gives typed access to the activity_sub_conversation_list layout: a LinearLayout root with a
 * FrameLayout and a TitleBar. inflate inflates the layout and calls bind. bind looks up the two
 * children in order and either builds the object or throws naming the first id it failed to find.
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
import com.ralnozo.fans.view.TitleBar;

public final class ActivitySubConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rongContent;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind with both children already verified non-null.
   */
  private ActivitySubConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rongContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rongContent = rongContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by the addView below rather than passed to the inflater, so the
    // layout root is returned either way. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubConversationListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // rong_content is checked before titleBar, so if both are missing the message names
    // rong_content.
    missingId: {
      id = R.id.rong_content;
      FrameLayout rongContent = rootView.findViewById(id);
      if (rongContent == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ActivitySubConversationListBinding((LinearLayout) rootView, rongContent, titleBar);
    }
    // Builds the message from the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

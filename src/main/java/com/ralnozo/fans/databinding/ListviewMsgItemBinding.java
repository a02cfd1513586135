/*
 * Binds a listview_msg_item view tree: a LinearLayout root holding an ImageButton under iv_admin
 * and a LiveChatTextView under sendcontext. Both inflate overloads inflate the layout and call
 * bind. bind finds the two children in that order and passes them to the private constructor.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

import tencent.qcloud.xiaozhibo.common.widget.LiveChatTextView;

public final class ListviewMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageButton, so the view under iv_admin must be an ImageButton or a subclass of
   * it, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivAdmin;

  @NonNull
  public final LiveChatTextView sendcontext;

  private ListviewMsgItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivAdmin,
      @NonNull LiveChatTextView sendcontext) {
    this.rootView = rootView;
    this.ivAdmin = ivAdmin;
    this.sendcontext = sendcontext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root for bind; attachment follows and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.listview_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewMsgItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If iv_admin is missing, sendcontext is never looked up, so the error names iv_admin even
    // when both views are absent.
    missingId: {
      id = R.id.iv_admin;
      ImageButton ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.sendcontext;
      LiveChatTextView sendcontext = ViewBindings.findChildViewById(rootView, id);
      if (sendcontext == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ListviewMsgItemBinding((LinearLayout) rootView, ivAdmin, sendcontext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_toast view tree, whose root is a RelativeLayout, in an object holding its one
 * TextView child. The three-argument inflate builds the tree and passes the root to bind. bind
 * finds the TextView by id and throws, naming that id, if it is absent.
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

import com.ralnozo.fans.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtToastInfo;

  /**
   * Private; bind is the only caller and passes a view it has already found.
   */
  private LayoutToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtToastInfo) {
    this.rootView = rootView;
    this.txtToastInfo = txtToastInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than the parent; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup; if it fails, control breaks to the throw with id still set to txt_toast_info.
    missingId: {
      id = R.id.txt_toast_info;
      TextView txtToastInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtToastInfo == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the root is not a RelativeLayout.
      return new LayoutToastBinding((RelativeLayout) rootView, txtToastInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_lingqu_confirm layout, a RelativeLayout root holding a Button and a TitleBar
 * found by id. bind checks btn_enter first and tb_titleBar second, then throws with the resource
 * name of whichever is missing first; if both are absent, only btn_enter is reported. The two
 * inflate overloads differ only in whether a parent is given and the new root is added to it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityLingquConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityLingquConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLingquConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLingquConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; the explicit addView below
    // does that instead, after the layout params have come from parent.
    View root = inflater.inflate(R.layout.activity_lingqu_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLingquConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout.
      return new ActivityLingquConfirmBinding((RelativeLayout) rootView, btnEnter, tbTitleBar);
    }
    // Only reached through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

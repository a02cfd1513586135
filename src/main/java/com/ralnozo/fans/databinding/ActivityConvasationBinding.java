/*
 * Binds the activity_convasation layout, whose RelativeLayout root contains a FrameLayout with id
 * converConainter and a TitleBar. bind resolves those two children in that order and throws if one
 * is absent. Both inflate overloads route through bind, so getRoot and the two fields reference
 * views from the same inflated tree.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityConvasationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout converConainter;

  @NonNull
  public final TitleBar titleBar;

  private ActivityConvasationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout converConainter, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.converConainter = converConainter;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvasationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvasationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says, so parent only contributes layout params here.
    // Attaching is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_convasation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvasationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.converConainter;
      FrameLayout converConainter = ViewBindings.findChildViewById(rootView, id);
      if (converConainter == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityConvasationBinding((RelativeLayout) rootView, converConainter, titleBar);
    }
    // id still holds whichever lookup just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_contacts layout: a LinearLayout root holding a TabTitleBar and a ViewPager.
 * inflate builds the tree and calls bind, which looks up both children by id. The binding is
 * constructed only if each child is found, so the public fields are never null once an instance
 * exists.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TabTitleBar;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabTitleBar ttbTitleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull TabTitleBar ttbTitleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ttbTitleBar = ttbTitleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first view that
    // was not found. The lookups run ttb_title_bar first, then viewPager.
    missingId: {
      id = R.id.ttb_title_bar;
      TabTitleBar ttbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ttbTitleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityContactsBinding((LinearLayout) rootView, ttbTitleBar, viewPager);
    }
    // The numeric id is turned into its resource name for the message. For example, a layout
    // lacking viewPager throws with that id's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

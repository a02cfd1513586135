/*
 * Binds the content_no_group layout: a LinearLayout root that must contain a button. The inflate
 * overloads build the tree, and bind resolves the button and wraps it with the root. If the button
 * is absent, bind throws a NullPointerException naming it, so the holder is never partly filled.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ContentNoGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindGroup;

  @NonNull
  public final LinearLayout llNoGroup;

  private ContentNoGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindGroup,
      @NonNull LinearLayout llNoGroup) {
    this.rootView = rootView;
    this.btnFindGroup = btnFindGroup;
    this.llNoGroup = llNoGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_no_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_find_group;
      // findChildViewById returns null when no descendant has this id, which sends control to the
      // error below.
      Button btnFindGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnFindGroup == null) {
        break missingId;
      }

      LinearLayout llNoGroup = (LinearLayout) rootView;

      return new ContentNoGroupBinding((LinearLayout) rootView, btnFindGroup, llNoGroup);
    }
    // id still holds btn_find_group here, because it is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.layout_share, a RelativeLayout root holding one RecyclerView looked up by
 * R.id.rv_share_list. inflate produces the tree, and bind either returns a binding holding both
 * views or throws a NullPointerException naming the list's id when it is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LayoutShareBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView rvShareList;

  private LayoutShareBinding(RelativeLayout rootView, RecyclerView rvShareList) {
    this.rootView = rootView;
    this.rvShareList = rvShareList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutShareBinding bind(View rootView) {
    int id;
    // With a single lookup, the only id this block can break with is R.id.rv_share_list, so that
    // is always the name in the error.
    missingId: {
      id = R.id.rv_share_list;
      RecyclerView rvShareList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShareList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top element throws
      // ClassCastException here.
      return new LayoutShareBinding((RelativeLayout) rootView, rvShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

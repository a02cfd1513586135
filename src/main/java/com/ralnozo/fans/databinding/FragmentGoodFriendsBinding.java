/*
 * Wraps the good-friends layout, a LinearLayout root whose only bound child is a PinnedListView
 * named friendlist. The inflate overloads create the layout and pass its root to bind. bind
 * returns the binding when friendlist is found and otherwise throws a NullPointerException
 * carrying that view's resource name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.pin.PinnedListView;

public final class FragmentGoodFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedListView friendlist;

  private FragmentGoodFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedListView friendlist) {
    this.rootView = rootView;
    this.friendlist = friendlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself. Any parent only supplies
    // layout params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_good_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodFriendsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A single lookup, so a failure always reports friendlist.
    missingId: {
      id = R.id.friendlist;
      PinnedListView friendlist = rootView.findViewById(R.id.friendlist);
      if (friendlist == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root of fragment_good_friends is not a
      // LinearLayout.
      return new FragmentGoodFriendsBinding((LinearLayout) rootView, friendlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

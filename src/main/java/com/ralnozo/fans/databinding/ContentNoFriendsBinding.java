/*
 * Binds the content_no_friends layout, whose LinearLayout root holds one required button. Both
 * inflate overloads create the view tree and pass its root to bind. bind looks up the button and
 * builds an immutable holder whose public fields callers read directly. An absent button stops
 * binding with a NullPointerException that names the missing id.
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

public final class ContentNoFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindFriend;

  @NonNull
  public final LinearLayout llNoFriend;

  private ContentNoFriendsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindFriend,
      @NonNull LinearLayout llNoFriend) {
    this.rootView = rootView;
    this.btnFindFriend = btnFindFriend;
    this.llNoFriend = llNoFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.content_no_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_find_friend;
      Button btnFindFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnFindFriend == null) {
        break missingId;
      }

      // Because the root doubles as llNoFriend, a root that is not a LinearLayout fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout llNoFriend = (LinearLayout) rootView;

      return new ContentNoFriendsBinding((LinearLayout) rootView, btnFindFriend, llNoFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

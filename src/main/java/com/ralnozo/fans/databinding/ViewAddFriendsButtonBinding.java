/*
 * Wraps the add-friends button layout: inflate builds the view tree from
 * R.layout.view_add_friends_button and passes its root to bind. bind finds the one required
 * ImageView and returns an object that holds the root and that image, so callers reach the button
 * through a field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ViewAddFriendsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddFriendButton;

  /**
   * Private, so every instance comes from bind, which has already confirmed that both views exist.
   */
  private ViewAddFriendsButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddFriendButton) {
    this.rootView = rootView;
    this.ivAddFriendButton = ivAddFriendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddFriendsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddFriendsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root. The root
    // is added by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_friends_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddFriendsButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_add_friend_button;
      ImageView ivAddFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriendButton == null) {
        break missingId;
      }

      return new ViewAddFriendsButtonBinding((LinearLayout) rootView, ivAddFriendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

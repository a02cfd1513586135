/*
 * Holds references to a layout with a RelativeLayout root that also serves as rlHeadIcon, plus two
 * SimpleDraweeView children. inflate builds R.layout.user_head and passes it to bind. bind
 * requires both child IDs to be present and otherwise throws with the first missing one's resource
 * name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

public final class UserHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView headIcon;

  @NonNull
  public final RelativeLayout rlHeadIcon;

  @NonNull
  public final SimpleDraweeView userMedal;

  private UserHeadBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView headIcon,
      @NonNull RelativeLayout rlHeadIcon, @NonNull SimpleDraweeView userMedal) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.rlHeadIcon = rlHeadIcon;
    this.userMedal = userMedal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false in the inflater call; addView below does the attaching, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      SimpleDraweeView headIcon = rootView.findViewById(R.id.head_icon);
      if (headIcon == null) {
        id = R.id.head_icon;
        break missingId;
      }
      // The cast sits between the two lookups: a missing head_icon is reported before the root
      // type is checked, while a missing user_medal is reported only if the cast succeeds.
      RelativeLayout rlHeadIcon = (RelativeLayout) rootView;

      SimpleDraweeView userMedal = rootView.findViewById(R.id.user_medal);
      if (userMedal == null) {
        id = R.id.user_medal;
        break missingId;
      }
      // rootView and rlHeadIcon receive the same object, so either field reaches the root.
      return new UserHeadBinding((RelativeLayout) rootView, headIcon, rlHeadIcon, userMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

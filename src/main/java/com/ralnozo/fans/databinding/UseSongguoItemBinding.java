/*
 * Holds references to a layout whose LinearLayout root doubles as songView, along with two
 * ImageViews and two TextViews found by ID. inflate builds R.layout.use_songguo_item and passes it
 * to bind. bind validates the four child IDs in order and returns a binding, or throws naming the
 * first missing ID. getRoot and songView hand out the same object.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class UseSongguoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final LinearLayout songView;

  @NonNull
  public final TextView songgeNeed;

  @NonNull
  public final TextView songgeleft;

  private UseSongguoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView iconImage1, @NonNull LinearLayout songView,
      @NonNull TextView songgeNeed, @NonNull TextView songgeleft) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconImage1 = iconImage1;
    this.songView = songView;
    this.songgeNeed = songgeNeed;
    this.songgeleft = songgeleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseSongguoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseSongguoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.use_songguo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseSongguoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      ImageView iconImage = rootView.findViewById(R.id.iconImage);
      if (iconImage == null) {
        id = R.id.iconImage;
        break missingId;
      }
      ImageView iconImage1 = rootView.findViewById(R.id.iconImage1);
      if (iconImage1 == null) {
        id = R.id.iconImage1;
        break missingId;
      }
      // songView is the root itself, cast rather than looked up. Because the cast follows the two
      // icon lookups, a missing iconImage is reported before a wrong root type could raise
      // ClassCastException.
      LinearLayout songView = (LinearLayout) rootView;

      // If both text views are absent, songgeNeed is checked first and is the ID named in the
      // exception.
      TextView songgeNeed = rootView.findViewById(R.id.songgeNeed);
      if (songgeNeed == null) {
        id = R.id.songgeNeed;
        break missingId;
      }
      TextView songgeleft = rootView.findViewById(R.id.songgeleft);
      if (songgeleft == null) {
        id = R.id.songgeleft;
        break missingId;
      }
      // The root is cast a second time here, so rootView and songView end up as the same
      // LinearLayout.
      return new UseSongguoItemBinding((LinearLayout) rootView, iconImage, iconImage1, songView,
          songgeNeed, songgeleft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

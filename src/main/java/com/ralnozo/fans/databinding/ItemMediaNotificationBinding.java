/*
 * Wraps the item_media_notification layout, a RelativeLayout root holding a cancle image, a center
 * container, title and content labels, an icon and a play/pause image. inflate builds the views
 * and can add them to a parent; bind resolves all six children by id, in the order they are
 * declared, and returns an immutable holder only when all are present. Any missing child ends in a
 * NullPointerException that names its resource id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemMediaNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final TextView title;

  private ItemMediaNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancle, @NonNull LinearLayout center, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ImageView playPause, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.center = center;
    this.content = content;
    this.icon = icon;
    this.playPause = playPause;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, which would
    // otherwise return the parent instead of root.
    View root = inflater.inflate(R.layout.item_media_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, when a lookup returns null and breaks out, it
    // names the view that was missing.
    missingId: {
      id = R.id.cancle;
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.playPause;
      ImageView playPause = rootView.findViewById(id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All six views were found; the root itself must be a RelativeLayout or the cast throws.
      return new ItemMediaNotificationBinding((RelativeLayout) rootView, cancle, center, content,
          icon, playPause, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

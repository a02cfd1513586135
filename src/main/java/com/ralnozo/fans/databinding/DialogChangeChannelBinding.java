/*
 * Binds dialog_change_channel: a MaxHeightRecyclerView and a TextView with the id tempid under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up rc_channel and then tempid,
 * and throws NullPointerException naming the first one it cannot find. A successful bind yields
 * final references to all three views.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MaxHeightRecyclerView;

public final class DialogChangeChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView rcChannel;

  @NonNull
  public final TextView tempid;

  private DialogChangeChannelBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView rcChannel, @NonNull TextView tempid) {
    this.rootView = rootView;
    this.rcChannel = rcChannel;
    this.tempid = tempid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.dialog_change_channel, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeChannelBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      // rc_channel is checked first, so if both ids are absent, the error names rc_channel.
      id = R.id.rc_channel;
      MaxHeightRecyclerView rcChannel = rootView.findViewById(id);
      if (rcChannel == null) {
        break missingId;
      }

      id = R.id.tempid;
      TextView tempid = rootView.findViewById(id);
      if (tempid == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must be a LinearLayout or the cast throws.
      return new DialogChangeChannelBinding((LinearLayout) rootView, rcChannel, tempid);
    }
    // id holds the id of the failed lookup, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

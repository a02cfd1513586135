/*
 * Binds the channel_head_view layout, whose root is itself a RecyclerView, so bind needs no child
 * lookup and both fields refer to that one view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ChannelHeadViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView channelView;

  private ChannelHeadViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView channelView) {
    this.rootView = rootView;
    this.channelView = channelView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelHeadViewBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check is what reports a null root, using the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException; the same object
    // becomes both channelView and the root.
    RecyclerView channelView = (RecyclerView) rootView;

    return new ChannelHeadViewBinding((RecyclerView) rootView, channelView);
  }
}

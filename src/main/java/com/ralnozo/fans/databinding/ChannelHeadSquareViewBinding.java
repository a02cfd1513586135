/*
 * Gives typed access to the views of the channel_head_square_view layout, whose root is a
 * LinearLayout. Callers either inflate the layout, which builds the tree and passes it to bind, or
 * call bind on a tree they already hold. bind resolves five required children by id, and the
 * binding keeps them in final fields.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ChannelHeaderIndicator;
import com.ralnozo.fans.view.HotTopicView;
import com.ralnozo.fans.view.UpLoadVideoView;

public final class ChannelHeadSquareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager channelViewPager;

  @NonNull
  public final ChannelHeaderIndicator headIndicator;

  @NonNull
  public final HotTopicView layoutHotTopicTop;

  @NonNull
  public final LinearLayout layoutTopicTop;

  @NonNull
  public final UpLoadVideoView uploadVideoView;

  /**
   * Only bind calls this, once each lookup has returned a view, so no field is null.
   */
  private ChannelHeadSquareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager channelViewPager, @NonNull ChannelHeaderIndicator headIndicator,
      @NonNull HotTopicView layoutHotTopicTop, @NonNull LinearLayout layoutTopicTop,
      @NonNull UpLoadVideoView uploadVideoView) {
    this.rootView = rootView;
    this.channelViewPager = channelViewPager;
    this.headIndicator = headIndicator;
    this.layoutHotTopicTop = layoutHotTopicTop;
    this.layoutTopicTop = layoutTopicTop;
    this.uploadVideoView = uploadVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelHeadSquareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root then carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelHeadSquareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps parent-derived layout params while
    // leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.channel_head_square_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelHeadSquareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id naming it: if only layout_topic_top is absent, the
    // three earlier views resolve and the message names layout_topic_top.
    missingId: {
      id = R.id.channelViewPager;
      ViewPager channelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (channelViewPager == null) {
        break missingId;
      }

      id = R.id.headIndicator;
      ChannelHeaderIndicator headIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headIndicator == null) {
        break missingId;
      }

      id = R.id.layout_hot_topic_top;
      HotTopicView layoutHotTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotTopicTop == null) {
        break missingId;
      }

      id = R.id.layout_topic_top;
      LinearLayout layoutTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopicTop == null) {
        break missingId;
      }

      id = R.id.upload_video_view;
      UpLoadVideoView uploadVideoView = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ChannelHeadSquareViewBinding((LinearLayout) rootView, channelViewPager, headIndicator, layoutHotTopicTop, layoutTopicTop, uploadVideoView);
    }
    // Only reached through a break; the message gives the resource name of the first missing id
    // rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_live_pusher_info view tree in a binding holding its LinearLayout root, a Fresco
 * SimpleDraweeView head icon, an ImageView record ball, an AutoScrollTextView for the broadcasting
 * name and a TextView for the live time. inflate builds the tree from the layout resource,
 * optionally attaches it to the parent, and calls bind. bind resolves the four children by id in a
 * fixed order and builds the binding only when all are found; otherwise it throws naming the first
 * absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.AutoScrollTextView;

public final class LayoutLivePusherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView anchorIvHeadIcon;

  @NonNull
  public final ImageView anchorIvRecordBall;

  @NonNull
  public final AutoScrollTextView anchorTvBroadcastingName;

  @NonNull
  public final TextView tvLiveTime;

  private LayoutLivePusherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView anchorIvHeadIcon, @NonNull ImageView anchorIvRecordBall,
      @NonNull AutoScrollTextView anchorTvBroadcastingName, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.anchorIvHeadIcon = anchorIvHeadIcon;
    this.anchorIvRecordBall = anchorIvRecordBall;
    this.anchorTvBroadcastingName = anchorTvBroadcastingName;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_live_pusher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePusherInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order head icon, record ball, broadcasting name, live time, and the first
    // null stops the rest; if only anchor_tv_broadcasting_name and tv_live_time are absent, the
    // message names anchor_tv_broadcasting_name.
    missingId: {
      id = R.id.anchor_iv_head_icon;
      SimpleDraweeView anchorIvHeadIcon = rootView.findViewById(id);
      if (anchorIvHeadIcon == null) {
        break missingId;
      }

      id = R.id.anchor_iv_record_ball;
      ImageView anchorIvRecordBall = rootView.findViewById(id);
      if (anchorIvRecordBall == null) {
        break missingId;
      }

      id = R.id.anchor_tv_broadcasting_name;
      AutoScrollTextView anchorTvBroadcastingName = rootView.findViewById(id);
      if (anchorTvBroadcastingName == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so no field is null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutLivePusherInfoBinding((LinearLayout) rootView, anchorIvHeadIcon,
          anchorIvRecordBall, anchorTvBroadcastingName, tvLiveTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

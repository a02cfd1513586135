/*
 * Binds the item_volume_play layout, rooted at a FrameLayout, to six fields: an action TextView,
 * its bottom RelativeLayout, two duration TextViews, a play ImageView and a WavePlayView. Creation
 * always goes through bind, whether a caller passes an existing view or uses inflate. bind checks
 * each id in a fixed order. The first id with no matching view aborts the binding with a
 * NullPointerException naming it, so no partially filled binding is ever returned.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.audio.WavePlayView;

public final class ItemVolumePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout actionViewBottom;

  @NonNull
  public final TextView audioDuration;

  @NonNull
  public final TextView audioDurationRight;

  @NonNull
  public final ImageView audioPlay;

  @NonNull
  public final WavePlayView wavePlay;

  private ItemVolumePlayBinding(@NonNull FrameLayout rootView, @NonNull TextView actionText,
      @NonNull RelativeLayout actionViewBottom, @NonNull TextView audioDuration,
      @NonNull TextView audioDurationRight, @NonNull ImageView audioPlay,
      @NonNull WavePlayView wavePlay) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.actionViewBottom = actionViewBottom;
    this.audioDuration = audioDuration;
    this.audioDurationRight = audioDurationRight;
    this.audioPlay = audioPlay;
    this.wavePlay = wavePlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolumePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_volume_play, parent, false);
    if (attachToParent) {
      // Adding after inflation has the same effect as letting the inflater attach, while still
      // returning the inflated root for bind to use.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumePlayBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth
    // in the layout.
    missingId: {
      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.actionViewBottom;
      RelativeLayout actionViewBottom = rootView.findViewById(id);
      if (actionViewBottom == null) {
        break missingId;
      }

      id = R.id.audioDuration;
      TextView audioDuration = rootView.findViewById(id);
      if (audioDuration == null) {
        break missingId;
      }

      // The layout id audioDuration_right maps to the field audioDurationRight. The XML name, not
      // the field name, is what must match.
      id = R.id.audioDuration_right;
      TextView audioDurationRight = rootView.findViewById(id);
      if (audioDurationRight == null) {
        break missingId;
      }

      id = R.id.audioPlay;
      ImageView audioPlay = rootView.findViewById(id);
      if (audioPlay == null) {
        break missingId;
      }

      id = R.id.wavePlay;
      WavePlayView wavePlay = rootView.findViewById(id);
      if (wavePlay == null) {
        break missingId;
      }

      // The FrameLayout cast relies on the layout's root element being a FrameLayout.
      return new ItemVolumePlayBinding((FrameLayout) rootView, actionText, actionViewBottom,
          audioDuration, audioDurationRight, audioPlay, wavePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_volume_seek_bar layout, exposing a SeekBar and two TextViews as public final
 * fields under a RelativeLayout root. inflate creates the tree, optionally attaches it, and hands
 * it to bind. bind resolves each child in a fixed order and builds the binding only when all three
 * are found. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewVolumeSeekBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar sbSeekbar;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRightText;

  private ViewVolumeSeekBarBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar sbSeekbar,
      @NonNull TextView tvLeftText, @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.sbSeekbar = sbSeekbar;
    this.tvLeftText = tvLeftText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVolumeSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVolumeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_* attributes resolve against it, even when
    // attachToParent is false and addView is skipped.
    View root = inflater.inflate(R.layout.view_volume_seek_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVolumeSeekBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run seek bar, left text, then right text. If several views are missing, only the
    // first in this order is named, and fixing it may expose the next.
    missingId: {
      id = R.id.sb_seekbar;
      SeekBar sbSeekbar = rootView.findViewById(id);
      if (sbSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      TextView tvLeftText = rootView.findViewById(id);
      if (tvLeftText == null) {
        break missingId;
      }

      // The resource id keeps a trailing underscore that the field name tvRightText drops, so this
      // line must change if the layout id is renamed.
      id = R.id.tv_right_text_;
      TextView tvRightText = rootView.findViewById(id);
      if (tvRightText == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after all
      // three children are found.
      return new ViewVolumeSeekBarBinding((RelativeLayout) rootView, sbSeekbar, tvLeftText,
          tvRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

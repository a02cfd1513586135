/*
 * Binds the view_vlolume_group layout, a LinearLayout root with two VolumeSeekBar children,
 * volume_orgin and volume_other, to typed fields. inflate builds the hierarchy and bind finds both
 * bars in that order, throwing with the first missing id's name. A returned binding therefore
 * holds both bars.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.VolumeSeekBar;

public final class ViewVlolumeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VolumeSeekBar volumeOrgin;

  @NonNull
  public final VolumeSeekBar volumeOther;

  private ViewVlolumeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull VolumeSeekBar volumeOrgin, @NonNull VolumeSeekBar volumeOther) {
    this.rootView = rootView;
    this.volumeOrgin = volumeOrgin;
    this.volumeOther = volumeOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVlolumeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container until the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVlolumeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.view_vlolume_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVlolumeGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break reports that view. If volume_orgin is found but
      // volume_other is not, id ends as R.id.volume_other.
      id = R.id.volume_orgin;
      VolumeSeekBar volumeOrgin = rootView.findViewById(R.id.volume_orgin);
      if (volumeOrgin == null) {
        break missingId;
      }

      id = R.id.volume_other;
      // If volume_other is not a VolumeSeekBar, this assignment throws ClassCastException instead
      // of yielding null.
      VolumeSeekBar volumeOther = rootView.findViewById(R.id.volume_other);
      if (volumeOther == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException is thrown.
      return new ViewVlolumeGroupBinding((LinearLayout) rootView, volumeOrgin, volumeOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout to an ImageButton and a VolumeSeekBarGroups view, both
 * required. Each inflate overload inflates lsq_editor_component_music_bottom and calls bind. bind
 * finds the button first, then the volume group, and builds the instance only when both exist.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.VolumeSeekBarGroups;

public final class LsqEditorComponentMusicBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton lsqMusicClose;

  @NonNull
  public final VolumeSeekBarGroups volumeGroups;

  private LsqEditorComponentMusicBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton lsqMusicClose, @NonNull VolumeSeekBarGroups volumeGroups) {
    this.rootView = rootView;
    this.lsqMusicClose = lsqMusicClose;
    this.volumeGroups = volumeGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqEditorComponentMusicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqEditorComponentMusicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from the
    // parent. attachToParent then adds the root here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lsq_editor_component_music_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqEditorComponentMusicBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button is found but the volume group is not, id is R.id.volume_groups when the block
    // is left.
    missingId: {
      id = R.id.lsq_music_close;
      ImageButton lsqMusicClose = rootView.findViewById(id);
      if (lsqMusicClose == null) {
        break missingId;
      }
      id = R.id.volume_groups;
      VolumeSeekBarGroups volumeGroups = rootView.findViewById(id);
      if (volumeGroups == null) {
        break missingId;
      }

      return new LsqEditorComponentMusicBottomBinding((LinearLayout) rootView, lsqMusicClose,
          volumeGroups);
    }
    // Throws NullPointerException carrying the missing view's resource name instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

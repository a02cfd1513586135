/*
 * Wraps the inflated dialog_medal layout so callers reach its two medal detail views through typed
 * fields. Both inflate overloads inflate the layout and pass it to bind, which checks each
 * required child by id and builds the instance. bind can also wrap an already inflated view. A
 * missing child stops construction with a NullPointerException naming its id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.LevelMedalDetalView;
import com.ralnozo.fans.view.MedalDetalView;

public final class DialogMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogBg;

  @NonNull
  public final LevelMedalDetalView lmdvLevelMedal;

  @NonNull
  public final MedalDetalView mdvMedalDetalView;

  private DialogMedalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogBg,
      @NonNull LevelMedalDetalView lmdvLevelMedal, @NonNull MedalDetalView mdvMedalDetalView) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.lmdvLevelMedal = lmdvLevelMedal;
    this.mdvMedalDetalView = mdvMedalDetalView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-id error.
      FrameLayout dialogBg = (FrameLayout) rootView;

      id = R.id.lmdv_levelMedal;
      LevelMedalDetalView lmdvLevelMedal = rootView.findViewById(id);
      if (lmdvLevelMedal == null) {
        break missingId;
      }

      id = R.id.mdv_medalDetalView;
      MedalDetalView mdvMedalDetalView = rootView.findViewById(id);
      if (mdvMedalDetalView == null) {
        break missingId;
      }

      return new DialogMedalBinding((FrameLayout) rootView, dialogBg, lmdvLevelMedal,
          mdvMedalDetalView);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

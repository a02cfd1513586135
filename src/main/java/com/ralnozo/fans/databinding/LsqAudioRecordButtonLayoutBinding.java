/*
 * Binds the audio record button layout. inflate produces a LinearLayout root and passes it to
 * bind, which looks up the play, record and stop buttons by id, in that order. All three must
 * exist for the binding to be built. The first missing one stops the lookups and is named in a
 * NullPointerException. Callers then use the public final button fields, and getRoot returns the
 * LinearLayout.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class LsqAudioRecordButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lsqAudioPlayBtn;

  @NonNull
  public final Button lsqAudioRecordBtn;

  @NonNull
  public final Button lsqAudioStopBtn;

  /**
   * Private; bind supplies the three buttons only after each lookup has returned non-null.
   */
  private LsqAudioRecordButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button lsqAudioPlayBtn, @NonNull Button lsqAudioRecordBtn,
      @NonNull Button lsqAudioStopBtn) {
    this.rootView = rootView;
    this.lsqAudioPlayBtn = lsqAudioPlayBtn;
    this.lsqAudioRecordBtn = lsqAudioRecordBtn;
    this.lsqAudioStopBtn = lsqAudioStopBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqAudioRecordButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqAudioRecordButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when there is a parent; the conditional addView below does
    // the attaching, so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.lsq_audio_record_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqAudioRecordButtonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for error reporting: if the play button is present but the record and stop
    // buttons are both absent, the message names the record button id.
    missingId: {
      id = R.id.lsq_audio_play_btn;
      Button lsqAudioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (lsqAudioPlayBtn == null) {
        break missingId;
      }

      id = R.id.lsq_audio_record_btn;
      Button lsqAudioRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (lsqAudioRecordBtn == null) {
        break missingId;
      }

      id = R.id.lsq_audio_stop_btn;
      Button lsqAudioStopBtn = ViewBindings.findChildViewById(rootView, id);
      if (lsqAudioStopBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LsqAudioRecordButtonLayoutBinding((LinearLayout) rootView, lsqAudioPlayBtn,
          lsqAudioRecordBtn, lsqAudioStopBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

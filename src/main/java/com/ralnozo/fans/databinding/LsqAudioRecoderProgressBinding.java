/*
 * Binds a layout whose root view is itself the only bound view. bind does no id lookup and casts
 * the given root to HorizontalProgressBar twice, so getRoot and lsqRecordProgressbar refer to the
 * same object.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.HorizontalProgressBar;

public final class LsqAudioRecoderProgressBinding implements ViewBinding {
  @NonNull
  private final HorizontalProgressBar rootView;

  /**
   * Same object as rootView; both fields are set from casts of the one view passed to bind.
   */
  @NonNull
  public final HorizontalProgressBar lsqRecordProgressbar;

  private LsqAudioRecoderProgressBinding(@NonNull HorizontalProgressBar rootView,
      @NonNull HorizontalProgressBar lsqRecordProgressbar) {
    this.rootView = rootView;
    this.lsqRecordProgressbar = lsqRecordProgressbar;
  }

  @Override
  @NonNull
  public HorizontalProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqAudioRecoderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqAudioRecoderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsq_audio_recoder_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqAudioRecoderProgressBinding bind(@NonNull View rootView) {
    // Unlike the id-based bindings, no child lookup can fail here, so the only checks are this
    // explicit null test and the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; for example, binding a plain FrameLayout
    // fails at this line.
    HorizontalProgressBar rootView2 = (HorizontalProgressBar) rootView;
    HorizontalProgressBar lsqRecordProgressbar = (HorizontalProgressBar) rootView;

    return new LsqAudioRecoderProgressBinding(rootView2, lsqRecordProgressbar);
  }
}

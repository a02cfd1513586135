/*
 * Holds the views of an inflated layout whose root is a CompoundConfigView, exposing one
 * LinearLayout child and a nested binding for an included seekbar layout. Both inflate overloads
 * build the hierarchy and hand it to bind. bind resolves each child by ID and returns a binding
 * only when both are found. The binding keeps no state beyond these final references.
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

import org.lasque.tusdkvideodemo.views.CompoundConfigView;

public final class TusdkConfigViewBinding implements ViewBinding {
  @NonNull
  private final CompoundConfigView rootView;

  @NonNull
  public final LinearLayout lsqConfigWrap;

  /**
   * Nested binding rather than a raw View, so callers reach the seekbar's own children through it.
   */
  @NonNull
  public final TusdkConfigSeekbarOneBinding lsqSeekbar;

  private TusdkConfigViewBinding(@NonNull CompoundConfigView rootView,
      @NonNull LinearLayout lsqConfigWrap, @NonNull TusdkConfigSeekbarOneBinding lsqSeekbar) {
    this.rootView = rootView;
    this.lsqConfigWrap = lsqConfigWrap;
    this.lsqSeekbar = lsqSeekbar;
  }

  @Override
  @NonNull
  public CompoundConfigView getRoot() {
    return rootView;
  }

  @NonNull
  public static TusdkConfigViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TusdkConfigViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from that
    // container; attaching is done explicitly below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.tusdk_config_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TusdkConfigViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      LinearLayout lsqConfigWrap = rootView.findViewById(R.id.lsq_configWrap);
      if (lsqConfigWrap == null) {
        id = R.id.lsq_configWrap;
        break missingId;
      }
      View lsqSeekbar = rootView.findViewById(R.id.lsq_seekbar);
      if (lsqSeekbar == null) {
        id = R.id.lsq_seekbar;
        break missingId;
      }
      // The child is kept as a plain View above and wrapped only after both IDs are confirmed,
      // delegating the seekbar's inner lookups to that class's own bind.
      TusdkConfigSeekbarOneBinding binding_lsqSeekbar = TusdkConfigSeekbarOneBinding.bind(lsqSeekbar);

      // The cast requires the layout's root to be a CompoundConfigView; another root type passes
      // both ID checks and then fails with ClassCastException.
      return new TusdkConfigViewBinding((CompoundConfigView) rootView, lsqConfigWrap,
          binding_lsqSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

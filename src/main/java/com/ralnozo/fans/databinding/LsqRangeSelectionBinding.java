/*
 * Binds the lsq_range_selection layout, whose root is itself a TuSdkRangeSelectionBar holding a
 * center FrameLayout and left and right TuSdkMovieGrayView bars. bind looks up those three
 * children in order and throws a NullPointerException naming the first absent id. The root is
 * exposed twice, through getRoot and as lsqRangeSelect, and both references point at the same
 * object.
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

import org.lasque.tusdkvideodemo.views.editor.playview.TuSdkRangeSelectionBar;
import org.lasque.tusdkvideodemo.views.editor.playview.rangeselect.TuSdkMovieGrayView;

public final class LsqRangeSelectionBinding implements ViewBinding {
  @NonNull
  private final TuSdkRangeSelectionBar rootView;

  @NonNull
  public final FrameLayout lsqCenter;

  @NonNull
  public final TuSdkMovieGrayView lsqLeftBar;

  @NonNull
  public final TuSdkRangeSelectionBar lsqRangeSelect;

  @NonNull
  public final TuSdkMovieGrayView lsqRightBar;

  private LsqRangeSelectionBinding(@NonNull TuSdkRangeSelectionBar rootView,
      @NonNull FrameLayout lsqCenter, @NonNull TuSdkMovieGrayView lsqLeftBar,
      @NonNull TuSdkRangeSelectionBar lsqRangeSelect, @NonNull TuSdkMovieGrayView lsqRightBar) {
    this.rootView = rootView;
    this.lsqCenter = lsqCenter;
    this.lsqLeftBar = lsqLeftBar;
    this.lsqRangeSelect = lsqRangeSelect;
    this.lsqRightBar = lsqRightBar;
  }

  @Override
  @NonNull
  public TuSdkRangeSelectionBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqRangeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqRangeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the range bar itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.lsq_range_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqRangeSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lsq_center;
      FrameLayout lsqCenter = rootView.findViewById(id);
      if (lsqCenter == null) {
        break missingId;
      }

      id = R.id.lsq_left_bar;
      TuSdkMovieGrayView lsqLeftBar = rootView.findViewById(id);
      if (lsqLeftBar == null) {
        break missingId;
      }

      // No lookup is needed for the range bar because it is the root itself; the cast throws
      // ClassCastException if bind receives a root of another type, and since it runs before the
      // right-bar lookup, such a root fails here even when the right bar is also missing.
      TuSdkRangeSelectionBar lsqRangeSelect = (TuSdkRangeSelectionBar) rootView;

      id = R.id.lsq_right_bar;
      TuSdkMovieGrayView lsqRightBar = rootView.findViewById(id);
      if (lsqRightBar == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same object already held as
      // lsqRangeSelect.
      return new LsqRangeSelectionBinding((TuSdkRangeSelectionBar) rootView, lsqCenter, lsqLeftBar,
          lsqRangeSelect, lsqRightBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the lsq_play_line_view layout: a RelativeLayout root holding one TuSdkMovieScrollView.
 * Both inflate overloads end in bind, which requires that scroll view and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.editor.playview.TuSdkMovieScrollView;

public final class LsqPlayLineViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TuSdkMovieScrollView lsqPlayScrollView;

  private LsqPlayLineViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TuSdkMovieScrollView lsqPlayScrollView) {
    this.rootView = rootView;
    this.lsqPlayScrollView = lsqPlayScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsqPlayLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsqPlayLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lsq_play_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsqPlayLineViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With a single required child, the labeled block has one exit: either the scroll view is
      // found and the instance returned, or id still holds lsq_play_scroll_view for the message.
      id = R.id.lsq_play_scroll_view;
      TuSdkMovieScrollView lsqPlayScrollView = rootView.findViewById(id);
      if (lsqPlayScrollView == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked until here; a differently typed root throws
      // ClassCastException.
      return new LsqPlayLineViewBinding((RelativeLayout) rootView, lsqPlayScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the tusdk_config_magic_color layout, a RelativeLayout root, exposing a ColorView from
 * org.lasque.tusdkvideodemo, a title text view and the RelativeLayout that holds it. inflate hands
 * its unattached root to bind, which resolves the three ids in order and throws on the first one
 * that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.editor.color.ColorView;

public final class TusdkConfigMagicColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorView lsqMagicColorSeekView;

  @NonNull
  public final TextView lsqTitleView;

  @NonNull
  public final RelativeLayout lsqTitleWrapView;

  private TusdkConfigMagicColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorView lsqMagicColorSeekView, @NonNull TextView lsqTitleView,
      @NonNull RelativeLayout lsqTitleWrapView) {
    this.rootView = rootView;
    this.lsqMagicColorSeekView = lsqMagicColorSeekView;
    this.lsqTitleView = lsqTitleView;
    this.lsqTitleWrapView = lsqTitleWrapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TusdkConfigMagicColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TusdkConfigMagicColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the root for bind; the optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tusdk_config_magic_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TusdkConfigMagicColorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lsq_magic_color_seekView;
      // The view under lsq_magic_color_seekView must be a ColorView, or the cast implied by this
      // assignment throws ClassCastException rather than the missing-view error.
      ColorView lsqMagicColorSeekView = rootView.findViewById(R.id.lsq_magic_color_seekView);
      if (lsqMagicColorSeekView == null) {
        break missingId;
      }

      id = R.id.lsq_titleView;
      TextView lsqTitleView = rootView.findViewById(R.id.lsq_titleView);
      if (lsqTitleView == null) {
        break missingId;
      }

      id = R.id.lsq_titleWrapView;
      // Though it has the root's type, this entry is found by id and not taken from the root;
      // findViewById would only return the root here if the root itself carried lsq_titleWrapView.
      RelativeLayout lsqTitleWrapView = rootView.findViewById(R.id.lsq_titleWrapView);
      if (lsqTitleWrapView == null) {
        break missingId;
      }

      return new TusdkConfigMagicColorBinding((RelativeLayout) rootView, lsqMagicColorSeekView,
          lsqTitleView, lsqTitleWrapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If lsq_titleView is absent, id holds R.id.lsq_titleView and the later lsq_titleWrapView
    // lookup never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

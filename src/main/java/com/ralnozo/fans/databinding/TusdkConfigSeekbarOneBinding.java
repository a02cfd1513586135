/*
 * Wraps tusdk_config_seekbar_one, whose root is a ConfigViewSeekBar, exposing two text views, a
 * RelativeLayout and a nested WidgetSeekbarBinding for the seek bar view inside it. inflate passes
 * its unattached root to bind. bind looks up four ids in order, and the seek bar view is wrapped
 * in its own binding as soon as it is found, so that nested bind runs before the last two ids are
 * checked. getRoot returns the root typed as ConfigViewSeekBar.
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

import org.lasque.tusdkvideodemo.views.ConfigViewSeekBar;

public final class TusdkConfigSeekbarOneBinding implements ViewBinding {
  @NonNull
  private final ConfigViewSeekBar rootView;

  @NonNull
  public final TextView lsqConfigValueView;

  @NonNull
  public final WidgetSeekbarBinding lsqSeekView;

  @NonNull
  public final TextView lsqTitleView;

  @NonNull
  public final RelativeLayout lsqTitleWrapView;

  private TusdkConfigSeekbarOneBinding(@NonNull ConfigViewSeekBar rootView,
      @NonNull TextView lsqConfigValueView, @NonNull WidgetSeekbarBinding lsqSeekView,
      @NonNull TextView lsqTitleView, @NonNull RelativeLayout lsqTitleWrapView) {
    this.rootView = rootView;
    this.lsqConfigValueView = lsqConfigValueView;
    this.lsqSeekView = lsqSeekView;
    this.lsqTitleView = lsqTitleView;
    this.lsqTitleWrapView = lsqTitleWrapView;
  }

  @Override
  @NonNull
  public ConfigViewSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static TusdkConfigSeekbarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TusdkConfigSeekbarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the value passed to bind; a parent only supplies layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.tusdk_config_seekbar_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TusdkConfigSeekbarOneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.lsq_configValueView;
      TextView lsqConfigValueView = rootView.findViewById(R.id.lsq_configValueView);
      if (lsqConfigValueView == null) {
        break missingId;
      }

      id = R.id.lsq_seekView;
      // This is fetched as a plain View because the field keeps a binding and not the view itself;
      // the null check comes first, so an absent view is reported under lsq_seekView.
      View lsqSeekView = rootView.findViewById(R.id.lsq_seekView);
      if (lsqSeekView == null) {
        break missingId;
      }
      // This nested bind runs before lsq_titleView and lsq_titleWrapView are checked, and anything
      // it throws leaves this method without reaching the report below.
      WidgetSeekbarBinding binding_lsqSeekView = WidgetSeekbarBinding.bind(lsqSeekView);

      id = R.id.lsq_titleView;
      TextView lsqTitleView = rootView.findViewById(R.id.lsq_titleView);
      if (lsqTitleView == null) {
        break missingId;
      }

      id = R.id.lsq_titleWrapView;
      RelativeLayout lsqTitleWrapView = rootView.findViewById(R.id.lsq_titleWrapView);
      if (lsqTitleWrapView == null) {
        break missingId;
      }

      // The root must be a ConfigViewSeekBar; the cast runs only after all four lookups and the
      // nested bind have succeeded.
      return new TusdkConfigSeekbarOneBinding((ConfigViewSeekBar) rootView, lsqConfigValueView,
          binding_lsqSeekView, lsqTitleView, lsqTitleWrapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if lsq_titleWrapView alone is absent, the nested binding has already been built
    // and is discarded when this exception names lsq_titleWrapView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

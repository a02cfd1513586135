/*
 * Binds a title bar layout under a FrameLayout root. It exposes two RelativeLayouts, two
 * TextViews, an ImageView and a plain View, all required by id. Inflation always passes through
 * bind, which resolves the ids in a fixed order. bind throws on the first miss with that id's
 * resource name, so a returned binding has all six children non-null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class TitleBarTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout backBarLayout;

  @NonNull
  public final RelativeLayout layoutTitleBar;

  @NonNull
  public final TextView tvBarAttent;

  /**
   * Typed as ImageView, matching the cast bind applies to the view found under
   * R.id.tv_bar_back_topic.
   */
  @NonNull
  public final ImageView tvBarBackTopic;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Held as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View vToolBarLine;

  /**
   * The constructor is private, so bind is the only path that creates an instance.
   */
  private TitleBarTopicBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout backBarLayout, @NonNull RelativeLayout layoutTitleBar,
      @NonNull TextView tvBarAttent, @NonNull ImageView tvBarBackTopic,
      @NonNull TextView tvBarTitle, @NonNull View vToolBarLine) {
    this.rootView = rootView;
    this.backBarLayout = backBarLayout;
    this.layoutTitleBar = layoutTitleBar;
    this.tvBarAttent = tvBarAttent;
    this.tvBarBackTopic = tvBarBackTopic;
    this.tvBarTitle = tvBarTitle;
    this.vToolBarLine = vToolBarLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to yet; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.title_bar_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is back_bar_layout, layout_title_bar, tv_bar_attent, tv_bar_back_topic,
      // tv_bar_title, then v_toolBar_line. If only v_toolBar_line is missing, all five earlier
      // lookups succeed and the error names R.id.v_toolBar_line.
      id = R.id.back_bar_layout;
      RelativeLayout backBarLayout = rootView.findViewById(id);
      if (backBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_title_bar;
      RelativeLayout layoutTitleBar = rootView.findViewById(id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_bar_attent;
      TextView tvBarAttent = rootView.findViewById(id);
      if (tvBarAttent == null) {
        break missingId;
      }

      id = R.id.tv_bar_back_topic;
      ImageView tvBarBackTopic = rootView.findViewById(id);
      if (tvBarBackTopic == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.v_toolBar_line;
      View vToolBarLine = rootView.findViewById(id);
      if (vToolBarLine == null) {
        break missingId;
      }

      // The cast to FrameLayout follows every lookup, so a wrong root type fails here with
      // ClassCastException instead of the missing-view error.
      return new TitleBarTopicBinding((FrameLayout) rootView, backBarLayout, layoutTitleBar,
          tvBarAttent, tvBarBackTopic, tvBarTitle, vToolBarLine);
    }
    // id holds the first id not found, and getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

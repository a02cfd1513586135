/*
 * Wraps the top_topic_detail header, a FrameLayout root, in an object exposing eleven child views:
 * several container layouts, a Fresco SimpleDraweeView, a TopicTabView and a set of text views.
 * Instances come either from inflate, which inflates without attaching and delegates to bind, or
 * from bind on an existing view. bind looks up the eleven ids in declaration order, each check
 * guarding the next, and constructs the object only once all are found, so no partly filled
 * binding is ever returned.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TopicTabView;

public final class TopTopicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutAttent;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final ConstraintLayout layoutTopicContent;

  @NonNull
  public final FrameLayout layoutXusongAtent;

  @NonNull
  public final SimpleDraweeView topicPic;

  @NonNull
  public final TopicTabView ttvTabView;

  @NonNull
  public final TextView tvActiveDesc;

  @NonNull
  public final TextView tvAttent;

  @NonNull
  public final TextView tvShowDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicHotnum;

  private TopTopicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutAttent, @NonNull LinearLayout layoutDesc,
      @NonNull ConstraintLayout layoutTopicContent, @NonNull FrameLayout layoutXusongAtent,
      @NonNull SimpleDraweeView topicPic, @NonNull TopicTabView ttvTabView,
      @NonNull TextView tvActiveDesc, @NonNull TextView tvAttent, @NonNull TextView tvShowDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvTopicHotnum) {
    this.rootView = rootView;
    this.layoutAttent = layoutAttent;
    this.layoutDesc = layoutDesc;
    this.layoutTopicContent = layoutTopicContent;
    this.layoutXusongAtent = layoutXusongAtent;
    this.topicPic = topicPic;
    this.ttvTabView = ttvTabView;
    this.tvActiveDesc = tvActiveDesc;
    this.tvAttent = tvAttent;
    this.tvShowDesc = tvShowDesc;
    this.tvTitle = tvTitle;
    this.tvTopicHotnum = tvTopicHotnum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind always sees the view
    // this binding describes; addView then attaches it only when asked, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.top_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopTopicDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_attent;
      FrameLayout layoutAttent = rootView.findViewById(R.id.layout_attent);
      if (layoutAttent == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = rootView.findViewById(R.id.layout_desc);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_topic_content;
      ConstraintLayout layoutTopicContent = rootView.findViewById(R.id.layout_topic_content);
      if (layoutTopicContent == null) {
        break missingId;
      }

      id = R.id.layout_xusong_atent;
      FrameLayout layoutXusongAtent = rootView.findViewById(R.id.layout_xusong_atent);
      if (layoutXusongAtent == null) {
        break missingId;
      }

      id = R.id.topicPic;
      // The view under this id must be a SimpleDraweeView, since the generic findViewById result
      // is cast at this assignment and a mismatch throws ClassCastException instead of reaching
      // the missing-view report.
      SimpleDraweeView topicPic = rootView.findViewById(R.id.topicPic);
      if (topicPic == null) {
        break missingId;
      }

      id = R.id.ttv_tab_view;
      // The same cast rule applies to the app's own TopicTabView: a plain view with ttv_tab_view
      // in the layout would fail here.
      TopicTabView ttvTabView = rootView.findViewById(R.id.ttv_tab_view);
      if (ttvTabView == null) {
        break missingId;
      }

      id = R.id.tv_active_desc;
      TextView tvActiveDesc = rootView.findViewById(R.id.tv_active_desc);
      if (tvActiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_attent;
      TextView tvAttent = rootView.findViewById(R.id.tv_attent);
      if (tvAttent == null) {
        break missingId;
      }

      id = R.id.tv_show_desc;
      TextView tvShowDesc = rootView.findViewById(R.id.tv_show_desc);
      if (tvShowDesc == null) {
        break missingId;
      }

      // This id comes from io.rong.imkit.R rather than the app's R, so the view must use that
      // library's tv_title id; id records the same constant so a failure names it.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_hotnum;
      TextView tvTopicHotnum = rootView.findViewById(R.id.tv_topic_hotnum);
      if (tvTopicHotnum == null) {
        break missingId;
      }

      // The root must be a FrameLayout; this cast runs only after all eleven lookups succeed.
      return new TopTopicDetailBinding((FrameLayout) rootView, layoutAttent, layoutDesc,
          layoutTopicContent, layoutXusongAtent, topicPic, ttvTabView, tvActiveDesc, tvAttent,
          tvShowDesc, tvTitle, tvTopicHotnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_topic_hotnum is absent, the first ten checks pass, id ends as
    // R.id.tv_topic_hotnum, and the exception names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

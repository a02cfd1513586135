/*
 * Gives typed access to the item_recommend_topic views, a CardView, a ShadowView and two text
 * views under a RelativeLayout root. inflate builds the layout and passes its root to bind, which
 * finds the four ids in order, stops at the first one that is absent and throws with that id's
 * name.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.fans.lib_common.view.ShadowView;
import com.ralnozo.fans.R;

public final class ItemRecommendTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItemView;

  @NonNull
  public final ShadowView shadowView;

  @NonNull
  public final TextView tvAttentNum;

  @NonNull
  public final TextView tvTopicText;

  private ItemRecommendTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvItemView, @NonNull ShadowView shadowView, @NonNull TextView tvAttentNum,
      @NonNull TextView tvTopicText) {
    this.rootView = rootView;
    this.cvItemView = cvItemView;
    this.shadowView = shadowView;
    this.tvAttentNum = tvAttentNum;
    this.tvTopicText = tvTopicText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params since attach is false. addView below performs any
    // attaching, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_recommend_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTopicBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run cv_itemView, shadowView, tv_attent_num, tv_topic_text; when several are absent,
    // only the earliest in that order is reported.
    missingId: {
      id = R.id.cv_itemView;
      // findViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      CardView cvItemView = rootView.findViewById(id);
      if (cvItemView == null) {
        break missingId;
      }

      id = R.id.shadowView;
      ShadowView shadowView = rootView.findViewById(id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.tv_attent_num;
      TextView tvAttentNum = rootView.findViewById(id);
      if (tvAttentNum == null) {
        break missingId;
      }

      id = R.id.tv_topic_text;
      TextView tvTopicText = rootView.findViewById(id);
      if (tvTopicText == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root other than a RelativeLayout throws
      // ClassCastException here.
      return new ItemRecommendTopicBinding((RelativeLayout) rootView, cvItemView, shadowView,
          tvAttentNum, tvTopicText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

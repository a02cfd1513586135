/*
 * Gives typed access to the view_topic_recommend layout, a LinearLayout root with one
 * RecyclerView, rv_recommend_topic. inflate creates the views and bind finds the RecyclerView,
 * throwing with its resource name if it is absent. A returned binding therefore never holds a null
 * view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewTopicRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecommendTopic;

  private ViewTopicRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommendTopic) {
    this.rootView = rootView;
    this.rvRecommendTopic = rvRecommendTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, so they are assigned
    // when the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_recommend, parent, false);
    // addView is called on parent without a check, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      RecyclerView rvRecommendTopic = rootView.findViewById(R.id.rv_recommend_topic);
      if (rvRecommendTopic == null) {
        // id is only needed after a break, so it is assigned here, on the failure path.
        id = R.id.rv_recommend_topic;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewTopicRecommendBinding((LinearLayout) rootView, rvRecommendTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

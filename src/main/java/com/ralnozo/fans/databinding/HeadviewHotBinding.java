/*
 * Binds the headview_hot layout, holding its ConstraintLayout root, a RecyclerView and two
 * TextViews found beneath it. The inflate overloads create the view without attaching it, attach
 * it by hand if asked, then call bind. bind checks each lookup in order and throws, naming the
 * first absent ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

/**
 * Every public field is non-null once an instance exists, because the private constructor is
 * reached only after bind's checks pass.
 */
public final class HeadviewHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; bind assigns it by casting rootView, not by searching for an ID.
   */
  @NonNull
  public final ConstraintLayout layoutHotTopic;

  @NonNull
  public final RecyclerView rvHotTopic;

  @NonNull
  public final TextView tvHotText;

  @NonNull
  public final TextView tvHotTopicMore;

  private HeadviewHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutHotTopic, @NonNull RecyclerView rvHotTopic,
      @NonNull TextView tvHotText, @NonNull TextView tvHotTopicMore) {
    this.rootView = rootView;
    this.layoutHotTopic = layoutHotTopic;
    this.rvHotTopic = rvHotTopic;
    this.tvHotText = tvHotText;
    this.tvHotTopicMore = tvHotTopicMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with true the parent would come back and
    // the ConstraintLayout cast in bind could fail.
    View root = inflater.inflate(R.layout.headview_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException even when every ID is present.
      ConstraintLayout layoutHotTopic = (ConstraintLayout) rootView;

      id = R.id.rv_hot_topic;
      RecyclerView rvHotTopic = rootView.findViewById(R.id.rv_hot_topic);
      if (rvHotTopic == null) {
        break missingId;
      }

      // The ID keeps its mixed case, tv_hot_Text, while the field is tvHotText.
      id = R.id.tv_hot_Text;
      TextView tvHotText = rootView.findViewById(R.id.tv_hot_Text);
      if (tvHotText == null) {
        break missingId;
      }

      id = R.id.tv_hotTopic_more;
      TextView tvHotTopicMore = rootView.findViewById(R.id.tv_hotTopic_more);
      if (tvHotTopicMore == null) {
        break missingId;
      }

      return new HeadviewHotBinding((ConstraintLayout) rootView, layoutHotTopic, rvHotTopic,
          tvHotText, tvHotTopicMore);
    }
    // Reached only through a break, when id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

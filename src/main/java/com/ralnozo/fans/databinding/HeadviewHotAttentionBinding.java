/*
 * Binds the headview_hot_attention layout, whose LinearLayout root also serves as
 * layoutTopicAttent, and exposes the RecyclerView and TextView found beneath it. inflate creates
 * the view without attaching it, optionally adds it to parent, and passes it to bind. bind returns
 * a filled binding or throws, naming the missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

/**
 * Built only by bind after both lookups succeed, so no public field is ever null.
 */
public final class HeadviewHotAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cvHeaderAttention;

  @NonNull
  public final LinearLayout layoutTopicAttent;

  @NonNull
  public final TextView tvTopicAttentMore;

  private HeadviewHotAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cvHeaderAttention, @NonNull LinearLayout layoutTopicAttent,
      @NonNull TextView tvTopicAttentMore) {
    this.rootView = rootView;
    this.cvHeaderAttention = cvHeaderAttention;
    this.layoutTopicAttent = layoutTopicAttent;
    this.tvTopicAttentMore = tvTopicAttentMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewHotAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewHotAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which
    // bind's cast relies on.
    View root = inflater.inflate(R.layout.headview_hot_attention, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewHotAttentionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cv_header_attention;
      // Looked up first; if it is absent, id still holds R.id.cv_header_attention and the
      // exception names it.
      RecyclerView cvHeaderAttention = rootView.findViewById(R.id.cv_header_attention);
      if (cvHeaderAttention == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so layoutTopicAttent and getRoot() are one
      // object. Because the cast comes after the cv_header_attention check, a missing
      // cv_header_attention is reported before a wrong root type would be.
      LinearLayout layoutTopicAttent = (LinearLayout) rootView;

      id = R.id.tv_topic_attent_more;
      TextView tvTopicAttentMore = rootView.findViewById(R.id.tv_topic_attent_more);
      if (tvTopicAttentMore == null) {
        break missingId;
      }

      return new HeadviewHotAttentionBinding((LinearLayout) rootView, cvHeaderAttention,
          layoutTopicAttent, tvTopicAttentMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

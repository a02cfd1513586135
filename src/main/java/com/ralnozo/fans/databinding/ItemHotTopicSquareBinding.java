/*
 * Holds typed references to the item_hot_topic_square layout: a LinearLayout root with one image
 * view and two text views. Both inflate methods hand the inflated root to bind, which can also be
 * called directly on an existing view. bind builds the binding only after all three id lookups
 * succeed, so its public fields are never null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemHotTopicSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvHotRecommend;

  @NonNull
  public final TextView tvTopicText;

  private ItemHotTopicSquareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull TextView tvHotRecommend, @NonNull TextView tvTopicText) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.tvHotRecommend = tvHotRecommend;
    this.tvTopicText = tvTopicText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself when asked; passing parent still lets the root
    // take layout params for it, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_topic_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicSquareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_New;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_hotRecommend;
      TextView tvHotRecommend = rootView.findViewById(id);
      if (tvHotRecommend == null) {
        break missingId;
      }

      id = R.id.tv_topic_text;
      TextView tvTopicText = rootView.findViewById(id);
      if (tvTopicText == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, or this cast throws ClassCastException after
      // the lookups have passed.
      return new ItemHotTopicSquareBinding((LinearLayout) rootView, ivNew, tvHotRecommend,
          tvTopicText);
    }
    // Only a break gets here, with id left at the failed lookup; for example, if tv_topic_text is
    // absent after the first two lookups succeed, the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

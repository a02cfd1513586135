/*
 * Binds the children of R.layout.view_praise_video after inflating them straight into a parent the
 * caller supplies, so the binding's root is that parent, not a view of the layout's own. inflate
 * requires the parent, attaches the new children to it and calls bind on the parent. bind finds
 * iv_praise and tv_praise, or throws a NullPointerException naming the first missing id.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewPraiseVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvPraise;

  private ViewPraiseVideoBinding(@NonNull View rootView, @NonNull ImageView ivPraise,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.tvPraise = tvPraise;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPraiseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" when parent is null, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_praise_video, parent);
    // bind searches the whole parent, so it may also match views with these ids that the parent
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewPraiseVideoBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = rootView.findViewById(id);
      if (tvPraise == null) {
        break missingId;
      }

      // No cast is made: the root is kept as a plain View, so the parent may be any kind of
      // ViewGroup.
      return new ViewPraiseVideoBinding(rootView, ivPraise, tvPraise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

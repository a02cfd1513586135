/*
 * Binds view_card_share_pop, a RelativeLayout holding one LoadSimpleDraweeView and two TextViews,
 * to public final fields. inflate passes a newly inflated root to bind. bind finds psdv_icon_pop,
 * tv_pop_text and tv_pop_time in that order and builds the binding only when all three exist. A
 * missing child stops bind with a NullPointerException that carries the resource name of that
 * child.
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
import com.ralnozo.fans.view.LoadSimpleDraweeView;

public final class ViewCardSharePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadSimpleDraweeView psdvIconPop;

  @NonNull
  public final TextView tvPopText;

  @NonNull
  public final TextView tvPopTime;

  private ViewCardSharePopBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadSimpleDraweeView psdvIconPop, @NonNull TextView tvPopText,
      @NonNull TextView tvPopTime) {
    this.rootView = rootView;
    this.psdvIconPop = psdvIconPop;
    this.tvPopText = tvPopText;
    this.tvPopTime = tvPopTime;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's LayoutParams while
    // still returning the RelativeLayout itself.
    View root = inflater.inflate(R.layout.view_card_share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardSharePopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.psdv_icon_pop;
      LoadSimpleDraweeView psdvIconPop = rootView.findViewById(id);
      if (psdvIconPop == null) {
        break missingId;
      }

      id = R.id.tv_pop_text;
      TextView tvPopText = rootView.findViewById(id);
      if (tvPopText == null) {
        break missingId;
      }

      id = R.id.tv_pop_time;
      TextView tvPopTime = rootView.findViewById(id);
      if (tvPopTime == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ViewCardSharePopBinding((RelativeLayout) rootView, psdvIconPop, tvPopText,
          tvPopTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

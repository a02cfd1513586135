/*
 * Binds the view_task_circle layout, a LinearLayout root holding a CircleView and three TextViews,
 * to one final field per view. inflate builds the hierarchy and bind resolves the four children in
 * a fixed order, failing on the first one not found. A returned binding therefore never holds a
 * null view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.CircleView;

public final class ViewTaskCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView cvCircleView;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvYiLingQu;

  private ViewTaskCircleBinding(@NonNull LinearLayout rootView, @NonNull CircleView cvCircleView,
      @NonNull TextView tvBottomText, @NonNull TextView tvTopText, @NonNull TextView tvYiLingQu) {
    this.rootView = rootView;
    this.cvCircleView = cvCircleView;
    this.tvBottomText = tvBottomText;
    this.tvTopText = tvTopText;
    this.tvYiLingQu = tvYiLingQu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root gets
    // default params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_task_circle, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so a break always reports the view just searched for. For
      // example, if only tv_top_text is absent, id holds R.id.tv_top_text when the block exits,
      // though cv_CircleView and tv_bottom_text were found.
      id = R.id.cv_CircleView;
      CircleView cvCircleView = rootView.findViewById(R.id.cv_CircleView);
      if (cvCircleView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = rootView.findViewById(R.id.tv_bottom_text);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = rootView.findViewById(R.id.tv_top_text);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.tv_YiLingQu;
      TextView tvYiLingQu = rootView.findViewById(R.id.tv_YiLingQu);
      if (tvYiLingQu == null) {
        break missingId;
      }

      // The block exits only by this return or by a break, so reaching the throw below means some
      // lookup failed.
      return new ViewTaskCircleBinding((LinearLayout) rootView, cvCircleView, tvBottomText,
          tvTopText, tvYiLingQu);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_text_userpager layout: a FrameLayout root holding a CardView and a title
 * TextView. inflate produces the tree and passes it to bind, which resolves the card first and the
 * title second. It throws a NullPointerException naming whichever id is missing first.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ItemTextUserpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final TextView tvTitle;

  private ItemTextUserpagerBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCardView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextUserpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextUserpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root without attaching it. The attach step
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_userpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextUserpagerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_CardView;
      CardView cvCardView = rootView.findViewById(id);
      if (cvCardView == null) {
        break missingId;
      }

      // This id comes from the imported library's R class, not the app's own. The layout's title
      // view must therefore carry the id that class defines, or this lookup returns null.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemTextUserpagerBinding((FrameLayout) rootView, cvCardView, tvTitle);
    }
    // If the card is missing, id still holds R.id.cv_CardView and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

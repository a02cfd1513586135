/*
 * Binds the view_text_button layout, a LinearLayout root with a SimpleDraweeView and an
 * AutoScrollTextView, to typed fields. Both inflate overloads create the views and call bind,
 * which checks siv_top and then tv_text and throws naming the first one missing.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.AutoScrollTextView;

public final class ViewTextButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sivTop;

  @NonNull
  public final AutoScrollTextView tvText;

  private ViewTextButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sivTop, @NonNull AutoScrollTextView tvText) {
    this.rootView = rootView;
    this.sivTop = sivTop;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_text_button, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Setting id ahead of the lookup lets the shared throw below report which view was missing.
      // Example: with siv_top present and tv_text absent, id ends as R.id.tv_text.
      id = R.id.siv_top;
      SimpleDraweeView sivTop = rootView.findViewById(R.id.siv_top);
      if (sivTop == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AutoScrollTextView tvText = rootView.findViewById(R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewTextButtonBinding((LinearLayout) rootView, sivTop, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

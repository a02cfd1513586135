/*
 * Binds a square detail item: a FrameLayout root holding a CustomTextView, a
 * PercentSimpleDraweeView and a TextView, each required by id. Both inflate overloads end in bind.
 * bind looks the three views up in order, wraps them with the root, or throws naming the first id
 * not found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;
import com.ralnozo.fans.view.textview.CustomTextView;

public final class SquareDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView contentChar;

  @NonNull
  public final PercentSimpleDraweeView contentPic;

  @NonNull
  public final TextView textFlag;

  /**
   * The constructor is private, so every instance comes from bind with all three views verified.
   */
  private SquareDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView contentChar, @NonNull PercentSimpleDraweeView contentPic,
      @NonNull TextView textFlag) {
    this.rootView = rootView;
    this.contentChar = contentChar;
    this.contentPic = contentPic;
    this.textFlag = textFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params without attaching. A later addView attaches it
    // only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.square_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run contentChar, then contentPic, then textFlag. If contentChar exists but
      // contentPic does not, id stays at R.id.contentPic and textFlag is never looked up.
      id = R.id.contentChar;
      CustomTextView contentChar = rootView.findViewById(id);
      if (contentChar == null) {
        break missingId;
      }

      id = R.id.contentPic;
      PercentSimpleDraweeView contentPic = rootView.findViewById(id);
      if (contentPic == null) {
        break missingId;
      }

      id = R.id.textFlag;
      TextView textFlag = rootView.findViewById(id);
      if (textFlag == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new SquareDetailItemBinding((FrameLayout) rootView, contentChar, contentPic, textFlag);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

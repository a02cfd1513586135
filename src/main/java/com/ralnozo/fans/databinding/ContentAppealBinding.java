/*
 * Binds the content_appeal layout, a LinearLayout root holding two TextViews, to typed fields.
 * Both inflate overloads lead into bind, which resolves the two IDs in order and throws naming the
 * first one missing, so a constructed instance always holds non-null views.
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
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ContentAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final TextView reviewReviewContent;

  private ContentAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView reviewContent,
      @NonNull TextView reviewReviewContent) {
    this.rootView = rootView;
    this.reviewContent = reviewContent;
    this.reviewReviewContent = reviewReviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; only the addView below does, and that needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up first, so if both TextViews are missing the error names review_content.
      id = R.id.review_content;
      TextView reviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.review_review_content;
      TextView reviewReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewReviewContent == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; a root of any other class throws a
      // ClassCastException.
      return new ContentAppealBinding((LinearLayout) rootView, reviewContent, reviewReviewContent);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

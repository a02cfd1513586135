/*
 * Binds the post_normal_head layout. bind looks up a CustomEditTextView and a TextView by id and
 * uses the LinearLayout root itself as layoutMain, so the instance holds one object in two fields.
 * Lookups stop at the first missing id, which is named in a NullPointerException.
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
import com.ralnozo.fans.view.editText.CustomEditTextView;

public final class PostNormalHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditTextView etPublishPostings;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView tvPublishPostingsTextnum;

  private PostNormalHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditTextView etPublishPostings, @NonNull LinearLayout layoutMain,
      @NonNull TextView tvPublishPostingsTextnum) {
    this.rootView = rootView;
    this.etPublishPostings = etPublishPostings;
    this.layoutMain = layoutMain;
    this.tvPublishPostingsTextnum = tvPublishPostingsTextnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostNormalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes wait until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostNormalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is always this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.post_normal_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostNormalHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // A failed lookup breaks out here, and the code below turns the id then held into its resource
    // name.
    missingId: {
      id = R.id.et_publish_postings;
      CustomEditTextView etPublishPostings = rootView.findViewById(id);
      if (etPublishPostings == null) {
        break missingId;
      }

      // No lookup is made for layoutMain: the root is the view itself. id keeps the edit text's
      // value, and a root that is not a LinearLayout throws ClassCastException here, before the
      // text counter is searched.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.tv_publish_postings_textnum;
      TextView tvPublishPostingsTextnum = rootView.findViewById(id);
      if (tvPublishPostingsTextnum == null) {
        break missingId;
      }

      // rootView and layoutMain are the same object, so getRoot() and layoutMain return the same
      // view.
      return new PostNormalHeadBinding((LinearLayout) rootView, etPublishPostings, layoutMain,
          tvPublishPostingsTextnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

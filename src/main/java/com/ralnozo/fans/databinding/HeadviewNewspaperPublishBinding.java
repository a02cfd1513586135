/*
 * Binds the headview_newspaper_publish layout, exposing its RelativeLayout root and one EditText
 * found inside it. Both inflate paths call bind, which looks the EditText up by ID. bind builds
 * the binding when the EditText is found and otherwise throws an exception naming the missing ID.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

/**
 * Constructed only by bind, so etPostingTitle is never null on an instance.
 */
public final class HeadviewNewspaperPublishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.et_posting_title anywhere under the root, not necessarily as a direct child.
   */
  @NonNull
  public final EditText etPostingTitle;

  private HeadviewNewspaperPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPostingTitle) {
    this.rootView = rootView;
    this.etPostingTitle = etPostingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewNewspaperPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewNewspaperPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return as the inflated RelativeLayout, which bind casts; attaching is then
    // done separately below.
    View root = inflater.inflate(R.layout.headview_newspaper_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewNewspaperPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Set before the lookup so the failure path below can name it.
      id = R.id.et_posting_title;
      EditText etPostingTitle = rootView.findViewById(R.id.et_posting_title);
      if (etPostingTitle == null) {
        break missingId;
      }

      // Cast last, so a missing et_posting_title is reported before a root that is not a
      // RelativeLayout.
      return new HeadviewNewspaperPublishBinding((RelativeLayout) rootView, etPostingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

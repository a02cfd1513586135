/*
 * Wraps the view_list_article layout, exposing only its LinearLayout root because no child views
 * are looked up. Both inflate overloads route into bind, which checks the root for null and casts
 * it.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ViewListArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewListArticleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListArticleBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so this explicit check is what rejects a null root before
    // the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListArticleBinding((LinearLayout) rootView);
  }
}

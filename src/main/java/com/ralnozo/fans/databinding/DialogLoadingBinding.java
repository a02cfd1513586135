/*
 * Inflates dialog_loading and binds a LoadingAnimlView and a TextView under a FrameLayout root.
 * Both inflate overloads delegate to bind, which constructs the binding only once both views are
 * found.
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
import com.ralnozo.fans.view.LoadingAnimlView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingAnimlView lavLoadingAniml;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is private; bind is its only caller and passes non-null views.
   */
  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingAnimlView lavLoadingAniml, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.lavLoadingAniml = lavLoadingAniml;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // Attaching is done here, after inflating with attachToRoot false, so the returned binding
    // wraps the layout root; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // lav_loading_animl is looked up first, then tv_content; the first null breaks out with its ID
    // kept in id.
    missingId: {
      id = R.id.lav_loading_animl;
      LoadingAnimlView lavLoadingAniml = (LoadingAnimlView) rootView.findViewById(id);
      if (lavLoadingAniml == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogLoadingBinding((FrameLayout) rootView, lavLoadingAniml, tvContent);
    }
    // The message is built from the resource name of the missing ID, for example one ending in
    // tv_content when only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

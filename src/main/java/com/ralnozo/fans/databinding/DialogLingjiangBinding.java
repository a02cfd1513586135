/*
 * Inflates dialog_lingjiang and binds two required TextViews, tv_exp and tv_title, under a
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind, which throws
 * NullPointerException naming the first missing ID.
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

public final class DialogLingjiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvTitle;

  private DialogLingjiangBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvExp = tvExp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root the binding was built from; after inflate, that is the freshly
    // inflated layout root, not the parent.
    return rootView;
  }

  @NonNull
  public static DialogLingjiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLingjiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lingjiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLingjiangBinding bind(@NonNull View rootView) {
    int id;
    // tv_exp is checked before tv_title, so when both are missing the error reports tv_exp.
    missingId: {
      id = R.id.tv_exp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLingjiangBinding((LinearLayout) rootView, tvExp, tvTitle);
    }
    // Only reached through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

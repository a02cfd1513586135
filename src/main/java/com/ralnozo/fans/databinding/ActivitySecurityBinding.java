/*
 * Binds the security layout, whose root must be a LinearLayout, to two RelativeLayout children
 * held in layoutCancleAccount and layoutChangePass. The inflate overloads build the view tree and
 * delegate to bind. bind looks up both children by id and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it returns a binding whose fields are all non-null.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

/**
 * 安全通用界面
 */
public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutCancleAccount;

  @NonNull
  public final RelativeLayout layoutChangePass;

  private ActivitySecurityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutCancleAccount, @NonNull RelativeLayout layoutChangePass) {
    this.rootView = rootView;
    this.layoutCancleAccount = layoutCancleAccount;
    this.layoutChangePass = layoutChangePass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    // When attachToParent is true, parent must be non-null. The inflater itself never attaches, so
    // bind receives the inflated root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because layout_cancleAccount is checked first, the error names that id when both children
    // are absent.
    missingId: {
      id = R.id.layout_cancleAccount;
      RelativeLayout layoutCancleAccount = rootView.findViewById(id);
      if (layoutCancleAccount == null) {
        break missingId;
      }

      id = R.id.layout_Change_pass;
      RelativeLayout layoutChangePass = rootView.findViewById(id);
      if (layoutChangePass == null) {
        break missingId;
      }

      return new ActivitySecurityBinding((LinearLayout) rootView, layoutCancleAccount,
          layoutChangePass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

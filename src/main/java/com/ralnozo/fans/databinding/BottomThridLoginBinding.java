/*
 * Binds the bottom_thrid_login layout: inflate creates it and hands the root to bind. bind finds
 * four LinearLayout children by id (qqLogin, sinaLogin, vaecnLogin and wxLogin) and returns a
 * binding holding them with the root, or throws naming the first one absent.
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

public final class BottomThridLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four entries are LinearLayout containers rather than buttons; the binding attaches no
   * listeners to them.
   */
  @NonNull
  public final LinearLayout qqLogin;

  @NonNull
  public final LinearLayout sinaLogin;

  @NonNull
  public final LinearLayout vaecnLogin;

  @NonNull
  public final LinearLayout wxLogin;

  private BottomThridLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout qqLogin,
      @NonNull LinearLayout sinaLogin, @NonNull LinearLayout vaecnLogin,
      @NonNull LinearLayout wxLogin) {
    this.rootView = rootView;
    this.qqLogin = qqLogin;
    this.sinaLogin = sinaLogin;
    this.vaecnLogin = vaecnLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomThridLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomThridLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; if attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.bottom_thrid_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomThridLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checked in the order qq, sina, vaecn, wx; with sina_login and wx_login both missing, the
      // message names sina_login.
      id = R.id.qq_login;
      LinearLayout qqLogin = rootView.findViewById(id);
      if (qqLogin == null) {
        break missingId;
      }

      id = R.id.sina_login;
      LinearLayout sinaLogin = rootView.findViewById(id);
      if (sinaLogin == null) {
        break missingId;
      }

      id = R.id.vaecn_login;
      LinearLayout vaecnLogin = rootView.findViewById(id);
      if (vaecnLogin == null) {
        break missingId;
      }

      id = R.id.wx_login;
      LinearLayout wxLogin = rootView.findViewById(id);
      if (wxLogin == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must itself be a LinearLayout for the
      // cast.
      return new BottomThridLoginBinding((LinearLayout) rootView, qqLogin, sinaLogin, vaecnLogin,
          wxLogin);
    }
    // The id still holds the value from the lookup that failed, so its resource name identifies
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

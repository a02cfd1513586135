/*
 * Holds typed references to the views of the content_first_login layout: two Buttons, a
 * LinearLayout and a TextView under a RelativeLayout root. Callers get an instance either from
 * inflate, which builds the tree from the layout resource, or from bind on a tree they already
 * have. Both paths end in the same id lookups, and neither returns a binding with a missing view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class ContentFirstLoginBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFirstlogin;

  @NonNull
  public final Button btnFirstregiste;

  @NonNull
  public final LinearLayout llFisrtLoginBottom;

  @NonNull
  public final TextView tvVae;

  private ContentFirstLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFirstlogin, @NonNull Button btnFirstregiste,
      @NonNull LinearLayout llFisrtLoginBottom, @NonNull TextView tvVae) {
    this.rootView = rootView;
    this.btnFirstlogin = btnFirstlogin;
    this.btnFirstregiste = btnFirstregiste;
    this.llFisrtLoginBottom = llFisrtLoginBottom;
    this.tvVae = tvVae;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached; add getRoot() to a container to show it.
   */
  @NonNull
  public static ContentFirstLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFirstLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only after inflating, so the value passed to bind is the layout root in
    // both attach cases rather than parent.
    View root = inflater.inflate(R.layout.content_first_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFirstLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so on a break it names the view just searched; with every
    // view present the block returns and the throw below is never reached.
    missingId: {
      id = R.id.btn_firstlogin;
      Button btnFirstlogin = rootView.findViewById(id);
      if (btnFirstlogin == null) {
        break missingId;
      }

      id = R.id.btn_firstregiste;
      Button btnFirstregiste = rootView.findViewById(id);
      if (btnFirstregiste == null) {
        break missingId;
      }

      id = R.id.ll_fisrt_login_bottom;
      LinearLayout llFisrtLoginBottom = rootView.findViewById(id);
      if (llFisrtLoginBottom == null) {
        break missingId;
      }

      id = R.id.tv_vae;
      TextView tvVae = rootView.findViewById(id);
      if (tvVae == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout root of this layout; binding a child view instead
      // fails this cast even if all four ids resolve.
      return new ContentFirstLoginBinding((RelativeLayout) rootView, btnFirstlogin, btnFirstregiste,
          llFisrtLoginBottom, tvVae);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

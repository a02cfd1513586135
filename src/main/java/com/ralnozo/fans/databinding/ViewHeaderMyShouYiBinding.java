/*
 * Binds the view_header_my_shou_yi layout: a LinearLayout root holding a Button, a NullNoneView
 * and two TextViews. bind looks up btn_lingQu, nnv_nullView, tv_KeLingQu and tv_ShouYi in that
 * order and throws at the first one absent, naming it. Once all four are found, they are stored
 * with the root in final fields. inflate only creates the tree, optionally adds it to parent, and
 * then delegates to bind.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.NullNoneView;

public final class ViewHeaderMyShouYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLingQu;

  @NonNull
  public final NullNoneView nnvNullView;

  @NonNull
  public final TextView tvKeLingQu;

  @NonNull
  public final TextView tvShouYi;

  private ViewHeaderMyShouYiBinding(@NonNull LinearLayout rootView, @NonNull Button btnLingQu,
      @NonNull NullNoneView nnvNullView, @NonNull TextView tvKeLingQu, @NonNull TextView tvShouYi) {
    this.rootView = rootView;
    this.btnLingQu = btnLingQu;
    this.nnvNullView = nnvNullView;
    this.tvKeLingQu = tvKeLingQu;
    this.tvShouYi = tvShouYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderMyShouYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderMyShouYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root detached so it, not parent, reaches bind;
    // attachToParent true requires a non-null parent, which the next step adds the root to.
    View root = inflater.inflate(R.layout.view_header_my_shou_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderMyShouYiBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_lingQu;
      Button btnLingQu = ViewBindings.findChildViewById(rootView, id);
      if (btnLingQu == null) {
        break missingId;
      }

      // The lookup is generic, so its result is cast to NullNoneView at this assignment; a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      id = R.id.nnv_nullView;
      NullNoneView nnvNullView = ViewBindings.findChildViewById(rootView, id);
      if (nnvNullView == null) {
        break missingId;
      }

      id = R.id.tv_KeLingQu;
      TextView tvKeLingQu = ViewBindings.findChildViewById(rootView, id);
      if (tvKeLingQu == null) {
        break missingId;
      }

      id = R.id.tv_ShouYi;
      TextView tvShouYi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouYi == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of view_header_my_shou_yi.
      return new ViewHeaderMyShouYiBinding((LinearLayout) rootView, btnLingQu, nnvNullView,
          tvKeLingQu, tvShouYi);
    }
    // Example: if btn_lingQu and nnv_nullView exist but tv_KeLingQu does not, id holds
    // R.id.tv_KeLingQu and the message ends with com.ralnozo.fans:id/tv_KeLingQu; tv_ShouYi is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_toast_new view tree, whose root is a LinearLayout, in an object holding three
 * of its children: a LinearLayout, a PercentSimpleDraweeView and a TextView. The three-argument
 * inflate builds the tree and passes the root to bind. bind looks up the three children in order
 * and constructs the binding only if all are present.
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
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class LayoutToastNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final PercentSimpleDraweeView sdvConver;

  /**
   * Found by the id txt_toast_info inside this layout's own tree, so it is separate from any view
   * with that id in another layout.
   */
  @NonNull
  public final TextView txtToastInfo;

  /**
   * Private and called only from bind, after each view has been checked for null.
   */
  private LayoutToastNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull PercentSimpleDraweeView sdvConver,
      @NonNull TextView txtToastInfo) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.sdvConver = sdvConver;
    this.txtToastInfo = txtToastInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of the parent, which bind expects.
    View root = inflater.inflate(R.layout.layout_toast_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id naming the missing view. If sdv_conver is absent,
    // layout_bottom passes and txt_toast_info is never searched.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.sdv_conver;
      PercentSimpleDraweeView sdvConver = ViewBindings.findChildViewById(rootView, id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.txt_toast_info;
      TextView txtToastInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtToastInfo == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException after all
      // three lookups pass.
      return new LayoutToastNewBinding((LinearLayout) rootView, layoutBottom, sdvConver,
          txtToastInfo);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
